/*
 * Checks that each of the four custom text views, built on a bare Robolectric activity, starts
 * with the very Typeface object its font cache returns for that view's asset path. assertSame
 * compares identity, so each view must share the cached instance rather than hold an equal one.
 */
package com.example.pixsterrateme.Custom;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class CustomTextViewTest {

    @Test
    public void eachViewDrawsWithItsOwnFont() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(BoldFontCache.getFont(activity, "fonts/Avenir-Black.ttf"),
                new CustomBoldTextView(activity).getTypeface());
        assertSame(MediumFontCache.getFont(activity, "fonts/Avenir-Medium.ttf"),
                new CustomMediumTextview(activity).getTypeface());
        assertSame(NormalFontCache.getFont(activity, "fonts/Avenir-Book.ttf"),
                new CustomNormalTextView(activity).getTypeface());
        assertSame(RegularFontCache.getFont(activity, "fonts/Avenir-Heavy.ttf"),
                new CustomRegularTextView(activity).getTypeface());
    }
}
