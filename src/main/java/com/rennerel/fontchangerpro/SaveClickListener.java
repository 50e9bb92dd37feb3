/*
 * Loads every saved text from the font database into storedFontNames and hides the style list. It
 * then shows either the saved list or the no-data label, depending on whether any texts were
 * found.
 */
package com.rennerel.fontchangerpro;

import android.view.View;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import data.FontEntry;

/**
 * Saved: shows the texts the user saved, or the no-data label when there are none.
 */
class SaveClickListener implements View.OnClickListener {

    private final ChangeFont activity;

    SaveClickListener(ChangeFont activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The list is rebuilt on each tap, so texts saved since the last tap appear.
        activity.storedFontNames = new ArrayList();
        for (FontEntry fontEntry : activity.database.getStoredFonts()) {
            activity.storedFontNames.add(fontEntry.getStoredFontName());
        }
        activity.fontList.setVisibility(View.GONE);
        // With no rows the list is hidden and the label shown; otherwise a fresh adapter is set
        // and the label hidden, so after this tap exactly one of the two is visible.
        if (activity.storedFontNames.isEmpty()) {
            activity.savedList.setVisibility(View.GONE);
            activity.noDataLabel.setVisibility(View.VISIBLE);
        } else {
            activity.listAdapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, activity.storedFontNames);
            activity.savedList.setAdapter(activity.listAdapter);
            activity.savedList.setVisibility(View.VISIBLE);
            activity.noDataLabel.setVisibility(View.GONE);
        }
    }
}
