package app.home2

import app.playerui.AppUtils
import callbacks.NavigationMenuCallback
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel
import io.reactivex.Observable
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
 * categories (one list per answer).
 */
internal fun HomeContentFragmentViewModel.loadContent(id: String) {
    viewModelScope.launch {
        repository.getCategory(id).collect { result ->
            val categories = result.data?.data
            if (result.status == ResultWrapper.Status.Success && categories != null) {
                this@loadContent.categories.tryEmit(categories)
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
