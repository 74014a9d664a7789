/*
 * Checks that MainActivity starts with three tabs in its pager and lists the charging sites around
 * a located device, nearest site first, with its distance shown.
 */
package com.bridenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridenex.app.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void mainShowsThreeTabsAndTheSitesNearTheDevice() {
        TestServer.start();
        // The position is set before the screen is built, so that its first location read already
        // finds it.
        TestServer.locate(30.2741, 120.1551);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() >= 3);
        // Nothing lays out views in this test, so the list is measured and laid out at a fixed
        // size; otherwise findViewByPosition(0) would have no row to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        TextView first = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.address);
        // the nearest site to the device comes first
        assertEquals("武林广场地下停车场充电站", first.getText().toString());
        assertTrue(((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.distance)).getText().length() > 0);
    }
}
