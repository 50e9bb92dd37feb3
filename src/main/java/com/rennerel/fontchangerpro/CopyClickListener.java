/*
 * Copies what the ChangeFont box holds at tap time to the system clipboard as plain text, then
 * confirms with a short toast.
 */
package com.rennerel.fontchangerpro;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Copies the box's text to the clipboard.
 */
class CopyClickListener implements View.OnClickListener {

    private final ChangeFont activity;

    CopyClickListener(ChangeFont activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label, and the clip's content is the box's current string.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", activity.editText.getText().toString()));
        Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show();
    }
}
