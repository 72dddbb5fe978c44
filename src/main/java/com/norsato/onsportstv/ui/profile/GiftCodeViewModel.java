/*
 * Gift-code screen state: preferences, the gift-code repository and one mutable shared flow
 * carrying the gift-code response with its list of details.
 */
package com.norsato.onsportstv.ui.profile;

import app.util.CommonUtils;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.norsato.onsportstv.data.model.api.GiftCodeResponse;
import com.norsato.onsportstv.data.model.user.GiftCodeResponceDetail;

import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableSharedFlow;

import zb.GiftCodeRepository;

public final class GiftCodeViewModel extends ViewModel {
    public final SharedPreferences preferences;
    public final GiftCodeRepository giftCodeRepository;
    public final MutableSharedFlow<GiftCodeResponse<List<GiftCodeResponceDetail>>> giftCodes;

    public GiftCodeViewModel(
            SharedPreferences preferences,
            GiftCodeRepository giftCodeRepository
    ) {
        this.preferences = preferences;
        this.giftCodeRepository = giftCodeRepository;
        // Same flow setup as the other profile view models; with DROP_LATEST a value emitted into
        // a full buffer is dropped rather than pushing out buffered ones.
        BufferOverflow overflow = BufferOverflow.DROP_LATEST;
        this.giftCodes = CommonUtils.createSharedFlow(1, 0, overflow, 2);
    }
}
