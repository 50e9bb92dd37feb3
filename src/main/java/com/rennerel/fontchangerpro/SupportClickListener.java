/*
 * Shares this app's store link from About's support list, choosing the channel by row position: 0
 * sends to Facebook, 1 to Twitter, 2 builds an email intent, and any other position sends a text
 * message.
 */
package com.rennerel.fontchangerpro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * About's support rows share the store link: Facebook, Twitter, Email, then Text Message.
 */
class SupportClickListener implements AdapterView.OnItemClickListener {

    private final AboutApp activity;

    SupportClickListener(AboutApp activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String link = SendLoveClickListener.storeLink(activity);
        switch (position) {
            case 0:
                Share.sendTo(activity, "com.facebook.katana", link);
                break;
            case 1:
                Share.sendTo(activity, "com.twitter.android", link);
                break;
            case 2:
                Share.start(activity, Share.emailIntent(link));
                break;
            // Every position past 2 takes this branch, so any added rows would also send an SMS.
            default:
                // smsto: with no number leaves the recipient to the user, and sms_body prefills
                // the message with the link.
                Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                sms.putExtra("sms_body", link);
                Share.start(activity, sms);
                break;
        }
    }
}
