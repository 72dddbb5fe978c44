/*
 * Copies one SeeAllResponseData item into the adapter's shared PlayerDataWrapper. It sets the id,
 * the name as title, the type, url, protection flag and thumbnail, and a formatted creation date
 * as subtitle. The body has no suspension points, so invokeSuspend runs straight through once and
 * then starts ProtectionCoroutine on the main dispatcher. Because playerData belongs to the
 * adapter, each selection overwrites the fields written by the previous one.
 */
package app.chanel;

import com.norsato.onsportstv.data.model.home_events.SeeAllResponseData;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import runtime.LogMessage;

import utils.DateTimeUtils;

// Fills the adapter's player data from the selected item, then continues on the main dispatcher.
@DebugMetadata(c = "com.norsato.onsportstv.ui.home.chanel.ChanelContentAdapter$onBindViewHolder$1$2", f = "ChanelContentAdapter.kt", l = {}, m = "invokeSuspend")
public final class PlayerDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SeeAllAdapter seeAllAdapter;
    public final SeeAllResponseData leagueHighLightData;

    // Arity 2 matches Function2. LeagueKeyListener builds the instance with a null continuation,
    // and create supplies the real one.
    public PlayerDataCoroutine(SeeAllAdapter seeAllAdapter, SeeAllResponseData seeAllResponseData, Continuation<? super PlayerDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.seeAllAdapter = seeAllAdapter;
        this.leagueHighLightData = seeAllResponseData;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // launch builds the running instance through create, copying both captured fields and
        // attaching the given completion.
        return (Continuation<Unit>) (Continuation) new PlayerDataCoroutine(this.seeAllAdapter, this.leagueHighLightData, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PlayerDataCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LogMessage.throwOnFailure(obj);
        // playerData's setters run unguarded, so it must already exist. The id, name and url must
        // be non-null, since toString() is called on each.
        this.seeAllAdapter.playerData.setId(this.leagueHighLightData.getId().toString());
        this.seeAllAdapter.playerData.setTitle(this.leagueHighLightData.getName().toString());
        this.seeAllAdapter.playerData.setType(new Integer(this.leagueHighLightData.getType()));
        this.seeAllAdapter.playerData.setUrl(this.leagueHighLightData.getUrl().toString());
        this.seeAllAdapter.playerData.set_protected(this.leagueHighLightData.is_protected());
        this.seeAllAdapter.playerData.setThumbnail(this.leagueHighLightData.getThumbnail());
        PlayerDataWrapper playerDataWrapper = this.seeAllAdapter.playerData;
        if (playerDataWrapper != null) {
            playerDataWrapper.setSubtitle(DateTimeUtils.Companion.formatDate(this.leagueHighLightData.getCreated()));
        }
        // ProtectionCoroutine is launched only after every field above is written, and it runs on
        // Dispatchers.Main.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ProtectionCoroutine(this.leagueHighLightData, this.seeAllAdapter, null));
        return Unit.INSTANCE;
    }
}
