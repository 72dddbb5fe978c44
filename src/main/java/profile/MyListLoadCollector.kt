/*
 * Collects the productsResult flow of the user info view model and fills UserInfoFragment's
 * product list. invoke starts the collection, and each emitted ResultWrapper goes to
 * ListResultCollector. On success it hides the loading bar, appends the products and refreshes the
 * adapter; otherwise it shows the empty text.
 */
package profile

import android.view.View
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import extensions.hide
import extensions.show
import com.norsato.onsportstv.data.model.subscription.ProductsData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class MyListLoadCollector(private val fragment: UserInfoFragment) : suspend (CoroutineScope) -> Unit {

    /** The form UserInfoFragment launches: the completion argument of a coroutine lambda, always null. */
    constructor(fragment: UserInfoFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = collectProducts()

    suspend fun collectProducts() {
        fragment.getUserInfoViewModel().productsResult.collect(ListResultCollector(fragment))
    }
    class ListResultCollector<T>(private val fragment: UserInfoFragment) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val result = value as ResultWrapper<DefaultResponse<*>>
            if (result.status == ResultWrapper.Status.Success) {
                fragment.pbLoadingResult.visibility = View.GONE
                // A success with null data shows the empty text with the loading bar already
                // hidden, while a failure shows it and leaves the bar untouched.
                if (result.data?.data as List<*>? != null){
                    fragment.binding.tvEmpty.hide()
                    // Products are appended, not replaced, so each success adds to whatever
                    // earlier emissions put in productList.
                    result.data?.data?.let { productList ->
                        fragment.productList.addAll(productList as List<ProductsData>)
                    }

                    fragment.adapter.notifyDataSetChanged()

                }
                else {
                    fragment.binding.tvEmpty.show()
                }
            } else {
                fragment.binding.tvEmpty.show()
            }
        }


    }
}
