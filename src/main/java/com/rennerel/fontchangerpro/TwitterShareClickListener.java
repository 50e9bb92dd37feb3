/*
 * When tapped, passes the Share screen's text to Share.sendTo with com.twitter.android, the
 * Twitter app's package name.
 */
package com.rennerel.fontchangerpro;

import android.view.View;

/**
 * Sends the text to Twitter.
 */
class TwitterShareClickListener implements View.OnClickListener {

    private final Share activity;

    TwitterShareClickListener(Share activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Share.sendTo(activity, "com.twitter.android", activity.textToShare);
    }
}
