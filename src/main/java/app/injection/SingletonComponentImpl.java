package app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import adapter.AdapterFactory;

import checks.NullChecks;

import com.norsato.onsportstv.ui.main.MyApplication;

import components.ActivityRetainedComponentBuilder;

import converter.JsonConverterFactory;

import http.HttpClient;

import logging.HttpLogger;

import modules.ContextModule;

import network.ServiceCreator;

import repository.ContentRepositoryImpl;
import repository.PaymentRepository;
import repository.UserRepositoryImpl;

import rest.RestAdapter;

import service.ContentService;
import service.PaymentService;
import service.UserService;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * App-wide component. Repositories and HTTP clients are built anew on every call, and only the
 * preferences file is shared by name.
 */
public final class SingletonComponentImpl extends BaseFragment2 {

    public final ContextModule applicationModule;

    public final SingletonComponentImpl self = this;

    public SingletonComponentImpl(ContextModule applicationModuleParam, AppTraceHelper appTraceHelper) {

        this.applicationModule = applicationModuleParam;

    }

    @Override
    public void injectMyApplication(MyApplication applicationModule) {
        // Loads the "auth" preferences early; nothing is assigned to the application.
        provideSharedPreferences();

    }


    @Override
    public Set<Boolean> getDisabledComponents() {
        // An empty set, so no component is reported disabled.
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder buildActivityRetainedComponentBuilder() {
        return new ViewModelComponentBuilderImpl(self, null);
    }


    /**
     * Each provide*Api call builds its own client, builder and service, so repositories from
     * separate calls never share an HTTP client.
     */
    public static UserRepositoryImpl provideUserServiceApi(SingletonComponentImpl apiModule) {
        HttpClient client = apiModule.provideOkHttpClient();
        RestAdapter.Builder builder = new RestAdapter.Builder();
        JsonConverterFactory converterFactory = JsonConverterFactory.create();
        AdapterFactory adapterFactory = com.google.ads.interactivemedia.v3.internal.c0_2.a(builder.converterFactories,
                converterFactory, builder, "https://accounts.media-service.example", client);
        UserService service = (UserService) ServiceCreator.create(builder.callAdapterFactories, adapterFactory, builder,
                UserService.class, "Builder()\n            .a\u2026(UserService::class.java)");
        UserRepositoryImpl userRepository = new UserRepositoryImpl(service);
        return userRepository;
    }

    public static PaymentRepository providePaymentServiceApi(SingletonComponentImpl apiModule) {
        HttpClient client = apiModule.provideOkHttpClient();
        RestAdapter.Builder builder = new RestAdapter.Builder();
        JsonConverterFactory converterFactory = JsonConverterFactory.create();
        AdapterFactory adapterFactory = com.google.ads.interactivemedia.v3.internal.c0_2.a(builder.converterFactories,
                converterFactory, builder, "https://payments.media-service.example", client);
        PaymentService service = (PaymentService) ServiceCreator.create(builder.callAdapterFactories, adapterFactory, builder,
                PaymentService.class, "Builder()\n            .a\u2026ymentService::class.java)");
        PaymentRepository paymentRepository = new PaymentRepository(service);
        return paymentRepository;
    }


    public static ContentRepositoryImpl provideSmartTvServiceApi(SingletonComponentImpl apiModule) {
        HttpClient client = apiModule.provideOkHttpClient();
        RestAdapter.Builder builder = new RestAdapter.Builder();
        JsonConverterFactory converterFactory = JsonConverterFactory.create();
        AdapterFactory adapterFactory = com.google.ads.interactivemedia.v3.internal.c0_2.a(builder.converterFactories,
                converterFactory, builder, "https://tv.media-service.example", client);
        ContentService service = (ContentService) ServiceCreator.create(builder.callAdapterFactories, adapterFactory, builder,
                ContentService.class, "Builder().addConverterFa\u2026ntentService::class.java)");
        ContentRepositoryImpl contentRepository  = new ContentRepositoryImpl(service);
        return contentRepository;
    }

    /**
     * A new client on every call, with the logger, 30-second limits and the authenticator set
     * below.
     */
    public final HttpClient provideOkHttpClient() {
        HttpLogger logger = new HttpLogger(null, 1);
        logger.setLevel(4);

        final HttpClient.Builder builder = new HttpClient.Builder();
        builder.interceptors.add(logger);

        // One value feeds all four limits so they change together.
        long timeout = 30;

        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        builder.writeTimeout(timeout, TimeUnit.SECONDS);
        // The call timeout bounds the whole request, capping the total even when each connect,
        // read or write stays within its own limit.
        builder.callTimeout(timeout, TimeUnit.SECONDS);

        builder.authenticator = new androidx.emoji2.text.l_2();

        HttpClient okHttpClient = new HttpClient(builder);
        return okHttpClient;
    }


    public final SharedPreferences provideSharedPreferences() {
        Context context = applicationModule.context;
        // A null context fails here with this message rather than inside getSharedPreferences.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        SharedPreferences prefs =
            context.getSharedPreferences("auth", Context.MODE_PRIVATE);
        NullChecks.checkExpressionNotNull(prefs, "context.getSharedPrefere\u2026h\", Context.MODE_PRIVATE)");
        return prefs;
    }

}
