/*
 * Device-manager state for the profile screens: it keeps preferences and the device repository and
 * exposes two mutable shared flows, one for the device list and one for the logout result, both
 * built the same way.
 */
package com.norsato.onsportstv.ui.profile;

import app.util.CommonUtils;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.norsato.onsportstv.data.model.subscription.DeviceManagerData;
import com.norsato.onsportstv.data.model.user.logout_device.LogoutDevice;

import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableSharedFlow;

import zb.DeviceRepository;
import zb.UserRepository;

public final class DeviceManagerViewModel extends ViewModel {
    public final SharedPreferences preferences;
    public final DeviceRepository deviceRepository;
    public final MutableSharedFlow<List<DeviceManagerData>> devices;
    public final MutableSharedFlow<LogoutDevice> logoutResult;

    public DeviceManagerViewModel(
            SharedPreferences preferences,
            UserRepository userRepository,
            DeviceRepository deviceRepository
    ) {
        this.preferences = preferences;
        this.deviceRepository = deviceRepository;
        // With DROP_LATEST, a value emitted while the buffer is full is discarded and the values
        // already buffered stay.
        BufferOverflow overflow = BufferOverflow.DROP_LATEST;

        this.devices = CommonUtils.createSharedFlow(1, 0, overflow, 2);
        this.logoutResult = CommonUtils.createSharedFlow(1, 0, overflow, 2);
    }
}
