/*
 * Runs as the splash screen: initSplash records the SIM country in the "fontStyle" preferences,
 * increments a launch counter in the "launch" preferences, starts Crashlytics through Fabric and
 * configures the reveal, logo and title animations. The splash library then calls
 * animationsFinished, which reads the runCount field that initSplash set. Because of that, the
 * counter must be stored and held before the animations end. Both branches finish this activity,
 * so Back does not return to the splash.
 */
package com.rennerel.fontchangerpro.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.crashlytics.android.Crashlytics;
import com.daimajia.androidanimations.library.Techniques;
import com.rennerel.fontchangerpro.Home;
import com.rennerel.fontchangerpro.R;
import com.viksaa.sssplash.lib.activity.AwesomeSplash;
import com.viksaa.sssplash.lib.model.ConfigSplash;

import io.fabric.sdk.android.Fabric;

public class SplashActivity extends AwesomeSplash {
SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedLaunch;
    private SharedPreferences.Editor editorLaunch;
    /**
     * Launch number for this start, shared between initSplash and animationsFinished.
     */
    int runCount;
    @Override
    public void initSplash(ConfigSplash configSplash)
    {
        // requestWindowFeature only takes effect before content is added to the window, so it
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        TelephonyManager telephonyManager=(TelephonyManager)getSystemService(TELEPHONY_SERVICE);
       String countryIso=telephonyManager.getSimCountryIso();
        sharedPreferences=getSharedPreferences("fontStyle",MODE_PRIVATE);
        editor=sharedPreferences.edit();
        editor.putString("country",countryIso);
        editor.commit();
        sharedLaunch=getSharedPreferences("launch",MODE_PRIVATE);
        editorLaunch=sharedLaunch.edit();
        // A missing key reads as 0. A fresh install therefore gets 1 after the increment, and a
        // stored 1 becomes 2 on the next launch, which sends that launch to Home.
        runCount=sharedLaunch.getInt("numRun", 0);
        runCount++;
        // commit writes synchronously, so the new count is on disk before the splash moves on.
        sharedLaunch.edit().putInt("numRun",runCount).commit();
        Log.d("count", String.valueOf(runCount));
       // Crash reporting starts here, after the preference writes.
       Fabric.with(this, new Crashlytics());
        //Customize Circular Reveal
        configSplash.setBackgroundColor(R.color.back);
        configSplash.setAnimCircularRevealDuration(1300);
        configSplash.setRevealFlagX(4);
        configSplash.setRevealFlagY(2);

        //Customize Logo
        configSplash.setLogoSplash(R.drawable.logo);
        configSplash.setOriginalHeight(100); //in relation to your logo
        configSplash.setOriginalWidth(100); //in relation to your logo
        configSplash.setAnimLogoSplashDuration(1500); //int ms
        configSplash.setAnimLogoSplashTechnique(Techniques.BounceInDown);


        //Customize Title
        configSplash.setTitleSplash("Font Changer");
        configSplash.setTitleTextColor(R.color.wheat);
        configSplash.setTitleTextSize(30f); //float value
        configSplash.setAnimTitleDuration(1000);
        configSplash.setAnimTitleTechnique(Techniques.FlipInX);
        configSplash.setTitleFont("Font/BeaulieuRegularItalic.ttf"); //font located in assets

    }

    @Override
    public void animationsFinished()
    {
        // Only a count of exactly 1 opens onboarding. Every later launch goes to Home.
        if (runCount==1)
        {
            // finish removes the splash from the back stack on both paths.
            Intent intent= new Intent(this,OnBoardingActivity.class);
            startActivity(intent);
            finish();
        }
        else
        {
            Intent i= new Intent(this,Home.class);
            startActivity(i);
            finish();
        }
    }
}
