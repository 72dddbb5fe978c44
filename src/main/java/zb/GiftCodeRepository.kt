package zb

import com.norsato.onsportstv.data.model.api.GiftCodeResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.user.GiftCodeResponceDetail
import kotlinx.coroutines.flow.Flow

/**
 * The gift-code repository (GiftCodeApi on the promotions host), implemented by
 * com.norsato.onsportstv.data.repository.GiftCodeRepositoryImpl.
 */
interface GiftCodeRepository {

    /** Redeems code for the user of token; each collection sends a new redeem request. */
    suspend fun giftCodeVerify(token: String, code: String): Flow<ResultWrapper<GiftCodeResponse<List<GiftCodeResponceDetail>>>>
}
