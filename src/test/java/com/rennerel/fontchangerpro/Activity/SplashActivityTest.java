/*
 * Walks the app's start-up screens under Robolectric. The first test fakes a SIM country, opens
 * SplashActivity, checks its image, title, launch counter and saved country, then advances four
 * seconds to reach onboarding and presses its start button to reach Home. The second seeds the
 * counter as if one launch had already happened and checks that Home follows instead. The last
 * checks that NoConnection's button finishes it.
 */
package com.rennerel.fontchangerpro.Activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennerel.fontchangerpro.Home;
import com.rennerel.fontchangerpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstLaunchShowsTheSplashThenOnboardingWhoseButtonOpensHome() {
        // The splash stores this country code under country in the fontStyle preferences, checked
        // below.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("fr");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup root = (ViewGroup) splash.findViewById(android.R.id.content);
        // The layout is reached by position: the content root's first child holds the image at
        // index 0 and the title at index 1.
        ViewGroup splashView = (ViewGroup) root.getChildAt(0);
        assertTrue(((ImageView) splashView.getChildAt(0)).getDrawable() != null);
        TextView title = (TextView) splashView.getChildAt(1);
        assertEquals("Font Changer", title.getText().toString());
        assertEquals(app.getResources().getColor(R.color.wheat), title.getCurrentTextColor());
        assertEquals(1, app.getSharedPreferences("launch", 0).getInt("numRun", 0));
        assertEquals("fr", app.getSharedPreferences("fontStyle", 0).getString("country", null));

        // Four idle seconds let the splash delay pass, so the next screen is started and the
        // splash finishes.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        onBoarding.findViewById(R.id.btn_start).performClick();
        assertEquals(Home.class.getName(), shadowOf(onBoarding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onBoarding.isFinishing());
    }

    @Test
    public void laterLaunchOpensHome() {
        // Robolectric gives each test fresh preferences, so this is the only stored launch; the
        // splash raises it to 2 and routes to Home instead of onboarding.
        app.getSharedPreferences("launch", 0).edit().putInt("numRun", 1).commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        assertEquals(2, app.getSharedPreferences("launch", 0).getInt("numRun", 0));
        assertEquals(Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noConnectionButtonClosesIt() {
        NoConnection noConnection = Robolectric.buildActivity(NoConnection.class).setup().get();
        noConnection.findViewById(R.id.btn).performClick();
        assertTrue(noConnection.isFinishing());
    }
}
