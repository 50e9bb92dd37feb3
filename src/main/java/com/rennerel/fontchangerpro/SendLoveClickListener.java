/*
 * Opens this app's store listing from Home's Send Love button.
 */
package com.rennerel.fontchangerpro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Home's Send Love: opens this app's store page.
 */
class SendLoveClickListener implements View.OnClickListener {

    private final Home activity;

    SendLoveClickListener(Home activity) {
        this.activity = activity;
    }

    /**
     * Appends the running package name to the store's details URL, so the link follows the
     * installed package. FeedbackClickListener and SupportClickListener use it too.
     */
    static String storeLink(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    @Override
    public void onClick(View view) {
        Share.start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(activity))));
    }
}
