/*
 * Drives DialogRating under Robolectric. Helpers record launches with onStart, ask for the prompt
 * with showIfNeeded, and then advance the main looper, because the prompt appears only after a
 * delay. Tests press the dialog's buttons and read the latest dialog or started activity to check
 * timing, cancelability, the condition trigger, the day wait after a reminder, and the paths for
 * no, low and high star ratings. Launches counted on separate DialogRating instances in one test
 * add up, and the first-check date sits in the apprater preferences.
 */
package com.example.pixsterrateme.Main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.pixsterrateme.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogRatingTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A rating dialog after the given launches, with a threshold of two launches. */
    private DialogRating ratingAfter(int launches) {
        // The launch threshold of two means the third onStart is the first that qualifies; the
        // three-day wait does not hold back the first prompt, which the tests below show at once.
        DialogRating rating = new DialogRating(activity).setLaunchTimes(2).setDayUtillPromt(3)
                .setapplicationIcon(R.drawable.normal_star);
        for (int i = 0; i < launches; i++) {
            rating.onStart(activity);
        }
        return rating;
    }

    /**
     * Returns the dialog shown after ten idle seconds on the main looper, or null when the prompt
     * stayed hidden; ten seconds covers the delay measured in the first test.
     */
    private Dialog shownAfter(int launches) {
        ratingAfter(launches).showIfNeeded(activity);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Sets the star count on the dialog's rating bar, then presses proceed, which reads that count
     * to choose the error, feedback or store path.
     */
    private static void submit(Dialog rating, float stars) {
        ((RatingBar) rating.findViewById(R.id.dialog_rating_rating_bar)).setRating(stars);
        rating.findViewById(R.id.btnProceed).performClick();
    }

    @Test
    public void showsTenSecondsAfterMoreLaunchesThanTheThreshold() {
        // Two launches equal the threshold, which is not enough; the prompt needs more launches
        // than that.
        assertNull(shownAfter(2));

        DialogRating rating = new DialogRating(activity).setLaunchTimes(2).setDayUtillPromt(3);
        // Counted together with the two launches above, this third onStart passes the threshold.
        rating.onStart(activity);
        rating.showIfNeeded(activity);
        // Nothing shows after nine seconds and the prompt is up after one more, so the delay is
        // more than nine seconds and at most ten.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String title = ((TextView) dialog.findViewById(R.id.txtTitleName)).getText().toString();
        assertEquals("Do you enjoying Font Changer ?", title);

        // Remind closes the prompt.
        dialog.findViewById(R.id.txtRemind).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void canceableSetBeforeThePromptHoldsForItAndAShowingPromptIsNotShownTwice() {
        // Cancelable is set after the launches but before showIfNeeded, and the back press below
        // must not dismiss the dialog.
        DialogRating rating = ratingAfter(3);
        rating.setCanceable(false);
        rating.showIfNeeded(activity);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.onBackPressed();
        assertTrue(prompt.isShowing());
        assertTrue(rating.isShowing());

        // Asking again while the prompt is up leaves the shown-dialogs list at one, so no second
        // dialog is built.
        rating.showIfNeeded(activity);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        prompt.findViewById(R.id.txtRemind).performClick();
        assertFalse(rating.isShowing());
    }

    @Test
    public void aConditionTriggerMustAlsoAgree() {
        DialogRating rating = ratingAfter(3);
        // Even with enough launches, a trigger returning false keeps the prompt hidden; swapping
        // in one returning true on the same instance lets it through.
        rating.setConditionTrigger(() -> false);
        rating.showIfNeeded(activity);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());

        rating.setConditionTrigger(() -> true);
        rating.showIfNeeded(activity);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void afterRemindTheDaysCountFromTheFirstReminderCheck() {
        DialogRating rating = ratingAfter(3);
        rating.showIfNeeded(activity);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtRemind).performClick();
        // Right after Remind, a second check shows nothing, since the day wait has begun.
        rating.showIfNeeded(activity);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertFalse(rating.isShowing());

        // The first check stores its date; four days on from it, the prompt is due.
        SharedPreferences apprater = activity.getSharedPreferences("apprater", 0);
        long firstCheck = apprater.getLong("date_firstlaunch", 0);
        assertTrue(firstCheck > 0);
        apprater.edit().putLong("date_firstlaunch", firstCheck - TimeUnit.DAYS.toMillis(4)).commit();
        rating.showIfNeeded(activity);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(rating.isShowing());
    }

    @Test
    public void submitWithoutAStarShowsAnErrorThatItsButtonCloses() {
        Dialog rating = shownAfter(3);
        // Zero stars opens a separate error dialog over the prompt; closing it leaves the prompt
        // open to try again.
        submit(rating, 0);
        Dialog error = ShadowDialog.getLatestDialog();
        error.findViewById(R.id.txtVerificationDone).performClick();
        assertFalse(error.isShowing());
        assertTrue(rating.isShowing());
    }

    @Test
    public void lowRatingAsksForFeedbackByEmail() {
        Dialog rating = shownAfter(3);
        // Two stars counts as low: the prompt closes and a feedback dialog opens, whose button
        // starts a chooser wrapping an email intent to the feedback address.
        submit(rating, 2);
        assertFalse(rating.isShowing());
        Dialog feedback = ShadowDialog.getLatestDialog();
        feedback.findViewById(R.id.txtGiveFeedback).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@mail.example", email.getData().getSchemeSpecificPart());
        assertFalse(feedback.isShowing());

        // The prompt's views still respond while it is hidden, so submitting one star on it brings
        // up a fresh feedback dialog, closed here by No thanks.
        submit(rating, 1);
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.txtNoThanks).performClick();
        assertFalse(again.isShowing());
    }

    @Test
    public void highRatingOpensTheStoreAndTheDialogNeverShowsAgain() {
        Dialog rating = shownAfter(3);
        // Four stars opens the store page directly.
        submit(rating, 4);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.rennerel.fontchangerpro", store.getDataString());

        // After five more launches and a check, the latest dialog is still the old prompt, so no
        // new one was shown.
        assertSame(rating, shownAfter(5));
    }
}
