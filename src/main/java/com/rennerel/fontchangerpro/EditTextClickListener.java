package com.rennerel.fontchangerpro;

import android.view.View;

/**
 * Brings back the font list, the bottom bar and the copy label that a picked emoji or decoration hid.
 */
class EditTextClickListener implements View.OnClickListener {

    private final ChangeFont activity;

    EditTextClickListener(ChangeFont activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.fontList.setVisibility(View.VISIBLE);
        activity.bottomLayout.setVisibility(View.VISIBLE);
        activity.copyLabel.setVisibility(View.VISIBLE);
    }
}
