/*
 * Shows the agreement as a web page loaded into a WebView, with the same portrait lock, flat
 * action bar and up-arrow handling as the other secondary screens.
 */
package com.rennerel.fontchangerpro;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

public class AgreementActivity extends AppCompatActivity {

    private WebView agreementView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Agreement");
        getSupportActionBar().setElevation(0.0F);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        agreementView = (WebView) findViewById(R.id.agreement);

        // The page is fetched from a fixed remote address, so it needs network access, and the
        // WebView shows whatever that address returns.
        agreementView.loadUrl("http://www.appmaker.example/Font-Policy");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_agreement, menu);
        // False keeps the inflated menu from being shown.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // No extras are attached, so the caller gets only the canceled code.
                setResult(Activity.RESULT_CANCELED, new Intent(this,
                        AboutApp.class));
                overridePendingTransition(R.anim.slide_in_activity, R.anim.slide_out_activity);
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
