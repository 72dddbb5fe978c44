/*
 * Dialog callback tied to the main activity: only the negative choice acts, starting the system
 * Wi-Fi settings screen through the activity, while positive and dismiss do nothing.
 */
package com.norsato.onsportstv.ui.main;

import android.content.Intent;

import callback.DialogCallback;

public final class MainNavigatorImpl implements DialogCallback {
    public final MainActivity activity;

    public MainNavigatorImpl(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onPositiveClick() {
    }

    @Override
    public void onNegativeClick() {
        this.activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
    }

    @Override
    public void onDismiss() {
    }
}
