/*
 * Takes each TVCodeData from the fragment's code flow, stores it in tvCodeData, shows its code in
 * tertiaryText and logs it. It then starts tvCodeExpiryTask in a separate coroutine, so collection
 * is not held up.
 */
package app.login

import android.util.Log
import com.norsato.onsportstv.data.model.user.tvcode.TVCodeData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class TvCodeCollector(private val fragment: LoginByAppFragment) : FlowCollector<TVCodeData> {
    override suspend fun emit(value: TVCodeData) {
        fragment.run {
            tvCodeData = value

            binding.tertiaryText.text = tvCodeData.code
            Log.d("getCode done", tvCodeData.code)
            GlobalScope.launch {
                tvCodeExpiryTask()
            }
        }
    }
}
