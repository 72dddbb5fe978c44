package app.media.player

import com.norsato.onsportstv.data.model.epg.BroadCastData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Started by the schedule's OK key on an ended programme with a recording that is not the one
 * playing (the adapter has already marked it as playing): hands the recording to the screen (its
 * link, channel title and programme title), plays it or asks for a login, and redraws the day so
 * the new programme shows as playing. completion is the launch site's (always null) continuation.
 */
class ContentDayBindContinuation(
    private val adapter: EpgAdapter,
    private val broadcast: BroadCastData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            adapter.callback.setCatchUpInfo(broadcast.catch_up_link, false, broadcast.channel_title, broadcast.title)
            adapter.callback.onCheckLogin()
            adapter.notifyDataSetChanged()
        }
    }
}
