package app.media.player;

import com.google.ads.interactivemedia.v3.internal.c0_2;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

import java.util.concurrent.TimeUnit;

import apiclient.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import clientconfig.RetrofitClient;
import kotlin.coroutines.Continuation;
import converter.Platform;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import httpclient.HttpClient;
import httplog.LoggingInterceptor;
import network.ApiHolder;
import runtime.LogMessage;
import service.ContentService;
import servicefactory.ServiceCreator;

@DebugMetadata(c = "com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer$getRelatedContent$1", f = "ActivityMediaPlayer.kt", l = {}, m = "invokeSuspend")
public final class RelatedContentLoader extends SuspendLambda implements Function2 {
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
        ContentService contentService = ApiHolder.CONTENT_INSTANCE;
        // Default type sent when the item's getType() returns null.
        int typeValue = 1;
        // Build the content service on first use
        if (contentService == null) {
            LoggingInterceptor loggingInterceptor = new LoggingInterceptor(null, 1);
            loggingInterceptor.setLevel(4);
            HttpClient.Builder builder = new HttpClient.Builder();
            builder.interceptors.add(loggingInterceptor);
            // Connect, read, write and call timeouts all share this one 30-second value.
            long timeout = 30;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            builder.connectTimeout(timeout, timeUnit);
            builder.readTimeout(timeout, timeUnit);
            builder.writeTimeout(timeout, timeUnit);
            builder.callTimeout(timeout, timeUnit);
            HttpClient httpClient = new HttpClient(builder);
            ApiClient.Builder apiBuilder = new ApiClient.Builder();
            Platform platform = Platform.getDefault();
            RetrofitClient build = c0_2.a(apiBuilder.converterFactory, platform, apiBuilder, "https://tv-api.media.example", httpClient);
            // Stored in ApiHolder, so later runs reuse this client and base URL instead of
            // building them again.
            ApiHolder.CONTENT_INSTANCE = (ContentService) ServiceCreator.create(apiBuilder.callAdapterFactory, build, apiBuilder, ContentService.class, "retrofit.create(ContentService::class.java)");
        }
        ContentService contentInstance = ApiHolder.CONTENT_INSTANCE;
        // Read back from the holder, so a creation step that left it null fails here rather than
        // at the request.
        if (contentInstance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("CONTENT_INSTANCE");
            throw null;
        }
        // playerDataWrapper must be set before this runs. Otherwise it throws instead of sending a
        // request without an id.
        PlayerDataWrapper playerDataWrapper = this.activity.playerDataWrapper;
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
        Integer type = playerDataWrapper2.getType();
        if (type != null) {
            typeValue = type.intValue();
        }
        // enqueue does not wait for the response, so this coroutine finishes before
        // RelatedContentCallback runs.
        contentInstance.getRelatedContent(id, typeValue, 3, 38, "1.1.72", "os_update_ad").enqueue(new RelatedContentCallback(this.activity));
        return Unit.INSTANCE;
    }
}
