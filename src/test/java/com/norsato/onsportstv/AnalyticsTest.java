/*
 * Checks under Robolectric that starting the main screen logs a screen_view event named for the
 * home tab, reading only events recorded after a baseline count.
 */
package com.norsato.onsportstv;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norsato.onsportstv.ui.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens' analytics events reach the analytics service. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    @Test
    public void homeTabLogsItsScreenView() {
        StandIn.serverFor("tv-analytics-1");
        Application app = RuntimeEnvironment.getApplication();
        // Events logged earlier are counted first, so events.get(before) is the main screen's
        // first event; with 3 earlier events, the home view sits at index 3.
        int before = FirebaseAnalytics.getInstance(app).getLoggedEvents().size();
        Robolectric.buildActivity(MainActivity.class).setup();
        List<FirebaseAnalytics.LoggedEvent> events = FirebaseAnalytics.getInstance(app).getLoggedEvents();
        FirebaseAnalytics.LoggedEvent home = events.get(before);
        assertEquals("screen_view", home.name);
        assertEquals("Trang chủ", home.params.getString("screen_name"));
    }
}
