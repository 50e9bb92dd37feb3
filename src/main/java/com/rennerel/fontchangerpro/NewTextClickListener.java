package com.rennerel.fontchangerpro;

import android.view.View;

/**
 * New: shows the style list in place of the saved texts.
 */
class NewTextClickListener implements View.OnClickListener {

    private final ChangeFont activity;

    NewTextClickListener(ChangeFont activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.fontList.setVisibility(View.VISIBLE);
        activity.savedList.setVisibility(View.GONE);
        activity.noDataLabel.setVisibility(View.GONE);
    }
}
