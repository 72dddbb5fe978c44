/*
 * Coroutine body that copies one live event into the adapter's shared PlayerDataWrapper. It then
 * hands a LiveStatusAction for the same event to e_2.n. LiveKeyListener starts it on Enter or a
 * center press, so afterwards playerData holds the event most recently selected. LiveStatusAction
 * then decides what to open.
 */
package app.live;

import com.norsato.onsportstv.data.model.live.LiveEventData;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

import a0.e_2;
import rf.m_2;

import utils.DateTimeUtils;

@DebugMetadata(c = "com.norsato.onsportstv.ui.live.LiveAdapter$onBindViewHolder$3$2", f = "LiveAdapter.kt", l = {}, m = "invokeSuspend")
public final class LiveBindAction extends SuspendLambda implements Function2<Object, Object, Object> {

    // Owner of playerData, which this action overwrites field by field rather than replacing.
    public final LiveEventAdapter adapter;

    public final LiveEventData liveData;

    public LiveBindAction(LiveEventAdapter adapter, LiveEventData liveData, Continuation<? super LiveBindAction> continuation) {
        super(2, (Continuation) continuation);
        this.adapter = adapter;
        this.liveData = liveData;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LiveBindAction(this.adapter, this.liveData, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        new LiveBindAction(this.adapter, this.liveData, continuation).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only the fields set here change. The URL is reset to empty and seeking is turned off, so
        // the previous event's stream is not carried over into playerData.
        this.adapter.playerData.setId(this.liveData.getId());
        this.adapter.playerData.setTitle(this.liveData.getName());
        this.adapter.playerData.setSeekable(false);
        this.adapter.playerData.setUrl("");
        PlayerDataWrapper playerData = this.adapter.playerData;
        int type = this.liveData.getType();
        playerData.setType(new Integer(type));
        this.adapter.playerData.set_protected(this.liveData.is_protected());
        this.adapter.playerData.setThumbnail(this.liveData.getThumbnail());
        PlayerDataWrapper subtitleData = this.adapter.playerData;
        String startTime = this.liveData.getStart_time();
        // With no start time, the subtitle is left empty.
        subtitleData.setSubtitle(startTime != null ? String.valueOf(DateTimeUtils.soundPlayer.formatTime(startTime)) : "");
        // Runs only after every playerData field is written, so LiveStatusAction sees the complete
        // state for this event.
        e_2.n(GlobalScope.INSTANCE, m_2.a, null, new LiveStatusAction(this.liveData, this.adapter, null), 2, null);
        return Unit.INSTANCE;
    }
}
