package com.rennerel.fontchangerpro;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

public class Share extends android.support.v7.a.e {

    private ImageView facebookButton, vivoButton, instagramButton, emailButton, twitterButton, whatsappButton;
    String textToShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        g().a(true);
        g().b(true);
        g().a("Share");
        g().a(0.0F);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Intent intent = getIntent();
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
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (item.getItemId()) {
            case android.R.id.home:
                // ChangeFont acts only on result codes RESULT_OK and 1, so this result leaves its
                // text unchanged.
                setResult(Activity.RESULT_CANCELED, new Intent(this, ChangeFont.class));
                overridePendingTransition(R.anim.slide_in_activity, R.anim.slide_out_activity);
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
