/*
 * Exercises the ChangeFont editor through its fields and views. Typing into editText fills
 * fontList with one styled copy per style row in the fonts.sql asset; tapping a row puts that copy
 * in the box and keeps the plain input in previousText. Image buttons restore, clear, save, open
 * the picker and share, while labels switch between the style list and the saved list or copy to
 * the clipboard. Saved texts and session preferences persist across pause and resume.
 */
package com.rennerel.fontchangerpro;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangeFontTest {

    /**
     * The row-0 sample shown while the box is empty: a to z in mathematical bold.
     */
    private static final String BOLD = "𝐚𝐛𝐜𝐝𝐞𝐟𝐠𝐡𝐢𝐣𝐤𝐥𝐦𝐧𝐨𝐩𝐪𝐫𝐬𝐭𝐮𝐯𝐰𝐱𝐲𝐳";

    private ChangeFont open() {
        return Robolectric.buildActivity(ChangeFont.class).setup().get();
    }

    private static String row(ChangeFont activity, int position) {
        return (String) activity.fontList.getAdapter().getItem(position);
    }

    /**
     * Counts the INSERT INTO fonts lines in the bundled SQL script, one per style, so the expected
     * list length follows the asset rather than a fixed number.
     */
    private static int styleCount(Context context) throws IOException {
        BufferedReader script = new BufferedReader(new InputStreamReader(context.getAssets().open("fonts.sql"), "UTF-8"));
        int count = 0;
        for (String line = script.readLine(); line != null; line = script.readLine()) {
            count += line.startsWith("INSERT INTO fonts") ? 1 : 0;
        }
        return count;
    }

    @Test
    public void versionNoteShowsOnlyOnTheFirstOpening() {
        // The first open shows the version note as an alert dialog; its positive button closes it
        // once the looper has run.
        open();
        android.app.AlertDialog note = ShadowAlertDialog.getLatestAlertDialog();
        note.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(note.isShowing());

        // A second activity instance adds no dialog, so the first opening is remembered beyond a
        // single activity.
        open();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void typingShowsTheTextInEveryStyleAndATapPutsARowInTheBox() throws IOException {
        ChangeFont activity = open();
        ListAdapter styles = activity.fontList.getAdapter();
        assertEquals(styleCount(activity), styles.getCount());
        assertEquals(BOLD, row(activity, 0));

        activity.editText.setText("Hello 1");
        // Typing changes the rows' content, not their number.
        assertEquals(styles.getCount(), activity.fontList.getAdapter().getCount());
        // Letters turn bold while the space and the digit pass through unchanged.
        assertEquals("𝐇𝐞𝐥𝐥𝐨 1", row(activity, 0));
        // Script lacks some letters in its block; they come from the letterlike symbols.
        assertEquals("ℋℯ𝓁𝓁ℴ 1", row(activity, 3));
        assertEquals("Ⓗⓔⓛⓛⓞ 1", row(activity, 13));

        // Tapping the script row replaces the box text and keeps the plain input in previousText.
        shadowOf(activity.fontList).performItemClick(3);
        assertEquals("ℋℯ𝓁𝓁ℴ 1", activity.editText.getText().toString());
        assertEquals("Hello 1", activity.previousText);

        // image4 brings back previousText; image5 then empties the box, and an empty box returns
        // row 0 to the bold sample.
        activity.findViewById(R.id.image4).performClick();
        assertEquals("Hello 1", activity.editText.getText().toString());
        activity.findViewById(R.id.image5).performClick();
        assertEquals("", activity.editText.getText().toString());
        assertEquals(BOLD, row(activity, 0));
    }

    @Test
    public void deleteOnTheBoxShowsItsToastAndStillDeletes() {
        ChangeFont activity = open();
        activity.editText.setText("abc");
        // With the cursor at the end, delete removes the last letter, showing the toast does not
        // consume the key.
        activity.editText.setSelection(3);
        activity.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("HI", ShadowToast.getTextOfLatestToast());
        assertEquals("ab", activity.editText.getText().toString());
    }

    @Test
    public void imagesOpenThePickerAndShare() {
        ChangeFont activity = open();
        activity.editText.setText("hi");

        // image1 starts the emoji picker for a result, while image2 starts Share with the box text
        // in the textToShare extra.
        activity.findViewById(R.id.image1).performClick();
        assertEquals(EmojiTabbed.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        activity.findViewById(R.id.image2).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Share.class.getName(), share.getComponent().getClassName());
        assertEquals("hi", share.getStringExtra("textToShare"));
    }

    @Test
    public void savedShowsTheSavedTextsOrNoDataAndNewShowsTheStylesAgain() {
        ActivityController<ChangeFont> controller = Robolectric.buildActivity(ChangeFont.class).setup();
        ChangeFont activity = controller.get();
        // With nothing saved, the no-data label shows in place of the saved list.
        activity.saveLabel.performClick();
        assertEquals(View.VISIBLE, activity.noDataLabel.getVisibility());
        assertEquals(View.GONE, activity.savedList.getVisibility());

        // Leaving and coming back closes and reopens the database.
        controller.pause().stop().start().resume();
        activity.editText.setText("first");
        // image3 saves the current box text and confirms with a toast; two saves give two rows,
        // listed in save order.
        activity.findViewById(R.id.image3).performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        activity.editText.setText("second");
        activity.findViewById(R.id.image3).performClick();

        activity.saveLabel.performClick();
        assertEquals(View.GONE, activity.fontList.getVisibility());
        assertEquals(View.GONE, activity.noDataLabel.getVisibility());
        assertEquals(View.VISIBLE, activity.savedList.getVisibility());
        assertEquals(2, activity.savedList.getAdapter().getCount());
        assertEquals("second", activity.savedList.getAdapter().getItem(1));
        // A session count of 2 matches the two resumes this test causes, and lastResume holds a
        // nonzero time.
        assertEquals(2, activity.getSharedPreferences("session", 0).getInt("sessionCount", 0));
        assertTrue(activity.getSharedPreferences("session", 0).getLong("lastResume", 0) > 0);

        // newFontLabel switches back from the saved list to the style list.
        activity.newFontLabel.performClick();
        assertEquals(View.VISIBLE, activity.fontList.getVisibility());
        assertEquals(View.GONE, activity.savedList.getVisibility());
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        ChangeFont activity = open();
        // Styled characters reach the clipboard unchanged, as the first item of the primary clip.
        activity.editText.setText("𝐡𝐢");
        activity.copyLabel.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("𝐡𝐢", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void menuOpensAboutAndUpIsHandled() {
        ChangeFont activity = open();
        // The about menu item starts AboutApp.
        shadowOf(activity).clickMenuItem(R.id.about);
        assertEquals(AboutApp.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Robolectric's host does not carry navigateUpTo out; the item is taken, not passed on.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
    }
}
