package app.chanel

import androidx.lifecycle.viewModelScope
import app.home.getAllChannelsJob
import app.home.loadChannelData
import com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The channel screens' loading steps, on the home view model they share.

/** Loads the channel list in the view model's scope; it arrives on channels. */
fun HomeContentFragmentViewModel.loadChannels(): Job =
    viewModelScope.launch { loadChannelData(this@loadChannels) }

/**
 * Requests one page of the content of block blockId for channel topicId in the view model's scope;
 * every result goes to seeAllChannels (collectChannelContent pages through them).
 */
fun HomeContentFragmentViewModel.getSeeAllData(blockId: String, page: Int, pageSize: Int, topicId: String): Job =
    viewModelScope.launch { getAllChannelsJob(blockId, page, pageSize, topicId) }
