package com.rennerel.fontchangerpro;

import android.view.View;

/**
 * Undo: puts the box's text from before the last pick back.
 */
class Image4ClickListener implements View.OnClickListener {

    private final ChangeFont activity;

    Image4ClickListener(ChangeFont activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.editText.setText(activity.previousText);
    }
}
