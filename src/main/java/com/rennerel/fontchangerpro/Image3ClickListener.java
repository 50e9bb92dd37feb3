/*
 * Inserts the box's current text as a new row of the stored table and shows a Saved toast.
 */
package com.rennerel.fontchangerpro;

import android.view.View;
import android.widget.Toast;

/**
 * Saves the box's text to the stored fonts.
 */
class Image3ClickListener implements View.OnClickListener {

    private final ChangeFont activity;

    Image3ClickListener(ChangeFont activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each tap adds a row, even when the text is empty or already saved.
        activity.database.insertStoredFont(activity.editText.getText().toString());
        Toast.makeText(activity, "Saved", Toast.LENGTH_SHORT).show();
    }
}
