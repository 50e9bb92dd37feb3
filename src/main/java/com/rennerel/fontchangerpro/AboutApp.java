/*
 * Shows the About screen as four lists, each filled from a fixed string array through an
 * ArrayAdapter with the platform's preference_category row layout. Each list gets its own click
 * listener, built with this activity. The action bar's up arrow closes the screen with a canceled
 * result and a slide transition, and orientation is locked to portrait.
 */
package com.rennerel.fontchangerpro;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class AboutApp extends AppCompatActivity {

    /**
     * The four lists from activity_about_app pair one-to-one with the four arrays below: aboutList
     * shows companyItems and aboutAppList shows versionItems.
     */
    private ListView aboutList, feedbackList, supportList, aboutAppList;

    /**
     * Row labels are shown in array order, so the row position a click listener receives indexes
     * into the matching array.
     */
    private String[] companyItems = {
            "Company"
    };

    private String[] feedbackItems = {
            "Send Love", "Write to us"
    };

    private String[] supportItems = {
            "Facebook", "Twitter", "Email", "Text Message"
    };

    private String[] versionItems = {
            "Verion", "Agreement"
    };

    String text = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);

        // getSupportActionBar assumes the theme supplies an action bar; the up arrow enabled here
        // arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("About");
        getSupportActionBar().setElevation(0.0F);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        aboutList = (ListView) findViewById(R.id.about_list);
        feedbackList = (ListView) findViewById(R.id.feedback_list);
        supportList = (ListView) findViewById(R.id.support_list);
        aboutAppList=(ListView)findViewById(R.id.about_app_list);

        ArrayAdapter<String> companyAdapter = new ArrayAdapter<String>(this, android.R.layout.preference_category, companyItems);
        ArrayAdapter<String> feedbackAdapter = new ArrayAdapter<String>(this, android.R.layout.preference_category, feedbackItems);
        ArrayAdapter<String> supportAdapter = new ArrayAdapter<String>(this, android.R.layout.preference_category, supportItems);
        ArrayAdapter<String> versionAdapter = new ArrayAdapter<String>(this, android.R.layout.preference_category, versionItems);

        aboutList.setAdapter(companyAdapter);
        feedbackList.setAdapter(feedbackAdapter);
        supportList.setAdapter(supportAdapter);
        aboutAppList.setAdapter(versionAdapter);

        aboutList.setOnItemClickListener(new CompanyClickListener(this));

        feedbackList.setOnItemClickListener(new FeedbackClickListener(this));

        supportList.setOnItemClickListener(new SupportClickListener(this));

        aboutAppList.setOnItemClickListener(new VersionClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_about_app, menu);
        // Returning false tells Android not to display the options menu, even though it was
        // inflated.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // ChangeFont.onActivityResult acts only on RESULT_OK and RESULT_FIRST_USER.
                // RESULT_CANCELED therefore leaves its text as it was, and the attached Intent's
                // class has no effect there.
                setResult(Activity.RESULT_CANCELED, new Intent(this,
                        ChangeFont.class));
                overridePendingTransition(R.anim.slide_in_activity, R.anim.slide_out_activity);
                // finish returns to the screen that started this one, together with the result set
                // above.
                finish();
                return true;
            default:
                // Items other than the up arrow fall through to the superclass handling.
                return super.onOptionsItemSelected(item);
        }
    }
}
