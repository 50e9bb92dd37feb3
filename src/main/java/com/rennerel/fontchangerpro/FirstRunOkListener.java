package com.rennerel.fontchangerpro;

import android.content.DialogInterface;

/**
 * Closes ChangeFont's first-run note.
 */
class FirstRunOkListener implements DialogInterface.OnClickListener {

    private final ChangeFont activity;

    FirstRunOkListener(ChangeFont activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
