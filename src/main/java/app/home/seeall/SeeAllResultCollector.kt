/*
 * Handles each see-all result by dismissing the fragment's controller first, then, on success
 * only, appending the response entries to the fragment's adapter and advancing lastPosition once
 * per entry.
 */
package app.home.seeall

import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.home_events.SeeAllResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SeeAllResultCollector(private val fragment: ChildThumbVerticalSeeAll) :
	FlowCollector<ResultWrapper<Any?>> {

	override suspend fun emit(value: ResultWrapper<Any?>) {
		val code = ChildThumbVerticalSeeAll.defaultCode
		val controller = fragment.getController()
		controller.dismiss()
		if (value.status == ResultWrapper.Status.Success) {
			val response = value.data as SeeAllResponse?
			for (item in response?.data!!) {
				fragment.adapter.add((value.data as SeeAllResponse).data[fragment.lastPosition])
				fragment.lastPosition++
			}
		}
	}
}
