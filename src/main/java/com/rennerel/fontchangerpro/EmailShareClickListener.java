/*
 * When tapped, passes the Share screen's text to Share.emailIntent and launches the resulting
 * intent through Share.start.
 */
package com.rennerel.fontchangerpro;

import android.view.View;

/**
 * Sends the text by email.
 */
class EmailShareClickListener implements View.OnClickListener {

    private final Share activity;

    EmailShareClickListener(Share activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Share.start(activity, Share.emailIntent(activity.textToShare));
    }
}
