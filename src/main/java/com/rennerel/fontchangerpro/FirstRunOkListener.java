package com.rennerel.fontchangerpro;

import android.content.DialogInterface;

/**
 * Closes ChangeFont's first-run note.
 */
class FirstRunOkListener implements DialogInterface.OnClickListener {

    /** Takes the activity as ChangeFont's other listeners do; closing the note needs nothing of it. */
    FirstRunOkListener(ChangeFont activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
