/*
 * When tapped, passes the Share screen's text to Share.sendTo with com.facebook.katana, the
 * Facebook app's package name.
 */
package com.rennerel.fontchangerpro;

import android.view.View;

/**
 * Sends the text to Facebook.
 */
class FacebookShareClickListener implements View.OnClickListener {

    private final Share activity;

    FacebookShareClickListener(Share activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Share.sendTo(activity, "com.facebook.katana", activity.textToShare);
    }
}
