package app.live

import androidx.lifecycle.viewModelScope
import com.norsato.onsportstv.ui.live.LiveViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Requests one page of the live events in the view model's scope; every result, failures included,
 * goes to liveEvents (LiveFragment only acts on Success).
 */
fun LiveViewModel.loadLiveEvents(page: Int, perPage: Int): Job =
    viewModelScope.launch {
        repository.getLiveEvents(page, perPage).collect { liveEvents.emit(it) }
    }
