/*
 * Starts Share with the ChangeFont box's current text in the textToShare extra, then applies the
 * slide transition.
 */
package com.rennerel.fontchangerpro;

import android.content.Intent;
import android.view.View;

/**
 * Opens Share with the box's text.
 */
class Image2ClickListener implements View.OnClickListener {

    private final ChangeFont activity;

    Image2ClickListener(ChangeFont activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Share.class);
        // The text is read at tap time, so later edits do not reach a Share screen that is already
        // open.
        intent.putExtra("textToShare", activity.editText.getText().toString());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_activity, R.anim.slide_out_activity);
    }
}
