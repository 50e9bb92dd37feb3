/*
 * When tapped, passes the Share screen's text to Share.sendTo with com.instagram.android, the
 * Instagram app's package name.
 */
package com.rennerel.fontchangerpro;

import android.view.View;

/**
 * Sends the text to Instagram.
 */
class InstagramShareClickListener implements View.OnClickListener {

    private final Share activity;

    InstagramShareClickListener(Share activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Share.sendTo(activity, "com.instagram.android", activity.textToShare);
    }
}
