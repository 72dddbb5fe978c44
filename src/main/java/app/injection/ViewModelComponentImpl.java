/*
 * Creates the app's view models for Hilt: getHiltViewModelMap maps each view model class name to a
 * SwitchingProvider, and each provider's id picks one branch of a switch that builds that view
 * model with its repositories and preferences. initialize must run before the map is read, and the
 * constructor makes sure it does. Nothing is cached: every get builds a new view model along with
 * new HTTP clients and repositories from SingletonComponentImpl, so two view models never share a
 * repository object. The SavedStateHandle given to the constructor is neither kept nor passed to
 * any view model.
 */
package app.injection;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.auth.GiftCodeApi;
import app.network.ServerAddress;

import dagger.internal.MapBuilder;

import okhttp3.OkHttpClient;

import app.repository.coroutines.ContentRepositoryImpl;
import com.norsato.onsportstv.data.repository.GiftCodeRepositoryImpl;
import com.norsato.onsportstv.data.repository.PaymentRepositoryImpl;
import app.repository.coroutines.UserRepositoryImpl;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel;
import com.norsato.onsportstv.ui.league.LeagueViewModel;
import com.norsato.onsportstv.ui.live.LiveViewModel;
import com.norsato.onsportstv.ui.login.AuthViewModel;
import com.norsato.onsportstv.ui.main.MainViewModel;
import com.norsato.onsportstv.ui.media_player.PlayerViewModel;
import com.norsato.onsportstv.ui.profile.DeviceManagerViewModel;
import com.norsato.onsportstv.ui.profile.GiftCodeViewModel;
import com.norsato.onsportstv.ui.profile.PacBuyHistoryViewModel;
import com.norsato.onsportstv.ui.profile.ProfileViewModel;
import com.norsato.onsportstv.ui.profile.UserInfoViewModelNew;
import com.norsato.onsportstv.ui.search.SearchViewModel;
import com.norsato.onsportstv.ui.subscription.SubscriptionsViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponentImpl extends PlayerComponentBase
     {
    /**
     * Source of the preferences, clients and repositories for every case in the switch below.
     */
    public final SingletonComponentImpl singletonComponent;

    /**
     * Held here and handed to each provider, though no case of the switch reads it.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ViewModelComponentImpl self = this;

    /**
     * The thirteen provider fields are filled once by initialize; each is a SwitchingProvider
     * whose id, 0 to 12, selects the matching case in get.
     */
    public Provider<AuthViewModel> authViewModelProvider;

    public Provider<DeviceManagerViewModel> deviceManagerViewModelProvider;

    public Provider<GiftCodeViewModel> giftCodeViewModelProvider;

    public Provider<HomeContentFragmentViewModel> homeContentFragmentViewModelProvider;

    public Provider<LeagueViewModel> leagueViewModelProvider;

    public Provider<LiveViewModel> liveViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<PacBuyHistoryViewModel> pacBuyHistoryViewModelProvider;

    public Provider<PlayerViewModel> playerViewModelProvider;

    public Provider<ProfileViewModel> profileViewModelProvider;

    public Provider<SearchViewModel> searchViewModelProvider;

    public Provider<SubscriptionsViewModel> subscriptionsViewModelProvider;

    public Provider<UserInfoViewModelNew> userInfoViewModelNewProvider;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        SavedStateHandle savedStateHandleHolder) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;

        initialize();
    }

    private void initialize() {
        // The id numbers are the only link to the switch: an id pointing at another case makes the
        // provider return a different view model type, which fails with ClassCastException only
        // where the caller uses it as the declared type.
        this.authViewModelProvider = new SwitchingProvider<>(singletonComponent,
            activityRetainedComponent, self, 0);
        this.deviceManagerViewModelProvider = new SwitchingProvider<>(singletonComponent,
            activityRetainedComponent, self, 1);
        this.giftCodeViewModelProvider = new SwitchingProvider<>(singletonComponent,
            activityRetainedComponent, self, 2);
        this.homeContentFragmentViewModelProvider = new SwitchingProvider<>(singletonComponent,
            activityRetainedComponent, self, 3);
        this.leagueViewModelProvider = new SwitchingProvider<>(singletonComponent,
            activityRetainedComponent, self, 4);
        this.liveViewModelProvider = new SwitchingProvider<>(singletonComponent,
            activityRetainedComponent, self, 5);
        this.mainViewModelProvider = new SwitchingProvider<>(singletonComponent,
            activityRetainedComponent, self, 6);
        this.pacBuyHistoryViewModelProvider = new SwitchingProvider<>(singletonComponent,
            activityRetainedComponent, self, 7);
        this.playerViewModelProvider = new SwitchingProvider<>(singletonComponent,
            activityRetainedComponent, self, 8);
        this.profileViewModelProvider = new SwitchingProvider<>(singletonComponent,
            activityRetainedComponent, self, 9);
        this.searchViewModelProvider = new SwitchingProvider<>(singletonComponent,
            activityRetainedComponent, self, 10);
        this.subscriptionsViewModelProvider = new SwitchingProvider<>(singletonComponent,
            activityRetainedComponent, self, 11);
        this.userInfoViewModelNewProvider = new SwitchingProvider<>(singletonComponent,
            activityRetainedComponent, self, 12);
    }

    /**
     * Keys are the view model class names, the same 13 listed in
     * ActivityComponentImpl.getHiltInternalFactoryFactory; a name missing here has no provider.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A new map is built on each call, but the provider objects in it are the same ones
        // created by initialize.
        MapBuilder holder = MapBuilder.newMapBuilder(13);
        // Keys are full class names; a misspelled key leaves that view model without a provider
        // even though its field exists.
        holder.put("com.norsato.onsportstv.ui.login.AuthViewModel", authViewModelProvider);
        holder.put("com.norsato.onsportstv.ui.profile.DeviceManagerViewModel", deviceManagerViewModelProvider);
        holder.put("com.norsato.onsportstv.ui.profile.GiftCodeViewModel", giftCodeViewModelProvider);
        holder.put("com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel", homeContentFragmentViewModelProvider);
        holder.put("com.norsato.onsportstv.ui.league.LeagueViewModel", leagueViewModelProvider);
        holder.put("com.norsato.onsportstv.ui.live.LiveViewModel", liveViewModelProvider);
        holder.put("com.norsato.onsportstv.ui.main.MainViewModel", mainViewModelProvider);
        holder.put("com.norsato.onsportstv.ui.profile.PacBuyHistoryViewModel", pacBuyHistoryViewModelProvider);
        holder.put("com.norsato.onsportstv.ui.media_player.PlayerViewModel", playerViewModelProvider);
        holder.put("com.norsato.onsportstv.ui.profile.ProfileViewModel", profileViewModelProvider);
        holder.put("com.norsato.onsportstv.ui.search.SearchViewModel", searchViewModelProvider);
        holder.put("com.norsato.onsportstv.ui.subscription.SubscriptionsViewModel", subscriptionsViewModelProvider);
        holder.put("com.norsato.onsportstv.ui.profile.UserInfoViewModelNew", userInfoViewModelNewProvider);
        // With 13 entries put, build returns an unmodifiable view, so callers cannot add or remove
        // providers.
        return holder.build();
    }


    /**
     * Dispatches on id instead of having one class per view model; the constructor keeps only the
     * singleton component and the id, so every case draws from that component alone.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final SingletonComponentImpl singletonComponent;

        public final int id;

        public SwitchingProvider(SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            ViewModelComponentImpl viewModelComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Each get builds a new object; keeping one instance per owner is left to Hilt's view
            // model store, not to this provider.
            switch (id) {
                case 0: {
                    // provideUserServiceApi is static, so calling it through singletonComponent
                    // and passing that same object is just the static call.
                    UserRepositoryImpl authRepository = singletonComponent.provideUserServiceApi(singletonComponent);
                    return (T) new AuthViewModel(authRepository);
                }


                case 1: {
                    // DeviceManagerViewModel takes preferences, payment repository and user
                    // repository in that order.
                    SharedPreferences sharedPreferences = singletonComponent.provideSharedPreferences();
                    PaymentRepositoryImpl paymentRepository = singletonComponent.providePaymentServiceApi(singletonComponent);
                    UserRepositoryImpl authRepository = singletonComponent.provideUserServiceApi(singletonComponent);
                    return (T) new DeviceManagerViewModel(sharedPreferences, paymentRepository, authRepository);
                }


                case 2: {
                    SharedPreferences sharedPreferences = singletonComponent.provideSharedPreferences();
                    OkHttpClient client = singletonComponent.provideOkHttpClient();
                    // Unlike the other cases, the gift code service is built inline: a new client
                    // from provideOkHttpClient, its own base address, and GiftCodeApi wrapped in
                    // GiftCodeRepositoryImpl.
                    Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                            .baseUrl(ServerAddress.resolve("https://promotions.media-service.example/")).client(client).build();
                    GiftCodeApi service = retrofit.create(GiftCodeApi.class);
                    GiftCodeRepositoryImpl rrepo = new GiftCodeRepositoryImpl(service);

                    return (T) new GiftCodeViewModel(sharedPreferences, rrepo);
                }

                case 3: {
                    // Cases 3, 4 and 5 each wrap a new content repository from
                    // provideSmartTvServiceApi in a single-argument view model.
                    ContentRepositoryImpl paymentRepository = singletonComponent.provideSmartTvServiceApi(singletonComponent);
                    return (T) new HomeContentFragmentViewModel(paymentRepository);
                }

                case 4:  {
                    ContentRepositoryImpl paymentRepository = singletonComponent.provideSmartTvServiceApi(singletonComponent);
                    return (T) new LeagueViewModel(paymentRepository);
                }

                case 5:  {
                    ContentRepositoryImpl paymentRepository = singletonComponent.provideSmartTvServiceApi(singletonComponent);
                    return (T) new LiveViewModel(paymentRepository);
                }


                case 6:  {
                    // MainViewModel needs all three repositories plus preferences, so creating it
                    // builds three separate OkHttpClients, one per repository.
                    UserRepositoryImpl authRepository = singletonComponent.provideUserServiceApi(singletonComponent);

                    ContentRepositoryImpl whiteListRepository = singletonComponent.provideSmartTvServiceApi(singletonComponent);

                    PaymentRepositoryImpl paymentRepository = singletonComponent.providePaymentServiceApi(singletonComponent);

                    SharedPreferences sharedPreferences = singletonComponent.provideSharedPreferences();

                    return (T) new MainViewModel(authRepository, whiteListRepository, paymentRepository, sharedPreferences);
                }

                // From case 7 on there are no braces, so locals declared in cases 7 to 12 share
                // one scope: a name reused among them will not compile, and each case must keep
                // its return so it does not fall into the next.
                case 7: // com.norsato.onsportstv.ui.profile.PacBuyHistoryViewModel
                    // PacBuyHistoryViewModel takes preferences first, then the payment repository.
                    SharedPreferences preferences = singletonComponent.provideSharedPreferences();
                    PaymentRepositoryImpl paymentRepository = singletonComponent.providePaymentServiceApi(singletonComponent);

                    return (T) new PacBuyHistoryViewModel(preferences, paymentRepository);


                case 8: // com.norsato.onsportstv.ui.media_player.PlayerViewModel

                    SharedPreferences sharedPreferences = singletonComponent.provideSharedPreferences();
                    ContentRepositoryImpl paymentRepository1 = singletonComponent.provideSmartTvServiceApi(singletonComponent);
                    return (T) new PlayerViewModel(sharedPreferences, paymentRepository1);

                case 9: // com.norsato.onsportstv.ui.profile.ProfileViewModel

                    // ProfileViewModel gets no preferences, only the user and content
                    // repositories.
                    UserRepositoryImpl authRepository1 = singletonComponent.provideUserServiceApi(singletonComponent);
                    ContentRepositoryImpl whiteListRepository1 = singletonComponent.provideSmartTvServiceApi(singletonComponent);
                    return (T) new ProfileViewModel(authRepository1, whiteListRepository1);

                case 10: // com.norsato.onsportstv.ui.search.SearchViewModel

                    ContentRepositoryImpl m_repo = singletonComponent.provideSmartTvServiceApi(singletonComponent);
                    return (T) new SearchViewModel(m_repo);

                case 11: // com.norsato.onsportstv.ui.subscription.SubscriptionsViewModel

                    // SubscriptionsViewModel takes preferences, payment repository and user
                    // repository, the same order as DeviceManagerViewModel.
                    SharedPreferences plans = singletonComponent.provideSharedPreferences();
                    PaymentRepositoryImpl prepo = singletonComponent.providePaymentServiceApi(singletonComponent);
                    UserRepositoryImpl arepo = singletonComponent.provideUserServiceApi(singletonComponent);
                    return (T) new SubscriptionsViewModel(plans, prepo, arepo);

                case 12: // com.norsato.onsportstv.ui.profile.UserInfoViewModelNew

                    // UserInfoViewModelNew takes its arguments as preferences, user repository,
                    // payment repository, unlike cases 1 and 11.
                    SharedPreferences dashhbordpref= singletonComponent.provideSharedPreferences();
                    UserRepositoryImpl authRepositoryuser = singletonComponent.provideUserServiceApi(singletonComponent);
                    PaymentRepositoryImpl paymentRepositorypayment = singletonComponent.providePaymentServiceApi(singletonComponent);
                    return (T) new UserInfoViewModelNew(dashhbordpref, authRepositoryuser, paymentRepositorypayment);

                default:
                    // initialize assigns only ids 0 to 12; any other id fails here with an
                    // AssertionError carrying the id.
                    throw new AssertionError(id);
            }
        }
    }
}
