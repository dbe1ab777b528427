/*
 * Tests MainActivity, the server list in ForServerActivity and the game list in ForGeListActivity,
 * seeding SERVER_INDEX or GE_INDEX through TestData before each start. row forces a layout of a
 * RecyclerView so that a row's view holder exists, and returns that row's view. The tests read
 * each row's flag, text, selection mark and delay colour from those views, then tap rows. The
 * server test follows the interstitial back to the main screen and checks the new server and
 * connection state.
 */
package com.elvotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.AppConfig;
import com.elvotix.base.AppContext;
import com.elvotix.liners.R;
import com.google.android.gms.ads.AdActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerChoiceTest {
    /**
     * Measures the list at exactly 1080 by 3000 and lays it out so its rows are bound. It is
     * called again for each lookup, so after a tap it returns views that show the current state.
     */
    private static View row(AppDriver app, String list, int position) {
        RecyclerView rv = (RecyclerView) app.find(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 3000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The stored server's name and flag; the left title icon opens settings, the right one the server list. */
    @Test
    public void mainScreenShowsStoredServerAndTitleButtonsWork() throws Exception {
        // Index 6 is expected to be shown as Japan with the icon_jp flag.
        TestData.put(AppConfig.SERVER_INDEX, 6);
        AppDriver app = new AppDriver();
        app.start("MainActivity");
        assertTrue(app.waitFor(() -> app.text("serverName").equals("Japan"), 10000));
        assertEquals(R.mipmap.icon_jp, shadowOf(((ImageView) app.find("itemImage")).getDrawable()).getCreatedFromResId());
        app.click("titleLeft");
        assertTrue(app.top() instanceof SettingActivity);
        app.back();
        assertTrue(app.top() instanceof MainActivity);
        app.click("closeButton");
        assertTrue(app.top() instanceof ForServerActivity);
    }

    /** Rows with flag and delay colour, a tap stores the server, shows the interstitial and closes; main then connects. */
    @Test
    public void serverListStoresChoiceAndMainReconnects() throws Exception {
        ((AppContext) RuntimeEnvironment.getApplication()).counter = 1;
        // Index 0 is the Auto row, which must carry the selection mark.
        TestData.put(AppConfig.SERVER_INDEX, 0);
        AppDriver app = new AppDriver();
        app.start("MainActivity");
        app.click("btnServers");
        RecyclerView rv = (RecyclerView) app.find("rvServer");
        assertTrue(app.waitFor(() -> rv.getAdapter() != null, 10000));
        assertEquals(8, rv.getAdapter().getItemCount());
        View auto = row(app, "rvServer", 0);
        assertEquals("Auto", ((TextView) auto.findViewById(R.id.itemText)).getText().toString());
        assertEquals(View.VISIBLE, auto.findViewById(R.id.selectImage).getVisibility());
        TextView autoDelay = auto.findViewById(R.id.itemDelay);
        // 0xFFE53935 is the colour for delays above 250 ms and 0xFF43A047 the colour for the rest.
        assertEquals(0xFFE53935, autoDelay.getCurrentTextColor()); // index 0 is always above 250 ms
        View au = row(app, "rvServer", 3);
        assertEquals(R.mipmap.icon_au, shadowOf(((ImageView) au.findViewById(R.id.itemImage)).getDrawable()).getCreatedFromResId());
        TextView auDelay = au.findViewById(R.id.itemDelay); // 109..286 ms: coloured by the 250 rule
        // Reads the number from text such as "212 ms". For example, 212 expects 0xFF43A047 and 286
        // expects 0xFFE53935.
        int ms = Integer.parseInt(auDelay.getText().toString().replace(" ms", ""));
        assertEquals(ms > 250 ? 0xFFE53935 : 0xFF43A047, auDelay.getCurrentTextColor());
        // Tapping row 3 must store index 3 and open the interstitial. The wait's result is not
        // checked here; the top activity is checked after the stored index.
        au.findViewById(R.id.item).performClick();
        app.waitFor(() -> app.top() instanceof AdActivity, 10000);
        assertEquals(Integer.valueOf(3), TestData.get(AppConfig.SERVER_INDEX));
        assertTrue(app.top() instanceof AdActivity);
        app.back();
        assertTrue(app.top() instanceof MainActivity);
        assertTrue(app.waitFor(() -> app.text("serverName").equals("Australia"), 10000));
        // Right after the ad is closed, the new server is being connected.
        assertEquals("CONNECTING", app.text("textState"));
        // This tap is followed by a trip to the server list and back with no new choice, and after
        // it the state must read DISCONNECTED.
        app.click("imgState");
        // back (through the interstitial) without a change: no new connect
        app.click("btnServers");
        app.back();
        // Leaving the list without a choice still shows the interstitial first.
        assertTrue(app.top() instanceof AdActivity);
        app.back();
        app.waitMs(300);
        assertEquals("DISCONNECTED", app.text("textState"));
    }

    /** The 8 games with the stored one marked; a tap marks that row only and stores ge_index. */
    @Test
    public void gameListMarksAndStoresChoice() throws Exception {
        // Stores index 2 so that row 2 starts marked.
        TestData.put(AppConfig.GE_INDEX, 2);
        AppDriver app = new AppDriver();
        app.start("ForGeListActivity");
        RecyclerView rv = (RecyclerView) app.find("rvGe");
        assertTrue(app.waitFor(() -> rv.getAdapter() != null, 10000));
        assertEquals(8, rv.getAdapter().getItemCount());
        assertEquals("PUBG Mobile", ((TextView) row(app, "rvGe", 2).findViewById(R.id.itemText)).getText().toString());
        assertEquals(View.VISIBLE, row(app, "rvGe", 2).findViewById(R.id.selectImage).getVisibility());
        // Tapping row 6 must store 6, mark row 6 and leave row 2 INVISIBLE.
        row(app, "rvGe", 6).performClick();
        assertTrue(app.waitFor(() -> Integer.valueOf(6).equals(TestData.get(AppConfig.GE_INDEX)), 10000));
        assertEquals(View.VISIBLE, row(app, "rvGe", 6).findViewById(R.id.selectImage).getVisibility());
        assertEquals(View.INVISIBLE, row(app, "rvGe", 2).findViewById(R.id.selectImage).getVisibility());
    }
}
