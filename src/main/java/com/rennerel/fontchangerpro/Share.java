/*
 * Offers the text handed in by the caller's intent to six sharing targets, one image button each,
 * whose listeners are built with this activity. The static helpers build a plain-text ACTION_SEND
 * intent and can narrow it to email apps through a mailto selector or to one package by name. They
 * then start it, catching ActivityNotFoundException with a toast.
 */
package com.rennerel.fontchangerpro;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

public class Share extends AppCompatActivity {

    private ImageView facebookButton, vivoButton, instagramButton, emailButton, twitterButton, whatsappButton;
    /**
     * Holds the text read from the textToShare extra in onCreate.
     */
    String textToShare;

    /** A text/plain send of text, for any app that takes it. */
    static Intent textIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }

    /** The same send, offered to email apps only. */
    static Intent emailIntent(String text) {
        Intent intent = textIntent(text);
        // The selector decides which apps resolve the intent, while the ACTION_SEND with its extra
        // text is what the chosen app receives.
        intent.setSelector(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        return intent;
    }

    /**
     * Restricts the send to the app with this package name; if that app isn't installed, nothing
     * resolves and start shows its toast.
     */
    static void sendTo(Context context, String packageName, String text) {
        Intent intent = textIntent(text);
        intent.setPackage(packageName);
        start(context, intent);
    }

    /** Starts the intent; where no installed app takes it, a toast says so and the screen stays. */
    static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No installed app can open this", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Share");
        getSupportActionBar().setElevation(0.0F);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Intent intent = getIntent();
        // getExtras returns null when the starting intent has no extras, so any caller must put
        // textToShare.
        Bundle bundle = intent.getExtras();

        // Get Text from intent
        textToShare = (String) bundle.get("textToShare");

        facebookButton = (ImageView) findViewById(R.id.fb);
        vivoButton = (ImageView) findViewById(R.id.vivo);
        instagramButton = (ImageView) findViewById(R.id.instagram);
        emailButton = (ImageView) findViewById(R.id.email);
        twitterButton = (ImageView) findViewById(R.id.twitter);
        whatsappButton = (ImageView) findViewById(R.id.whatsapp);

        facebookButton.setOnClickListener(new FacebookShareClickListener(this));

        vivoButton.setOnClickListener(new VivoShareClickListener(this));

        instagramButton.setOnClickListener(new InstagramShareClickListener(this));

        emailButton.setOnClickListener(new EmailShareClickListener(this));

        twitterButton.setOnClickListener(new TwitterShareClickListener(this));

        whatsappButton.setOnClickListener(new WhatsappShareClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning false keeps the inflated menu hidden.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // ChangeFont acts only on result codes RESULT_OK and RESULT_FIRST_USER, so this
                // result leaves its text unchanged.
                setResult(Activity.RESULT_CANCELED, new Intent(this, ChangeFont.class));
                overridePendingTransition(R.anim.slide_in_activity, R.anim.slide_out_activity);
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
