/*
 * Shows a screen whose single button slides up into view on creation; tapping the button closes
 * the screen with a slide-down exit while the screen underneath stays put.
 */
package com.rennerel.fontchangerpro.Activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.example.pixsterrateme.Custom.CustomNormalTextView;
import com.rennerel.fontchangerpro.R;

public class NoConnection extends AppCompatActivity {

    private CustomNormalTextView btn;
    private RelativeLayout rel;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_conn);
        btn=(CustomNormalTextView)findViewById(R.id.btn);
        Animation animDown = AnimationUtils.loadAnimation(getApplicationContext(),
                R.animator.slide_down);

        Animation animUp = AnimationUtils.loadAnimation(getApplicationContext(),
                R.animator.slide_up);

        // Runs in onCreate, so the slide-up plays again each time the activity is created, not
        // only on first launch.
        btn.startAnimation(animUp);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Called right after finish() so Android applies these animations to this close:
                // no_change to the screen being revealed, slide_down to this one leaving.
                overridePendingTransition(R.anim.no_change, R.anim.slide_down);

            }});
    }
}
