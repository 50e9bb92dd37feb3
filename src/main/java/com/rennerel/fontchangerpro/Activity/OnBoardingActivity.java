/*
 * Shows the welcome layout, and when the start button is tapped it opens Home and finishes itself,
 * so Back from Home does not come back to this screen.
 */
package com.rennerel.fontchangerpro.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.rennerel.fontchangerpro.Home;
import com.rennerel.fontchangerpro.R;

/**
 * Welcome shown on the first launch only. Its button opens Home and drops this screen.
 */
public class OnBoardingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OnBoardingActivity.this, Home.class));
                // Finishing after startActivity takes this screen off the back stack.
                finish();
            }
        });
    }
}
