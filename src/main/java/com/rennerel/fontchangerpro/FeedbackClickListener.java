/*
 * Handles taps on About's feedback list. The first row opens this app's store page, using the link
 * from SendLoveClickListener.storeLink. Any other row starts an email to the feedback address with
 * a subject that names the app.
 */
package com.rennerel.fontchangerpro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * About's feedback rows: Send Love opens the store page, Write to us starts an email to us.
 */
class FeedbackClickListener implements AdapterView.OnItemClickListener {

    private final AboutApp activity;

    FeedbackClickListener(AboutApp activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is Send Love, and every other position falls to the email branch.
        if (position == 0) {
            Share.start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(SendLoveClickListener.storeLink(activity))));
        } else {
            // ACTION_SENDTO with a mailto URI offers only apps that handle mail, and the subject
            // becomes the app name plus " Feedback".
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@mail.example"));
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " Feedback");
            Share.start(activity, intent);
        }
    }
}
