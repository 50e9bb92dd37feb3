/*
 * Stand-in for the splash library's activity (no served package): a small working splash. It asks
 * the subclass for a ConfigSplash, shows its background colour, logo and title (in its asset font),
 * reveals the background, plays the configured daimajia techniques for the configured durations,
 * one after the other, and then calls animationsFinished().
 */
package com.viksaa.sssplash.lib.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.YoYo;
import com.viksaa.sssplash.lib.model.ConfigSplash;

public abstract class AwesomeSplash extends AppCompatActivity {

    private final Handler handler = new Handler();

    public abstract void initSplash(ConfigSplash configSplash);

    public abstract void animationsFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ConfigSplash config = new ConfigSplash();
        initSplash(config);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(ContextCompat.getColor(this, config.getBackgroundColor()));

        final ImageView logo = new ImageView(this);
        logo.setImageResource(config.getLogoSplash());
        logo.setVisibility(View.INVISIBLE);
        root.addView(logo, new LinearLayout.LayoutParams(dp(config.getOriginalWidth()), dp(config.getOriginalHeight())));

        final TextView title = new TextView(this);
        title.setText(config.getTitleSplash());
        title.setTextColor(ContextCompat.getColor(this, config.getTitleTextColor()));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getTitleTextSize());
        title.setTypeface(Typeface.createFromAsset(getAssets(), config.getTitleFont()));
        title.setVisibility(View.INVISIBLE);
        root.addView(title);
        setContentView(root);

        // The reveal grows from the edge or centre that each flag names: 1 start, 2 centre, 4 end.
        Animation reveal = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, pivot(config.getRevealFlagX()),
                Animation.RELATIVE_TO_SELF, pivot(config.getRevealFlagY()));
        // This stub grows the whole layout with a scale animation from the flagged pivot over the
        // reveal duration, unlike the splash library, which plays a circular reveal.
        reveal.setDuration(config.getAnimCircularRevealDuration());
        root.startAnimation(reveal);

        final int logoEnd = config.getAnimCircularRevealDuration() + config.getAnimLogoSplashDuration();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                logo.setVisibility(View.VISIBLE);
                YoYo.with(config.getAnimLogoSplashTechnique()).duration(config.getAnimLogoSplashDuration()).playOn(logo);
            }
        }, config.getAnimCircularRevealDuration());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                title.setVisibility(View.VISIBLE);
                YoYo.with(config.getAnimTitleTechnique()).duration(config.getAnimTitleDuration()).playOn(title);
            }
        }, logoEnd);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animationsFinished();
            }
        }, logoEnd + config.getAnimTitleDuration());
    }

    private static float pivot(int flag) {
        return flag == 1 ? 0f : flag == 4 ? 1f : 0.5f;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
