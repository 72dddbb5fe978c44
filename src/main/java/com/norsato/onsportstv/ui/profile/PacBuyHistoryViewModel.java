/*
 * Purchase-history state for the profile: preferences, the user repository and a mutable shared
 * flow of product pack lists, plus a profile callbacks hook.
 */
package com.norsato.onsportstv.ui.profile;

import app.util.CommonUtils;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.norsato.onsportstv.data.model.subscription.ProductsPacData;

import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableSharedFlow;

import callbacks.ProfileCallbacks;

import zb.UserRepository;

public final class PacBuyHistoryViewModel extends ViewModel {

    public final SharedPreferences preferences;
    public final UserRepository userRepository;
    /**
     * Not set by the constructor, so it is null until assigned from outside; it is the only
     * non-final field here.
     */
    public ProfileCallbacks profileCallbacks;
    public final MutableSharedFlow<List<ProductsPacData>> purchaseHistory;

    public PacBuyHistoryViewModel(SharedPreferences preferences, UserRepository userRepository) {
        this.preferences = preferences;
        this.userRepository = userRepository;
        BufferOverflow overflow = BufferOverflow.DROP_LATEST;
        this.purchaseHistory = CommonUtils.createSharedFlow(1, 0, overflow, 2);

    }

}
