/*
 * Checks that launching the splash activity runs under the real application class and binds its
 * layout with PlainBindingBase. After one second of main-looper time, it starts MainActivity with
 * the check_version_app flag and finishes itself.
 */
package com.norsato.onsportstv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.PlainBindingBase;

import com.norsato.onsportstv.ui.flash.FlashScreen;
import com.norsato.onsportstv.ui.main.MainActivity;
import com.norsato.onsportstv.ui.main.MyApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher runs through the real application and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensTheMainScreenAfterOneSecond() {
        // Points the app's server setting at the shared test server before any activity starts.
        StandIn.server();
        FlashScreen splash = Robolectric.buildActivity(FlashScreen.class).setup().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertTrue(DataBindingUtil.getBinding(content.getChildAt(0)) instanceof PlainBindingBase);
        // Advances the main looper's clock by one second so work the splash posted with that delay
        // runs; only then is the next started activity read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("check_version_app", false));
        assertTrue(splash.isFinishing());
    }
}
