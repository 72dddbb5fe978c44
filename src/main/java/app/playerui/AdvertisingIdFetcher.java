/*
 * Coroutine body that reads the device advertising ID through AdIdClient, stores it on the
 * SportPlayerTV and saves it in shared preferences under "advertising_id". invoke builds a fresh
 * instance with create and runs invokeSuspend straight away; the body has no suspension point. A
 * failure at either step is printed and swallowed, and the body returns Unit.
 */
package app.playerui;

import android.content.Context;
import android.content.SharedPreferences;

import adid.AdIdClient;
import callbacks.BiCallback;
import checks.NullChecks;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import messages.LogMessage;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import vn.pelvirex.playertv.SportPlayerTV;

@DebugMetadata(c = "vn.pelvirex.playertv.SportPlayerTV$getAdvertisingId$1", f = "SportPlayerTV.kt", l = {}, m = "invokeSuspend")
public final class AdvertisingIdFetcher extends SuspendLambda implements BiCallback {
    public final Context context;
    public final SportPlayerTV sportPlayer;

    public AdvertisingIdFetcher(Context context1, SportPlayerTV sportPlayerTV, Continuation<? super AdvertisingIdFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.context = context1;
        this.sportPlayer = sportPlayerTV;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AdvertisingIdFetcher(this.context, this.sportPlayer, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resume value before any work starts.
        LogMessage.throwOnFailure(obj);
        try {
            // If reading the info throws, both the field update and the save are skipped.
            AdIdClient.AdInfo info = AdIdClient.getInfo(this.context);
            // A null ID is stored as an empty string, so the field is not null after this line.
            this.sportPlayer.advertisingId = info.id == null ? "" : info.id;
            try {
                // The editor comes from a static field that must be set elsewhere first; a null
                // editor throws through throwUninitialized.
                SharedPreferences.Editor editor = androidx.compose.ui.platform.f_2.c;
                if (editor == null) {
                    NullChecks.throwUninitialized("edit");
                    throw null;
                }
                // apply writes in the background, and the inner catch keeps a save failure from
                // undoing the field already set above.
                editor.putString("advertising_id", this.sportPlayer.advertisingId).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each call creates a new instance with the same context and player, so no state carries
        // over between runs.
        return ((AdvertisingIdFetcher) create((Object) (CoroutineScope) obj, (Continuation<?>) (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
