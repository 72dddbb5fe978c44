package app.home2

import app.playerui.AppUtils
import callbacks.NavigationMenuCallback
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel
import io.reactivex.Observable
import app.home.ShowEmptyCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/** The task that selects the first card of a row and focuses it (HomeContentFragment). */
typealias DefaultRowCallback = RowPresenterSelectListener

/** The task that selects card index of the hot banner row and focuses it (HomeContentFragment). */
typealias HotBannerCallback = DelayedRowFocusStarter

/** Delivers the stream's items on the main thread (AppUtils.observeOnMainThread). */
internal fun <T : Any> Observable<T>.observeOnMainThread(): Observable<T> = AppUtils.observeOnMainThread(this)

/** Hands the focus to the side menu (open) or back to the content; nothing without a menu. */
internal fun NavigationMenuCallback?.requestNavFocus(open: Boolean) {
    this?.setNavigationOpen(open)
}

/** Opens the screen of a block (see NavigationMenuCallback.openBlockFragment); nothing without a menu. */
internal fun NavigationMenuCallback?.openContent(blockName: String, blockId: String, type: Int, id: String, url: String) {
    this?.openBlockFragment(blockName, blockId, type, id, url)
}

/**
 * Loads the categories of section id with their events; a successful answer is emitted on
 * categories (one list per answer). A successful answer without categories posts SHOW_EMPTY on
 * the main thread (ShowEmptyCoroutine), which the banner screen answers with its empty notice.
 */
internal fun HomeContentFragmentViewModel.loadContent(id: String) {
    viewModelScope.launch {
        repository.getCategory(id).collect { result ->
            val categories = result.data?.data
            if (result.status == ResultWrapper.Status.Success && categories != null) {
                this@loadContent.categories.tryEmit(categories)
            }
            if (result.status == ResultWrapper.Status.Success && categories.isNullOrEmpty()) {
                @Suppress("UNCHECKED_CAST")
                launch(Dispatchers.Main, block = ShowEmptyCoroutine(null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}

/**
 * RegisterDialogFragment under the argument names HomeContentFragment passes: the message (text),
 * the first button's text (noti), the second button's text (confirmText) and the callback.
 */
internal fun RegisterDialogFragment(text: String, noti: String, confirmText: String, callback: callback.DialogCallback) =
    dialog.RegisterDialogFragment(text, noti, confirmText, callback)
