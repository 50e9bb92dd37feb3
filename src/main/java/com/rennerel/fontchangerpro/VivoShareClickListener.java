package com.rennerel.fontchangerpro;

import android.content.Intent;
import android.view.View;

/**
 * Offers the text to every app that takes it, through the system chooser.
 */
class VivoShareClickListener implements View.OnClickListener {

    private final Share activity;

    VivoShareClickListener(Share activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Share.start(activity, Intent.createChooser(Share.textIntent(activity.textToShare), "Share via"));
    }
}
