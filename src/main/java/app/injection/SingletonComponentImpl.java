/*
 * Sits at the root of the component hierarchy: it keeps the application context module, hands out
 * builders for retained components, and creates the shared preferences, HTTP clients and
 * repositories that lower components ask for. Nothing is cached here: every provide call builds a
 * new OkHttpClient, Retrofit instance or repository, and ViewModelComponentImpl calls these
 * methods each time it creates a view model.
 */
package app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.CommonUtils;
import checks.NullChecks;

import com.norsato.onsportstv.ui.main.MyApplication;

import app.auth.AuthApi;
import app.auth.PublishApi;
import app.auth.SubscriptionApi;
import app.network.ServerAddress;
import app.repository.coroutines.ContentRepositoryImpl;
import app.repository.coroutines.UserRepositoryImpl;

import com.norsato.onsportstv.data.repository.PaymentRepositoryImpl;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class SingletonComponentImpl extends ActivityComponentBase {

    /**
     * Supplies the application context used for preferences, the HTTP logging level and the
     * Application lookup in ActivityComponentImpl.
     */
    public final ApplicationContextModule applicationModule;

    public final SingletonComponentImpl self = this;

    public SingletonComponentImpl(ApplicationContextModule applicationModuleParam) {

        this.applicationModule = applicationModuleParam;

    }

    @Override
    public void injectMyApplication(MyApplication applicationModule) {
        // Only reads the preferences; no member of the application is assigned.
        provideSharedPreferences();

    }


    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set leaves Hilt's default fragment getContext behaviour in place.
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call starts a new retained component tied to this singleton.
        return new ViewModelComponentBuilderImpl(self);
    }


    /**
     * The three static providers share one pattern: a new OkHttpClient, a Retrofit with a Gson
     * converter and a resolved base address, then the service interface wrapped in its repository;
     * they differ only in address, interface and repository type.
     */
    public static UserRepositoryImpl provideUserServiceApi(SingletonComponentImpl apiModule) {
        OkHttpClient client = apiModule.provideOkHttpClient();
        Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ServerAddress.resolve("https://accounts.media-service.example")).client(client).build();
        AuthApi service = retrofit.create(AuthApi.class);
        UserRepositoryImpl userRepository = new UserRepositoryImpl(service);
        return userRepository;
    }

    public static PaymentRepositoryImpl providePaymentServiceApi(SingletonComponentImpl apiModule) {
        OkHttpClient client = apiModule.provideOkHttpClient();
        Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ServerAddress.resolve("https://payments.media-service.example")).client(client).build();
        SubscriptionApi service = retrofit.create(SubscriptionApi.class);
        PaymentRepositoryImpl paymentRepository = new PaymentRepositoryImpl(service);
        return paymentRepository;
    }


    public static ContentRepositoryImpl provideSmartTvServiceApi(SingletonComponentImpl apiModule) {
        OkHttpClient client = apiModule.provideOkHttpClient();
        Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ServerAddress.resolve("https://tv.media-service.example")).client(client).build();
        PublishApi service = retrofit.create(PublishApi.class);
        ContentRepositoryImpl contentRepository  = new ContentRepositoryImpl(service);
        return contentRepository;
    }

    public final OkHttpClient provideOkHttpClient() {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel(CommonUtils.httpLogLevel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule)));

        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(logger);

        // Connect, read and write each get a 30-second limit, and callTimeout also bounds the
        // whole call to 30 seconds, so a slow response fails after at most half a minute in total.
        long timeout = 30;

        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        builder.writeTimeout(timeout, TimeUnit.SECONDS);
        builder.callTimeout(timeout, TimeUnit.SECONDS);

        builder.authenticator(new androidx.emoji2.text.l_2());

        OkHttpClient okHttpClient = builder.build();
        return okHttpClient;
    }


    public final SharedPreferences provideSharedPreferences() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule);
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        // Android keeps one SharedPreferences object per file name in a process, so every caller
        // reads and writes the same "auth" store; MODE_PRIVATE limits it to this app.
        SharedPreferences prefs =
            context.getSharedPreferences("auth", Context.MODE_PRIVATE);
        NullChecks.checkExpressionNotNull(prefs, "context.getSharedPrefere\u2026h\", Context.MODE_PRIVATE)");
        return prefs;
    }

}
