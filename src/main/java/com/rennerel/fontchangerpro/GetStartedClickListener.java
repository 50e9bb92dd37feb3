/*
 * Opens ChangeFont from Home's Get Started button and replaces the default transition with the
 * app's slide animations.
 */
package com.rennerel.fontchangerpro;

import android.content.Intent;
import android.view.View;

/**
 * Home's Get Started: opens the font editing screen.
 */
class GetStartedClickListener implements View.OnClickListener {

    private final Home activity;

    GetStartedClickListener(Home activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ChangeFont.class));
        // Called right after startActivity, so the slide animations apply to that launch.
        activity.overridePendingTransition(R.anim.slide_in_activity, R.anim.slide_out_activity);
    }
}
