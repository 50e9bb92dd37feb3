package com.rennerel.fontchangerpro;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import adapters.FontListAdapter;

/**
 * As the user types, each row of the font list shows the typed text in that row's style; an empty
 * box shows the styles again.
 */
class FontTextWatcher implements TextWatcher {

    private final ChangeFont activity;

    FontTextWatcher(ChangeFont activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.length() == 0) {
            activity.fontList.setAdapter(new FontListAdapter(activity.getApplicationContext(), activity.fontNames));
            return;
        }
        activity.loadFontNames();
        activity.listItemsC = new ArrayList();
        for (Object fontName : activity.fontNameList) {
            activity.listItemsC.add(activity.fontHelper.toFont(text, (String) fontName));
        }
        activity.fontList.setAdapter(new FontListAdapter(activity.getApplicationContext(), activity.listItemsC));
    }
}
