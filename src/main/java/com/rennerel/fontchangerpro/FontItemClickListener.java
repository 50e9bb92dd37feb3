/*
 * On a font-list tap, replaces the ChangeFont box with that row's styled string and keeps the old
 * contents in previousText, which undo puts back.
 */
package com.rennerel.fontchangerpro;

import android.view.View;
import android.widget.AdapterView;

/**
 * Puts the tapped row's text into the box, keeping the box's old text in previousText.
 */
class FontItemClickListener implements AdapterView.OnItemClickListener {

    private final ChangeFont activity;

    FontItemClickListener(ChangeFont activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String text = (String) parent.getItemAtPosition(position);
        // The watcher is detached while setText runs, so the styled text is not restyled and the
        // list is not rebuilt; it is reattached afterwards.
        activity.editText.removeTextChangedListener(activity.textWatcher);
        activity.previousText = activity.editText.getText().toString();
        activity.editText.setText(text);
        // Puts the cursor after the last character of the new text.
        activity.editText.setSelection(text.length());
        activity.editText.addTextChangedListener(activity.textWatcher);
    }
}
