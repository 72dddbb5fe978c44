/*
 * Sends the related-content request for the item now in the player. On its first use it builds the
 * shared PublishApi in ApiHolder.CONTENT_INSTANCE. That client is Retrofit with Gson over OkHttp,
 * with a logging interceptor and 30-second timeouts. It then reads the id and type from the
 * activity's playerDataWrapper and enqueues getRelatedContent with a RelatedContentCallback. The
 * reply is handled there.
 */
package app.media.player;

import app.auth.PublishApi;
import app.util.CommonUtils;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

import java.util.concurrent.TimeUnit;

import app.network.ServerAddress;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;
import kotlin.coroutines.Continuation;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import network.ApiHolder;
import runtime.LogMessage;

@DebugMetadata(c = "com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer$getRelatedContent$1", f = "ActivityMediaPlayer.kt", l = {}, m = "invokeSuspend")
public final class RelatedContentLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // Activity supplying playerDataWrapper, the log level, and the target for the callback.
    public final ActivityMediaPlayer activity;

    public RelatedContentLoader(ActivityMediaPlayer activityMediaPlayer, Continuation<? super RelatedContentLoader> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activityMediaPlayer;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RelatedContentLoader(this.activity, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return ((RelatedContentLoader) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        LogMessage.throwOnFailure(obj);
        PublishApi contentService = ApiHolder.CONTENT_INSTANCE;
        // Type value sent when the wrapper's type is null.
        int typeValue = 1;
        // Build the content service on first use
        if (contentService == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // The logging level comes from CommonUtils.httpLogLevel for this activity.
            loggingInterceptor.setLevel(CommonUtils.httpLogLevel(this.activity));
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Added as an application interceptor, so it sees each call once, before OkHttp's own
            // retries and redirects.
            builder.interceptors().add(loggingInterceptor);
            // The same 30 seconds caps connecting, reading and writing; callTimeout also caps the
            // whole call from start to end.
            long timeout = 30;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            builder.connectTimeout(timeout, timeUnit);
            builder.readTimeout(timeout, timeUnit);
            builder.writeTimeout(timeout, timeUnit);
            builder.callTimeout(timeout, timeUnit);
            OkHttpClient httpClient = builder.build();
            Retrofit.Builder apiBuilder = new Retrofit.Builder();
            GsonConverterFactory platform = GsonConverterFactory.create();
            // Gson turns the JSON reply into the response model, and the base URL is first passed
            // through ServerAddress.resolve.
            Retrofit build = apiBuilder.addConverterFactory(platform).baseUrl(ServerAddress.resolve("https://tv-api.media.example")).client(httpClient).build();
            // Kept in the shared holder, so later runs skip the whole build.
            ApiHolder.CONTENT_INSTANCE = build.create(PublishApi.class);
        }
        // Read again so that a service built just now, or one built earlier, is used.
        PublishApi contentInstance = ApiHolder.CONTENT_INSTANCE;
        if (contentInstance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("CONTENT_INSTANCE");
            throw null;
        }
        PlayerDataWrapper playerDataWrapper = this.activity.playerDataWrapper;
        // The activity must have set playerDataWrapper before this runs, or
        // UninitializedPropertyAccessException is thrown.
        if (playerDataWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
            throw null;
        }
        String id = playerDataWrapper.getId();
        PlayerDataWrapper playerDataWrapper2 = this.activity.playerDataWrapper;
        if (playerDataWrapper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
            throw null;
        }
        // For example, a type of 2 sends 2, and a null type sends the default 1.
        Integer type = playerDataWrapper2.getType();
        if (type != null) {
            typeValue = type.intValue();
        }
        // enqueue returns at once; the reply reaches RelatedContentCallback later.
        contentInstance.getRelatedContent(id, typeValue, 3, 38, "1.1.72", "os_update_ad").enqueue(new RelatedContentCallback(this.activity));
        // Returns without waiting for the network reply.
        return Unit.INSTANCE;
    }
}
