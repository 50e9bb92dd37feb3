/*
 * When tapped, sets the ChangeFont box to the activity's emptyText, and the attached text watcher
 * then reacts to the change.
 */
package com.rennerel.fontchangerpro;

import android.view.View;

/**
 * Empties the box.
 */
class Image5ClickListener implements View.OnClickListener {

    private final ChangeFont activity;

    Image5ClickListener(ChangeFont activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.editText.setText(activity.emptyText);
    }
}
