package com.rennerel.fontchangerpro;

import android.content.Intent;
import android.view.View;

/**
 * Opens the emoji and decoration picker, whose pick comes back in ChangeFont.onActivityResult.
 */
class Image1ClickListener implements View.OnClickListener {

    private final ChangeFont activity;

    Image1ClickListener(ChangeFont activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivityForResult(new Intent(activity, EmojiTabbed.class), 1);
        activity.overridePendingTransition(R.anim.slide_in_activity, R.anim.slide_out_activity);
    }
}
