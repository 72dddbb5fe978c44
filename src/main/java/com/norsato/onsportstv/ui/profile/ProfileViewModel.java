/*
 * A view model with no fields; its constructor takes a device repository and an API service holder
 * and stores neither.
 */
package com.norsato.onsportstv.ui.profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import zb.ApiServiceHolder;
import zb.DeviceRepository;

public final class ProfileViewModel extends ViewModel {

    public ProfileViewModel(DeviceRepository deviceRepository, ApiServiceHolder apiServiceHolder) {
        new MutableLiveData<>();
    }
}
