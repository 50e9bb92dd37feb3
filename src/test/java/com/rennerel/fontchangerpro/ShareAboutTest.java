/*
 * Covers Share and AboutApp. Share is built with styled text in textToShare, and each of its
 * buttons starts an intent carrying that text: send intents pinned to four app packages, an email
 * intent with a mailto selector, and a general chooser. AboutApp's four lists map row positions to
 * a web page, the store page, mail, app-targeted and SMS shares of the store link, a version
 * toast, and AgreementActivity, which loads the policy page into a WebView.
 */
package com.rennerel.fontchangerpro;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareAboutTest {

    private static final String STORE = "https://play.google.com/store/apps/details?id=com.rennerel.fontchangerpro";

    private Share share() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Share.class).putExtra("textToShare", "𝐡𝐢");
        return Robolectric.buildActivity(Share.class, intent).setup().get();
    }

    /**
     * Pops the next intent the activity started, so each call checks the one just sent.
     */
    private static Intent sent(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachButtonSendsTheTextToItsApp() {
        Share share = share();
        int[] buttons = {R.id.fb, R.id.instagram, R.id.twitter, R.id.whatsapp};
        // Packages line up by index with the buttons above.
        String[] packages = {"com.facebook.katana", "com.instagram.android", "com.twitter.android", "com.whatsapp"};
        for (int i = 0; i < buttons.length; i++) {
            share.findViewById(buttons[i]).performClick();
            Intent intent = sent(share);
            assertEquals(Intent.ACTION_SEND, intent.getAction());
            assertEquals("text/plain", intent.getType());
            assertEquals(packages[i], intent.getPackage());
            assertEquals("𝐡𝐢", intent.getStringExtra(Intent.EXTRA_TEXT));
        }

        share.findViewById(R.id.email).performClick();
        Intent email = sent(share);
        // Email uses a send intent with a mailto selector, so only mail apps are offered while the
        // text stays in EXTRA_TEXT.
        assertEquals("mailto:", email.getSelector().getDataString());
        assertEquals("𝐡𝐢", email.getStringExtra(Intent.EXTRA_TEXT));

        share.findViewById(R.id.vivo).performClick();
        Intent chooser = sent(share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("𝐡𝐢", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Up is handled by finishing the screen.
        assertTrue(share.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(share.isFinishing());
    }

    @Test
    public void missingAppLeavesTheScreenOpen() {
        // checkActivities makes Robolectric throw when no installed activity matches; Share shows
        // its toast instead of crashing and stays open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Share share = share();
        share.findViewById(R.id.whatsapp).performClick();
        assertEquals("No installed app can open this", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isFinishing());
    }

    @Test
    public void aboutRowsOpenTheSiteStoreMailShareVersionAndAgreement() {
        AboutApp about = Robolectric.buildActivity(AboutApp.class).setup().get();

        // Rows are read by position, so reordering any list's entries changes which intent each
        // index sends.
        shadowOf((ListView) about.findViewById(R.id.about_list)).performItemClick(0);
        assertEquals("http://www.appmaker.example/", sent(about).getDataString());

        ListView feedback = (ListView) about.findViewById(R.id.feedback_list);
        shadowOf(feedback).performItemClick(0);
        assertEquals(STORE, sent(about).getDataString());
        shadowOf(feedback).performItemClick(1);
        assertEquals("mailto:feedback@mail.example", sent(about).getDataString());

        ListView support = (ListView) about.findViewById(R.id.support_list);
        shadowOf(support).performItemClick(0);
        Intent facebook = sent(about);
        assertEquals("com.facebook.katana", facebook.getPackage());
        assertEquals(STORE, facebook.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(support).performItemClick(1);
        assertEquals("com.twitter.android", sent(about).getPackage());
        shadowOf(support).performItemClick(2);
        assertEquals(STORE, sent(about).getStringExtra(Intent.EXTRA_TEXT));
        // The fourth support row opens an SMS compose with the store link in sms_body.
        shadowOf(support).performItemClick(3);
        Intent sms = sent(about);
        assertEquals("smsto:", sms.getDataString());
        assertEquals(STORE, sms.getStringExtra("sms_body"));

        ListView version = (ListView) about.findViewById(R.id.about_app_list);
        shadowOf(version).performItemClick(0);
        // The first version row only shows a toast and starts nothing.
        assertEquals("Version 1.0", ShadowToast.getTextOfLatestToast());
        shadowOf(version).performItemClick(1);
        Intent agreement = sent(about);
        assertEquals(AgreementActivity.class.getName(), agreement.getComponent().getClassName());

        // AgreementActivity loads its policy page into the WebView on creation.
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, agreement).setup().get();
        assertEquals("http://www.appmaker.example/Font-Policy",
                shadowOf((WebView) page.findViewById(R.id.agreement)).getLastLoadedUrl());

        assertTrue(about.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(about.isFinishing());
    }
}
