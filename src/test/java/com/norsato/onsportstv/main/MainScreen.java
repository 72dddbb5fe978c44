package com.norsato.onsportstv.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.StandIn;
import com.norsato.onsportstv.home.HomeTab;
import com.norsato.onsportstv.ui.main.MainActivity;

import dialog.RegisterDialogFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Opens the main screen as the splash does (with check_version_app) against the stand-in. */
final class MainScreen {
    static final String DEVICE = "main-screen-tv";

    private MainScreen() {
    }

    /** Only onCreate has run: the start-up jobs are under way, nothing has answered yet. */
    static ActivityController<MainActivity> create() {
        StandIn.serverFor(DEVICE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("check_version_app", true);
        return Robolectric.buildActivity(MainActivity.class, intent).create();
    }

    static ActivityController<MainActivity> start() {
        return create().start().postCreate(null).resume().visible();
    }

    /** The app's stored session ("auth"), as the login screens leave it. */
    static SharedPreferences auth() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE);
    }

    /** The fragment shown in main_FL. */
    static Fragment tab(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_FL);
    }

    /** The message dialog on top of the main screen, or null. */
    static RegisterDialogFragment dialog(MainActivity activity) {
        return HomeTab.shownDialog(activity.getSupportFragmentManager());
    }
}
