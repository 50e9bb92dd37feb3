/*
 * Hosts the emoji picker as a ViewPager filled by a Pager adapter, built from the support fragment
 * manager and the value 2. The up arrow closes it with RESULT_CANCELED, while back follows the
 * default handling.
 */
package com.rennerel.fontchangerpro;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.rennerel.fontchangerpro.Adapter.Pager;

public class EmojiTabbed extends AppCompatActivity {

    Pager pagerAdapter;
    ViewPager pager;

    @Override
    public void onBackPressed() {
        // Defers to the default back handling, which finishes the activity with whatever result
        // has been set, or RESULT_CANCELED if none has.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji_tabbed);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Select Emoji");
        getSupportActionBar().setElevation(0.0F);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        pagerAdapter = new Pager(getSupportFragmentManager(), 2);

        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_emoji_tabbed, menu);
        // Returning false keeps the inflated menu from showing.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // ChangeFont's onActivityResult has no branch for RESULT_CANCELED, so leaving by
                // the up arrow inserts nothing.
                setResult(Activity.RESULT_CANCELED, new Intent(this, ChangeFont.class));
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
