/*
 * User info screen state: preferences, two repositories and two mutable shared flows, one for the
 * user info reply and one for the product list reply.
 */
package com.norsato.onsportstv.ui.profile;

import app.util.CommonUtils;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.norsato.onsportstv.data.model.api.DefaultResponse;
import com.norsato.onsportstv.data.model.api.ResultWrapper;
import com.norsato.onsportstv.data.model.subscription.ProductsData;
import com.norsato.onsportstv.data.model.userInfo.UserInfoData;

import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableSharedFlow;

import zb.DeviceRepository;
import zb.UserRepository;

public final class UserInfoViewModelNew extends ViewModel {
    public final SharedPreferences preferences;
    public final DeviceRepository subscriptionRepository;
    public final UserRepository userRepository;
    /**
     * Unlike the other profile view models, these flows carry the whole ResultWrapper rather than
     * bare data, so collectors get the wrapper around each reply, not only its payload.
     */
    public final MutableSharedFlow<ResultWrapper<DefaultResponse<UserInfoData>>> userInfoResult;
    public final MutableSharedFlow<ResultWrapper<DefaultResponse<List<ProductsData>>>> productsResult;

    public UserInfoViewModelNew(
            SharedPreferences preferences,
            DeviceRepository subscriptionRepository,
            UserRepository userRepository
    ) {
        this.preferences = preferences;
        this.subscriptionRepository = subscriptionRepository;
        this.userRepository = userRepository;
        // Both flows share this DROP_LATEST policy, so while the buffer is full a new result is
        // discarded and the older one stays.
        BufferOverflow overflow = BufferOverflow.DROP_LATEST;

        this.userInfoResult = CommonUtils.createSharedFlow(1, 0, overflow, 2);
        this.productsResult = CommonUtils.createSharedFlow(1, 0, overflow, 2);
    }
}
