/*
 * Records the app's launch count and first-start time in preferences and, once a threshold is
 * passed and the user has not rated, shows a full-screen star rating dialog. On each launch,
 * onStart updates the counters, and showIfNeeded checks shouldShow plus an optional
 * ConditionTrigger before tryShow schedules the dialog 10 seconds later. The delayed run either
 * opens the dialog directly or, after the remind link has been tapped, goes through remindMeLater,
 * which rechecks against its own stored date. A rating of 3 to 5 opens the store page and marks
 * the app rated, 1 or 2 offers an email feedback dialog, and 0 shows an error. The chained setters
 * supply the thresholds and icon, so call them before showIfNeeded.
 */
package com.example.pixsterrateme.Main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.example.pixsterrateme.Custom.CustomBoldTextView;
import com.example.pixsterrateme.Custom.CustomNormalTextView;
import com.example.pixsterrateme.Custom.CustomRegularTextView;
import com.example.pixsterrateme.R;

import java.util.Date;

public class DialogRating implements View.OnClickListener {
    private static final String PREFS_NAME = "erd_rating";
    private static final String KEY_LAUNCH_TIMES = "KEY_LAUNCH_TIMES";
    private static final String KEY_FIRST_HIT_DATE = "KEY_FIRST_HIT_DATE";
    private static final String KEY_WAS_RATED = "KEY_WAS_RATED";
    private static final String KEY_NEVER_REMINDER = "KEY_NEVER_REMINDER";
    private static final String SP_NUM_OF_ACCESS = "numOfAccess";
    /**
     * Static, so each new instance replaces it with the preference file named after the package;
     * it is read only by the remind link.
     */
    private static SharedPreferences sharedPrefs;
    private AlertDialog.Builder alertDialog;
    private String appName;
    private CustomNormalTextView txtAppDescripation;
    private CustomBoldTextView txtApplicationName;
    private CustomRegularTextView txtTitleName;
    /**
     * Static: calling setapplicationIcon on any instance changes the icon for all instances, and
     * it stays 0 until set.
     */
    private static int resource;
    private ImageView dialog_rating_icon;
    private RatingBar dialog_rating_rating_bar;
    private Button btnProceed;
    private CustomNormalTextView txtRemind;
    /**
     * Public and static; it is rewritten from the context every time the dialog opens and when a
     * low or high rating is submitted.
     */
    public static String PACKAGE_NAME;
    private Dialog dialog;
    private Dialog ratingDialog;
    /**
     * Launch-count threshold, 0 by default; with both thresholds left at 0, a single onStart (hits
     * = 1 > 0) is enough for shouldShow to pass.
     */
    private int launchTimes;
    /**
     * Day threshold, 0 until setDayUtillPromt; shouldShow needs strictly more days than this,
     * while remindMeLater needs at least this many.
     */
    private int dayUtill;
    private static int launchTime;
    private int remindInterval;
    /**
     * Null until the remind link is tapped on this instance; after that, tryShow routes through
     * remindMeLater instead of opening the dialog directly.
     */
    Boolean remindLater;
    ConditionTrigger conditionTrigger;
    SharedPreferences dialogPrefs;
    SharedPreferences.Editor dialogPrefsEditor;
    SharedPreferences ratingPrefs;
    /**
     * Applied to every rating dialog built later and, through setCanceable, to the one already
     * built.
     */
    private boolean cancelable = true;

    public DialogRating(Context context) {
        // The launch count, first-hit date and rated flag that onStart and shouldShow share all
        // live in this file.
        ratingPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        sharedPrefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        dialogPrefs = context.getSharedPreferences("Dialog", Context.MODE_PRIVATE);
        dialogPrefsEditor = dialogPrefs.edit();
    }

    private long daysBetween(long startDate, long endDate) {
        // Integer division truncates to whole days: 36 hours is 129,600,000 ms, which gives 1.
        return (endDate - startDate) / (1000 * 60 * 60 * 24);
    }

    private void registerDate() {
        Date now = new Date();
        // commit writes synchronously, so the date is stored before any later read in the same
        // start.
        ratingPrefs.edit().putLong(KEY_FIRST_HIT_DATE, now.getTime()).commit();
    }

    private void registerHitCount(int hitCount) {
        ratingPrefs.edit().putInt(KEY_LAUNCH_TIMES, Math.min(hitCount, Integer.MAX_VALUE)).commit();
    }

    private boolean shouldShow() {
        boolean show = false;

        // Once a 3 to 5 star rating has been submitted this flag is true and the check fails from
        // then on; 1 or 2 stars never set it.
        boolean rated = ratingPrefs.getBoolean(KEY_WAS_RATED, false);
        if (!rated) {
            int hits = ratingPrefs.getInt(KEY_LAUNCH_TIMES, 0);
            // Defaults to 0 here, not the -1 used in onStart, so with no stored date the interval
            // is counted from the epoch and exceeds any normal dayUtill.
            long firstHit = ratingPrefs.getLong(KEY_FIRST_HIT_DATE, 0);

            Date now = new Date();
            long timeInterval = daysBetween(firstHit, now.getTime());

            // With dayUtill 3 and launchTimes 5: a first hit 4 days ago shows the dialog; 2 days
            // ago with 6 hits also shows it; 2 days ago with 5 hits does not.
            if (timeInterval > dayUtill) {
                show = true;
            } else if (hits > launchTimes) {
                show = true;
            }

        }

        return show;
    }

    private void tryShow(final Context context) {
        // new Handler() binds to the calling thread's Looper, so call this from a thread that has
        // one, normally the main thread; the runnable runs there 10,000 ms later.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked when the runnable runs, so a dialog that an earlier scheduled run
                // already put on screen is not opened a second time.
                if (!isShowing()) {
                    try {
                        if (remindLater == null)
                            showAlertDialogMain(context);
                        else
                            remindMeLater(context);
                    } catch (Exception e) {
                        // Failures while building or showing the dialog are only logged, so the
                        // delayed run does not crash the app.
                        Log.e(getClass().getSimpleName(), e.getMessage());
                    }
                }
            }
        }, 10000);

    }

    public boolean isShowing() {
        return ratingDialog != null && ratingDialog.isShowing();
    }

    @Override
    public void onClick(View view) {

    }

    public void onStart(Context context) {
        int hits = ratingPrefs.getInt(KEY_LAUNCH_TIMES, 0);
        long firstHit = ratingPrefs.getLong(KEY_FIRST_HIT_DATE, -1);

        // -1 means no date has been stored, so the date is written only on the first call; every
        // call raises the count by one.
        if (firstHit == -1) {
            registerDate();
        }

        hits++;
        registerHitCount(hits);
    }

    public void remindMeLater(Context context) {
        // Uses a separate file and key for its start time, apart from KEY_FIRST_HIT_DATE, so its
        // day count runs from the first remindMeLater call.
        SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        long launchDate = prefs.getLong("date_firstlaunch", 0);
        int hits = ratingPrefs.getInt(KEY_LAUNCH_TIMES, 0);

        // With no stored date, launchDate is now and is stored, so this call shows the dialog only
        // when dayUtill is 0 or less, and later calls count the days from it.
        if (launchDate == 0) {
            launchDate = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", launchDate);
            editor.commit();
        }

        // Unlike shouldShow, both conditions must hold and the comparisons include equality: with
        // launchTimes 5 and dayUtill 3 it needs at least 5 hits and 3 full days.
        if (hits >= launchTimes) {
            // 24L makes the product a long: a dayUtill of 30 gives 2,592,000,000 ms, which is
            // above the int maximum of 2,147,483,647.
            if (System.currentTimeMillis() >= launchDate + (dayUtill * 24L * 60 * 60 * 1000)) {
                showAlertDialogMain(context);
            }
        }
    }

    public void setCanceable(boolean val) {
        cancelable = val;
        if (ratingDialog != null)
            ratingDialog.setCancelable(val);
    }

    /**
     * Optional; while it is null, showIfNeeded relies on shouldShow alone.
     */
    public void setConditionTrigger(ConditionTrigger conditionTrigger) {
        this.conditionTrigger = conditionTrigger;
    }

    public DialogRating setDayUtillPromt(int dayUtill) {
        this.dayUtill = dayUtill;
        return this;
    }

    public DialogRating setLaunchTimes(int launchTimes) {
        this.launchTimes = launchTimes;
        return this;
    }

    /**
     * The resource is shown as the dialog icon and restored whenever the rating is not a whole
     * number from 1 to 5.
     */
    public DialogRating setapplicationIcon(int resource) {
        this.resource = resource;
        return this;
    }

    public void showAlertDialogMain(final Context context) {
        PACKAGE_NAME = context.getPackageName();
        Log.d("DialogRating", PACKAGE_NAME);
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            // If the lookup fails, appName keeps its previous value, which is null on the first
            // use and would then appear in the title.
            applicationInfo = packageManager.getApplicationInfo(PACKAGE_NAME, PackageManager.GET_META_DATA);
            appName = (String) packageManager.getApplicationLabel(applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Every call builds a new Dialog and stores it in ratingDialog, which isShowing,
        // setCanceable and the listeners below all refer to.
        ratingDialog = new Dialog(context);
        ratingDialog.setContentView(R.layout.dialog_rating);
        ratingDialog.setCancelable(cancelable);
        // Stretches the dialog window to full screen on a white background, so nothing shows
        // through behind it.
        ratingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));

        dialog_rating_icon = (ImageView) ratingDialog.findViewById(R.id.dialog_rating_icon);
        dialog_rating_icon.setImageResource(resource);

        txtAppDescripation = (CustomNormalTextView) ratingDialog.findViewById(R.id.txtAppDescripation);
        txtTitleName = (CustomRegularTextView) ratingDialog.findViewById(R.id.txtTitleName);

        txtTitleName.setText("Do you enjoying " + appName + " ?");
        dialog_rating_rating_bar = (RatingBar) ratingDialog.findViewById(R.id.dialog_rating_rating_bar);
        btnProceed = (Button) ratingDialog.findViewById(R.id.btnProceed);
        txtRemind = (CustomNormalTextView) ratingDialog.findViewById(R.id.txtRemind);

        dialog_rating_rating_bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                // Picks a face image for each whole-star rating; any other value, such as 0 after
                // clearing, restores the app icon.
                if (ratingBar.getRating() == 1) {
                    dialog_rating_icon.setImageResource(R.drawable.verry_sad_star);

                } else if (ratingBar.getRating() == 2) {
                    dialog_rating_icon.setImageResource(R.drawable.sad_star);

                } else if (ratingBar.getRating() == 3) {
                    dialog_rating_icon.setImageResource(R.drawable.normal_star);

                } else if (ratingBar.getRating() == 4) {
                    dialog_rating_icon.setImageResource(R.drawable.happy_star);

                } else if (ratingBar.getRating() == 5) {
                    dialog_rating_icon.setImageResource(R.drawable.verry_happy);

                } else {
                    dialog_rating_icon.setImageResource(resource);

                }

            }


        });

        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no stars selected, the error dialog opens over the rating dialog, which
                // stays open so the user can pick a rating.
                if (dialog_rating_rating_bar.getRating() == 0) {
                    final Dialog errorDialog = new Dialog(context);
                    errorDialog.setContentView(R.layout.custom_verification_dialog);

                    CustomRegularTextView btnVerificationDone = (CustomRegularTextView) errorDialog.findViewById(R.id.txtVerificationDone);

                    btnVerificationDone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            errorDialog.dismiss();
                        }
                    });

                    errorDialog.show();

                } else if ((dialog_rating_rating_bar.getRating() == 1) || (dialog_rating_rating_bar.getRating() == 2)) {
                    // Low ratings close the rating dialog and offer feedback instead;
                    // KEY_WAS_RATED stays false, so shouldShow can pass again on later launches.
                    ratingDialog.dismiss();
                    PACKAGE_NAME = context.getPackageName();
                    Log.d("DialogRating", PACKAGE_NAME);
                    PackageManager packageManager = context.getPackageManager();
                    ApplicationInfo applicationInfo;
                    try {
                        // Looks up the label again so that appName is current for the feedback
                        // text.
                        applicationInfo = packageManager.getApplicationInfo(PACKAGE_NAME, PackageManager.GET_META_DATA);
                        appName = (String) packageManager.getApplicationLabel(applicationInfo);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    dialog = new Dialog(context);
                    dialog.setContentView(R.layout.custom_dialog_rating);
                    // Dims the content behind the feedback dialog while it is open.
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                    CustomRegularTextView txtAlertHeader = (CustomRegularTextView) dialog.findViewById(R.id.txtAlertHeader);
                    ImageView imgAvtar = (ImageView) dialog.findViewById(R.id.imgAvtar);
                    CustomRegularTextView txtNoThanks = (CustomRegularTextView) dialog.findViewById(R.id.txtNoThanks);
                    CustomRegularTextView txtGiveFeedback = (CustomRegularTextView) dialog.findViewById(R.id.txtGiveFeedback);
                    CustomNormalTextView txtAlertDescripation = (CustomNormalTextView) dialog.findViewById(R.id.txtAlertDescripation);

                    txtAlertDescripation.setText("Sorry to hear you didn’t like  " + appName
                            + ".Tell us about your experience or suggest how we can make it even better.");

                    txtNoThanks.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // This can reopen the rating dialog straight away if the reminder
                            // thresholds are already met; it runs after the dismissals, so a
                            // reopened dialog stays open.
                            dialog.dismiss();
                            ratingDialog.dismiss();
                            remindMeLater(context);
                        }
                    });

                    txtGiveFeedback.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Brings the rating dialog back before the email chooser starts, so it
                            // is on screen again when the user returns.
                            ratingDialog.show();
                            String modelName = Build.MODEL;
                            String buildVersion = Build.VERSION.RELEASE;
                            // The app version in the mail body is always the fixed value 1.
                            int versionCode = 1;


                            // ACTION_SENDTO with a mailto URI limits the chooser to email apps;
                            // the subject and body carry appName, the device model and the Android
                            // release.
                            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@mail.example", null));
                            intent.putExtra(Intent.EXTRA_SUBJECT, appName + "  Feedback");
                            intent.putExtra(Intent.EXTRA_TEXT, "\n\n\nDevice:" + modelName + "\nAndroid Version:" + buildVersion + "\nApp Version:" + versionCode);
                            view.getContext().startActivity(Intent.createChooser(intent, "Choose an Email client :"));

                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                } else if ((dialog_rating_rating_bar.getRating() == 3) || (dialog_rating_rating_bar.getRating() == 4) || (dialog_rating_rating_bar.getRating() == 5)) {
                    // Ratings of 3 to 5 send the user to the store page for this package.
                    PACKAGE_NAME = context.getPackageName();
                    ratingDialog.dismiss();
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + PACKAGE_NAME));

                    // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a
                    // context that is not an Activity, so context may also be an application
                    // context.
                    rateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(rateIntent);
                    // Written only after startActivity returns; if no app can open the link,
                    // startActivity throws and the app is not marked as rated.
                    ratingPrefs.edit().putBoolean(KEY_WAS_RATED, true).commit();

                }
            }
        });

        txtRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Makes remindLater non-null, so later tryShow calls on this instance go through
                // remindMeLater; the value is not stored, so a new DialogRating starts at null
                // again.
                remindLater = sharedPrefs.getBoolean("Tag", true);
                ratingDialog.dismiss();
            }
        });


        // The dialog appears at once; only tryShow adds the 10-second delay.
        ratingDialog.show();

    }


    /**
     * Entry point: it schedules the delayed prompt only when shouldShow passes and, where a
     * condition trigger is set, its shouldShow as well.
     */
    public void showIfNeeded(Context context) {
        // The && stops early, so the trigger is consulted only after shouldShow has passed.
        if (shouldShow() && (conditionTrigger == null || conditionTrigger.shouldShow())) {
            tryShow(context);
        }
    }

    /**
     * Extra condition supplied by the caller; returning false stops showIfNeeded from scheduling
     * the dialog.
     */
    public interface ConditionTrigger {
        boolean shouldShow();
    }


}
