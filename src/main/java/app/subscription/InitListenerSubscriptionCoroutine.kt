/*
 * While the packages screen is alive, this listens for purchase results and, on success, stores
 * the purchased product's name in preferences under "MYSUB".
 */
package app.subscription

import androidx.lifecycle.lifecycleScope
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.subscription.ProductsData
import com.norsato.onsportstv.ui.subscription.ActivityPackages
import kotlinx.coroutines.launch

fun ActivityPackages.InitListenerSubscriptionCoroutine(){
    lifecycleScope.launch {
        viewModel.purchaseFlow.collect {
            if(it.status== ResultWrapper.Status.Success){
                // If the data or product is null, putString gets null, which removes the key;
                // commit writes synchronously.
                prefs.edit()
                    .putString("MYSUB", ((it.data as DefaultResponse<*>?)?.data as ProductsData?)?.name)
                    .commit()
            }
        }
    }

}
