/*
 * One test drives SettingActivity. It checks the version text, taps privacy and share and inspects
 * the intents started, then opens the rating dialog. The dialog must load the stored rating of 2;
 * the test rates 4 and closes the dialog with actionCard. The new rating must then be stored and
 * also shown by ConnectivityActivity.
 */
package com.elvotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RatingBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /** Version text, privacy link, share chooser, and the rating dialog showing and saving the stored rating. */
    @Test
    public void settingsScreenJobs() throws Exception {
        TestData.put(ConnectivityActivity.RATING_KEY, 2f);
        AppDriver app = new AppDriver();
        app.start("SettingActivity");
        assertEquals("Version 1.1.1", app.text("versionText"));

        app.find("privacy").performClick();
        // getNextStartedActivity takes the oldest started intent, so each click is followed by its
        // own read, in this order.
        Intent view = shadowOf(app.top()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://privacy-policy.example/app", view.getDataString());

        app.find("share").performClick();
        Intent chooser = shadowOf(app.top()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT, and that intent's text is the app's
        // store page.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.elvotix.liners", send.getStringExtra(Intent.EXTRA_TEXT));

        app.click("rating");
        assertTrue(app.waitFor(() -> ((RatingBar) app.find("ratingBar")).getRating() == 2f, 10000));
        app.rate("ratingBar", 4);
        app.click("actionCard");
        // actionCard must dismiss the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(app.waitFor(() -> Float.valueOf(4f).equals(TestData.get(ConnectivityActivity.RATING_KEY)), 10000));

        // ConnectivityActivity reads the same RATING_KEY, so it must show the 4 saved from the
        // dialog.
        app.start("ConnectivityActivity");
        assertTrue(app.waitFor(() -> ((RatingBar) app.find("ratingBar")).getRating() == 4f, 10000));
    }
}
