/*
 * When tapped, passes the Share screen's text to Share.sendTo with com.whatsapp, the WhatsApp
 * app's package name.
 */
package com.rennerel.fontchangerpro;

import android.view.View;

/**
 * Sends the text to WhatsApp.
 */
class WhatsappShareClickListener implements View.OnClickListener {

    private final Share activity;

    WhatsappShareClickListener(Share activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Share.sendTo(activity, "com.whatsapp", activity.textToShare);
    }
}
