/*
 * Checks ConnectivityActivity. shown builds the activity directly for each connect_type value, -1
 * to 2, and reads its state and tip texts. The test then checks that the rating bar loads the
 * value stored under RATING_KEY and saves a new one.
 */
package com.elvotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RatingBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {
    /**
     * Returns "state / tip". setup takes the activity through create, start and resume, so the
     * texts are bound before they are read.
     */
    private static String shown(int type) {
        ConnectivityActivity a = Robolectric.buildActivity(ConnectivityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConnectivityActivity.class).putExtra("connect_type", type)).setup().get();
        return a.binding.textState.getText() + " / " + a.binding.tipText.getText();
    }

    /** Each result type shows its own result; the rating bar shows the stored rating and saves a new one. */
    @Test
    public void resultsAndRating() throws Exception {
        assertEquals("Not available in your region / The service cannot be used from your country or region.", shown(-1));
        assertEquals("Connection failed / Please try again or choose another server.", shown(0));
        assertEquals("Connected / Your connection is protected.", shown(1));
        assertEquals("Disconnected / Your connection is no longer protected.", shown(2));

        // Stored as the Float 3f, so the bar must load with 3 stars.
        TestData.put(ConnectivityActivity.RATING_KEY, 3f);
        AppDriver app = new AppDriver();
        app.start("ConnectivityActivity");
        assertTrue(app.waitFor(() -> ((RatingBar) app.find("ratingBar")).getRating() == 3f, 10000));
        app.rate("ratingBar", 5);
        // Float.valueOf(5f).equals also copes with a null read taken before the write lands, which
        // lets the polling carry on.
        assertTrue(app.waitFor(() -> Float.valueOf(5f).equals(TestData.get(ConnectivityActivity.RATING_KEY)), 10000));
        app.click("backAction");
        assertEquals(true, app.top().isFinishing());
    }
}
