/*
 * Builds and owns the app's dependency graph: the constructor wires one cached provider per shared
 * service, from the context, preferences and database through the OkHttp client and Retrofit to
 * each API interface and the session manager. Screens listed in injectorFactories() are handled by
 * per-class injectors that each factory creates on demand; those injectors read the shared
 * services through AppComponent.this and assign view-model factories, presenters, session managers
 * and disposables into fields of the screen. Other screens go through the plus(...) overloads,
 * each of which returns a new subcomponent whose providers are cached per subcomponent instance.
 * An injector or subcomponent that ran before the constructor finished would see unassigned, null
 * fields.
 */
package app.di3;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.telbetro.account.UserAccountScreen;
import com.telbetro.account.recovery.email.AccRecoveryEmailScreen;
import com.telbetro.account.recovery.hash.ValidateHashScreen;
import com.telbetro.account.recovery.password.ResetPasswordScreen;
import com.telbetro.android.sales.models.data.SaleYachtApi;
import com.telbetro.cart.abandonment.FetchCartScreen;
import com.telbetro.checkout.CheckoutScreen;
import com.telbetro.checkout.detail.CheckoutDetailScreen;
import com.telbetro.compare.CompareScreen;
import com.telbetro.confirm.email.ChangeEmailScreen;
import com.telbetro.confirm.email.ConfirmEmailScreen;
import com.telbetro.confirm.phone.ConfirmPhoneScreen;
import com.telbetro.contact.ContactUsEmailScreen;
import com.telbetro.conversation.ConversationScreen;
import com.telbetro.credits.RedeemCreditScreen;
import com.telbetro.credits.profile.earn.ProfileEarnCreditScreen;
import com.telbetro.data.TelbeTroApi;
import com.telbetro.data.api.AuthApi;
import com.telbetro.data.api.BankAccountApi;
import com.telbetro.data.api.CartApi;
import com.telbetro.data.api.CheckoutApi;
import com.telbetro.data.api.ConfigurationApi;
import com.telbetro.data.api.SearchApi;
import com.telbetro.data.api.SettingsApi;
import com.telbetro.data.api.SplitPaymentApi;
import com.telbetro.data.conversations.ConversationsApi;
import com.telbetro.data.db.TelbeTroDataBase;
import com.telbetro.data.favorite.FavoriteApi;
import com.telbetro.data.reservations.ChartersApi;
import com.telbetro.deeplink.AppLinkActivity;
import com.telbetro.feedback.SendFeedbackScreen;
import com.telbetro.feeds.filter.location.LocationsFilterScreen;
import com.telbetro.login.LoginScreen;
import com.telbetro.login.email.EmailLoginScreen;
import com.telbetro.login.update.SocialLoginUpdateScreen;
import com.telbetro.payment.add.AddBankAccountScreen;
import com.telbetro.payment.add.AddPaymentMethodScreen;
import com.telbetro.payment.method.NewPaymentMethodScreen;
import com.telbetro.payment.method.NewPaymentMethodScreenStepTwo;
import com.telbetro.permissions.LocationPermissionScreen;
import com.telbetro.profile.settings.SettingsScreen;
import com.telbetro.profile.settings.notifications.NotificationsScreen;
import com.telbetro.profile.settings.units.MeasureUnitScreen;
import com.telbetro.reservations.additional_charters.AdditionalChargeScreen;
import com.telbetro.reservations.detail.ReservationDetailScreen;
import com.telbetro.sales.detail.YachtDetailScreen;
import com.telbetro.sales.inquire.InquireScreen;
import com.telbetro.sales.list.SalesScreen;
import com.telbetro.select.duration.SelectDurationScreen;
import com.telbetro.signup.SignUpScreen;
import com.telbetro.signup.step_three.SignUpStepThreeFragment;
import com.telbetro.splash.SplashScreen;
import com.telbetro.split.payment.accept.AcceptSplitPaymentScreen;
import com.telbetro.utils.ActivityLifeCycleAwareDisposable;
import com.telbetro.utils.LifeCycleAwareDisposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every field is assigned once in the constructor and only read afterwards in this file. Inner
 * classes reach the fields through AppComponent.this, so one AppComponent instance owns the cached
 * network, storage and session objects that every screen shares. A second AppComponent would build
 * a second, separate set, including its own SessionManager.
 */
public final class AppComponent implements AppGraph {
    /**
     * Root of the graph: ContextProvider takes it from the ContextHolder, and preferences,
     * database, the network checker, the error messages and several subcomponents all take this
     * provider.
     */
    public javax.inject.Provider<Context> context;
    public javax.inject.Provider<SharedPreferences> preferences;
    public javax.inject.Provider<com.google.gson.Gson> gson;
    public javax.inject.Provider<TelbeTroDataBase> database;
    /**
     * Holds a LocalSessionDataSource built from preferences, gson and database;
     * authenticatorManager is its one reader here.
     */
    public javax.inject.Provider<app.auth2.LocalSessionDataSource> pageCache;
    public javax.inject.Provider<app.di2.AuthTokenInterceptor> authenticatorFactory;
    /**
     * The SessionManager that nearly every injector hands to its screen. It is built from
     * pageCache and authenticatorFactory and cached, so each get() across the app returns one
     * object; for example, ReservationDetailComponentImpl assigns it to three screen fields that
     * then all point at that same instance.
     */
    public javax.inject.Provider<app.auth2.SessionManager> authenticatorManager;
    /**
     * The thirty injector-factory providers are typed as Provider<Object>. injectorFactories()
     * puts them through a raw HashMap into a map declared with
     * Provider<AndroidInjector.Factory<?>> values, so their element type is only checked when a
     * factory is taken out and used.
     */
    public javax.inject.Provider<Object> notificationsInjectorFactory;
    public javax.inject.Provider<Object> acceptSplitPaymentInjectorFactory;
    public javax.inject.Provider<Object> locationsFilterInjectorFactory;
    public javax.inject.Provider<Object> favoritesInjectorFactory;
    public javax.inject.Provider<Object> profileEarnCreditInjectorFactory;
    public javax.inject.Provider<Object> sendFeedbackInjectorFactory;
    public javax.inject.Provider<Object> compareInjectorFactory;
    public javax.inject.Provider<Object> fetchCartInjectorFactory;
    public javax.inject.Provider<Object> measureUnitInjectorFactory;
    public javax.inject.Provider<Object> selectDurationInjectorFactory;
    public javax.inject.Provider<Object> appLinkInjectorFactory;
    public javax.inject.Provider<Object> addBankAccountInjectorFactory;
    public javax.inject.Provider<Object> addPaymentMethodInjectorFactory;
    public javax.inject.Provider<Object> signUpInjectorFactory;
    public javax.inject.Provider<Object> changeEmailInjectorFactory;
    public javax.inject.Provider<Object> locationPermissionInjectorFactory;
    public javax.inject.Provider<Object> conversationScreenInjectorFactory;
    public javax.inject.Provider<Object> salesInjectorFactory;
    public javax.inject.Provider<Object> saleFavoritesInjectorFactory;
    public javax.inject.Provider<Object> yachtDetailInjectorFactory;
    public javax.inject.Provider<Object> inquireInjectorFactory;
    public javax.inject.Provider<Object> additionalChargeInjectorFactory;
    public javax.inject.Provider<Object> conversationsInjectorFactory;
    public javax.inject.Provider<Object> pastChartersInjectorFactory;
    public javax.inject.Provider<Object> upcomingChartersInjectorFactory;
    public javax.inject.Provider<Object> signUpStepThreeInjectorFactory;
    public javax.inject.Provider<Object> builderFilterInjectorFactory;
    public javax.inject.Provider<Object> locationFilterInjectorFactory;
    public javax.inject.Provider<Object> salesFilterInjectorFactory;
    public javax.inject.Provider<Object> contactsInjectorFactory;
    /**
     * Holds a NetworkChecker built from context; the profile-credit injector and the detail, login
     * and splash subcomponents read it.
     */
    public javax.inject.Provider<app.di2.NetworkChecker> analyticsTracker;
    /**
     * Built with authenticatorFactory, the AuthTokenInterceptor provider, and read only by
     * retrofit, so every API created from retrofit shares this one client and its interceptor.
     */
    public javax.inject.Provider<okhttp3.OkHttpClient> okHttpClient;
    /**
     * One Retrofit combining gson and okHttpClient. Most API providers, and the SaleYachtApi
     * factories inside the sales injectors and the home subcomponent, are created from it.
     */
    public javax.inject.Provider<retrofit2.Retrofit> retrofit;
    public javax.inject.Provider<TelbeTroApi> telbeTroApi;
    public javax.inject.Provider<SplitPaymentApi> splitPaymentApi;
    public javax.inject.Provider<app.di2.ErrorMessageMapper> networkErrorHandler;
    /**
     * Holds a TelbeTroApiHolder over telbeTroApi; LoginComponentImpl is its only reader in this
     * file.
     */
    public javax.inject.Provider<app.api.request.TelbeTroApiHolder> accountRepository;
    public javax.inject.Provider<SearchApi> searchApi;
    public javax.inject.Provider<FavoriteApi> favoriteApi;
    public javax.inject.Provider<CartApi> cartApi;
    /**
     * CartRepository over preferences and cartApi; CheckoutComponentImpl is the only place that
     * hands it out, as the checkout screen's abandoned-cart validator.
     */
    public javax.inject.Provider<app.booking.mapping.CartRepository> cartStore;
    /**
     * One CheckoutDetailsBuilder per AppComponent. CheckoutComponentImpl and
     * CheckoutDetailComponentImpl both take this same cached provider, so the checkout and
     * checkout-detail presenters receive the same builder instance even though their subcomponents
     * are created separately.
     */
    public javax.inject.Provider<app.checkout.details.CheckoutDetails.CheckoutDetailsBuilder> checkoutState;
    public javax.inject.Provider<CheckoutApi> checkoutApi;
    public javax.inject.Provider<BankAccountApi> bankAccountApi;
    public javax.inject.Provider<app.core.threading.AppSchedulerProvider> schedulerProvider;
    public javax.inject.Provider<ChartersApi> chartersApi;
    /**
     * Holds a ProfileStore built from context and authenticatorManager; only
     * UserAccountComponentImpl reads it.
     */
    public javax.inject.Provider<app.data.profile.ProfileStore> yachtSyncManager;
    /**
     * ClientOriginAttributesDto from the network module, passed into every CheckoutRepository
     * built in this file, both in ConversationScreenInjector and in CheckoutComponentImpl.
     */
    public javax.inject.Provider<app.di2.ClientOriginAttributesDto> attributesDto;
    public javax.inject.Provider<SettingsApi> settingsApi;
    public javax.inject.Provider<ConfigurationApi> configurationApi;
    public javax.inject.Provider<ConversationsApi> conversationsApi;
    public javax.inject.Provider<AuthApi> authApi;

    /**
     * Each provider constructor receives the current value of the fields it depends on, so a field
     * read before its own assignment would be captured as null. For example, preferences and
     * database take context, pageCache takes preferences, gson and database, and
     * authenticatorManager takes pageCache and authenticatorFactory, so those lines have to keep
     * this relative order.
     */
    public AppComponent(ContextHolder appModule, app.data.season.DataModule storageModule,
            app.di2.AppModule networkModule, NotificationsInjectorFactoryProvider marker) {
        // DoubleCheck caches the first value and returns it on every later get(), locking so that
        // two threads asking at once still see one instance. Every field wrapped this way is
        // therefore a single object for the life of this AppComponent.
        context = dagger.internal.DoubleCheck.provider(new ContextProvider(appModule));
        preferences = dagger.internal.DoubleCheck.provider(new app.data.season.PreferencesProvider(storageModule, context));
        gson = dagger.internal.DoubleCheck.provider(new app.di2.GsonProvider(networkModule));
        database = dagger.internal.DoubleCheck.provider(new app.data.season.DatabaseProvider(storageModule, context));
        // Needs preferences, gson and database already assigned, which the three lines above
        // guarantee.
        pageCache = dagger.internal.DoubleCheck.provider(new app.di2.LocalStoreProvider(networkModule, preferences, gson, database));
        authenticatorFactory = dagger.internal.DoubleCheck.provider(new app.di2.AuthInterceptorProvider(networkModule));
        authenticatorManager = dagger.internal.DoubleCheck.provider(new app.di2.RepositoryProvider(networkModule, pageCache, authenticatorFactory));
        // Each injector-factory provider receives this component itself rather than individual
        // service providers, so these thirty lines do not depend on retrofit, telbeTroApi and the
        // other fields that are assigned further down.
        notificationsInjectorFactory = new NotificationsInjectorFactoryProvider(this);
        acceptSplitPaymentInjectorFactory = new AcceptSplitPaymentInjectorFactoryProvider(this);
        locationsFilterInjectorFactory = new LocationsFilterInjectorFactoryProvider(this);
        favoritesInjectorFactory = new FavoritesInjectorFactoryProvider(this);
        profileEarnCreditInjectorFactory = new ProfileEarnCreditInjectorFactoryProvider(this);
        sendFeedbackInjectorFactory = new SendFeedbackInjectorFactoryProvider(this);
        compareInjectorFactory = new CompareInjectorFactoryProvider(this);
        fetchCartInjectorFactory = new FetchCartInjectorFactoryProvider(this);
        measureUnitInjectorFactory = new MeasureUnitInjectorFactoryProvider(this);
        selectDurationInjectorFactory = new SelectDurationInjectorFactoryProvider(this);
        appLinkInjectorFactory = new AppLinkInjectorFactoryProvider(this);
        addBankAccountInjectorFactory = new AddBankAccountInjectorFactoryProvider(this);
        addPaymentMethodInjectorFactory = new AddPaymentMethodInjectorFactoryProvider(this);
        signUpInjectorFactory = new SignUpInjectorFactoryProvider(this);
        changeEmailInjectorFactory = new ChangeEmailInjectorFactoryProvider(this);
        locationPermissionInjectorFactory = new LocationPermissionInjectorFactoryProvider(this);
        conversationScreenInjectorFactory = new ConversationScreenInjectorFactoryProvider(this);
        salesInjectorFactory = new SalesInjectorFactoryProvider(this);
        saleFavoritesInjectorFactory = new SaleFavoritesInjectorFactoryProvider(this);
        yachtDetailInjectorFactory = new YachtDetailInjectorFactoryProvider(this);
        inquireInjectorFactory = new InquireInjectorFactoryProvider(this);
        additionalChargeInjectorFactory = new AdditionalChargeInjectorFactoryProvider(this);
        conversationsInjectorFactory = new ConversationsInjectorFactoryProvider(this);
        pastChartersInjectorFactory = new PastChartersInjectorFactoryProvider(this);
        upcomingChartersInjectorFactory = new UpcomingChartersInjectorFactoryProvider(this);
        signUpStepThreeInjectorFactory = new SignUpStepThreeInjectorFactoryProvider(this);
        builderFilterInjectorFactory = new BuilderFilterInjectorFactoryProvider(this);
        locationFilterInjectorFactory = new LocationFilterInjectorFactoryProvider(this);
        salesFilterInjectorFactory = new SalesFilterInjectorFactoryProvider(this);
        contactsInjectorFactory = new ContactsInjectorFactoryProvider(this);
        analyticsTracker = dagger.internal.DoubleCheck.provider(new app.di2.NetworkCheckerProvider(networkModule, context));
        // okHttpClient must follow authenticatorFactory, and retrofit must follow gson and
        // okHttpClient; every API provider from here on takes retrofit in turn.
        okHttpClient = dagger.internal.DoubleCheck.provider(new app.di2.OkHttpClientProvider(networkModule, authenticatorFactory));
        retrofit = dagger.internal.DoubleCheck.provider(new app.di2.RetrofitProvider(networkModule, gson, okHttpClient));
        // telbeTroApi and splitPaymentApi, like each API field below, wrap one service interface
        // created from the shared retrofit, and the cached provider keeps one API instance per
        // AppComponent.
        telbeTroApi = dagger.internal.DoubleCheck.provider(new app.di2.TelbeTroApiProvider(networkModule, retrofit));
        splitPaymentApi = dagger.internal.DoubleCheck.provider(new app.di2.SplitPaymentApiProvider(networkModule, retrofit));
        networkErrorHandler = dagger.internal.DoubleCheck.provider(new app.di2.ErrorMessagesProvider(networkModule, context));
        // The account repository is built over telbeTroApi, not directly over retrofit, so it
        // must follow that field.
        accountRepository = dagger.internal.DoubleCheck.provider(new app.di2.ApiHolderProvider(networkModule, telbeTroApi));
        searchApi = dagger.internal.DoubleCheck.provider(new app.di2.SearchApiProvider(networkModule, retrofit));
        favoriteApi = dagger.internal.DoubleCheck.provider(new app.di2.FavoriteApiProvider(networkModule, retrofit));
        cartApi = dagger.internal.DoubleCheck.provider(new app.di2.CartApiProvider(networkModule, retrofit));
        // cartStore takes cartApi, so it has to stay after the cartApi line; preferences was
        // assigned at the top.
        cartStore = dagger.internal.DoubleCheck.provider(new app.booking.mapping.CartRepositoryFactory(preferences, cartApi));
        // checkoutState comes from appModule, like context, and needs no other field, so its place
        // among the API lines is free.
        checkoutState = dagger.internal.DoubleCheck.provider(new ConfigProvider(appModule));
        checkoutApi = dagger.internal.DoubleCheck.provider(new app.di2.CheckoutApiProvider(networkModule, retrofit));
        bankAccountApi = dagger.internal.DoubleCheck.provider(new app.di2.BankAccountApiProvider(networkModule, retrofit));
        // Built from a single shared INSTANCE and wrapped with dagger.internal.SingleCheck.provider, unlike the dagger.internal.DoubleCheck.provider
        // wrapping of the fields around it. Several nested classes cast this field to a raw javax.inject.Provider
        // before passing it on, which moves any type mismatch to run time.
        schedulerProvider = dagger.internal.SingleCheck.provider(app.core.threading.AppSchedulerProviderFactory.InstanceHolder.INSTANCE);
        chartersApi = dagger.internal.DoubleCheck.provider(new app.di2.ChartersApiProvider(networkModule, retrofit));
        // yachtSyncManager depends on context and authenticatorManager, both assigned near the
        // top, so no later API field is needed by it.
        yachtSyncManager = dagger.internal.DoubleCheck.provider(new app.di2.StorageProvider(networkModule, context, authenticatorManager));
        attributesDto = dagger.internal.DoubleCheck.provider(new app.di2.DeviceInfoProvider(networkModule));
        settingsApi = dagger.internal.DoubleCheck.provider(new app.di2.SettingsApiProvider(networkModule, retrofit));
        configurationApi = dagger.internal.DoubleCheck.provider(new app.di2.ConfigurationApiProvider(networkModule, retrofit));
        conversationsApi = dagger.internal.DoubleCheck.provider(new app.di2.ConversationsApiProvider(networkModule, retrofit));
        authApi = dagger.internal.DoubleCheck.provider(new app.di2.AuthApiProvider(networkModule, retrofit));
    }

    /**
     * Maps each injectable Android class to the provider of its injector factory. The map is
     * rebuilt on every call, including from ProfileEarnCreditInjector, but its values are the same
     * provider objects held in the fields, so two calls give equal contents. Lookup is by exact
     * class key, so a subclass of a listed screen has no entry of its own.
     */
    public final Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> injectorFactories() {
        // The size hint matches the thirty puts below, so the map does not grow while being
        // filled. A LinkedHashMap keeps insertion order, which only matters if the map is
        // iterated; lookups go by class key.
        HashMap map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(30);
        map.put(NotificationsScreen.class, notificationsInjectorFactory);
        map.put(AcceptSplitPaymentScreen.class, acceptSplitPaymentInjectorFactory);
        map.put(LocationsFilterScreen.class, locationsFilterInjectorFactory);
        map.put(app.favorite.presentation.FavoritesFragment.class, favoritesInjectorFactory);
        map.put(ProfileEarnCreditScreen.class, profileEarnCreditInjectorFactory);
        map.put(SendFeedbackScreen.class, sendFeedbackInjectorFactory);
        map.put(CompareScreen.class, compareInjectorFactory);
        map.put(FetchCartScreen.class, fetchCartInjectorFactory);
        map.put(MeasureUnitScreen.class, measureUnitInjectorFactory);
        map.put(SelectDurationScreen.class, selectDurationInjectorFactory);
        map.put(AppLinkActivity.class, appLinkInjectorFactory);
        map.put(AddBankAccountScreen.class, addBankAccountInjectorFactory);
        map.put(AddPaymentMethodScreen.class, addPaymentMethodInjectorFactory);
        map.put(SignUpScreen.class, signUpInjectorFactory);
        map.put(ChangeEmailScreen.class, changeEmailInjectorFactory);
        map.put(LocationPermissionScreen.class, locationPermissionInjectorFactory);
        map.put(ConversationScreen.class, conversationScreenInjectorFactory);
        map.put(SalesScreen.class, salesInjectorFactory);
        map.put(app.core.sales.favorites.SaleFavoritesFragment.class, saleFavoritesInjectorFactory);
        map.put(YachtDetailScreen.class, yachtDetailInjectorFactory);
        map.put(InquireScreen.class, inquireInjectorFactory);
        map.put(AdditionalChargeScreen.class, additionalChargeInjectorFactory);
        map.put(app.conversations.ui.ConversationListFragment.class, conversationsInjectorFactory);
        map.put(reservations.past.PastChartersFragment.class, pastChartersInjectorFactory);
        map.put(reservations.upcoming.UpcomingChartersFragment.class, upcomingChartersInjectorFactory);
        map.put(SignUpStepThreeFragment.class, signUpStepThreeInjectorFactory);
        map.put(app.core.sales.browse.filter.builder.BuilderFilterFragment.class, builderFilterInjectorFactory);
        map.put(app.di.detail.item.LocationFilterFragment.class, locationFilterInjectorFactory);
        map.put(app.di.detail.SalesFilterFragment.class, salesFilterInjectorFactory);
        map.put(e.a.contact.list.ContactsListFragment.class, contactsInjectorFactory);
        // With thirty puts the map is never empty, so the read-only view is returned; a put on the
        // result throws UnsupportedOperationException.
        return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
    }

    /**
     * Nothing is kept between calls: each call to inject builds a new repository and presenter from the
     * current ContentResolver.
     */
    public final class ContactsInjector implements dagger.android.AndroidInjector {
        public final app.core.contacts.di.ContactsModule module;

        public ContactsInjector(app.core.contacts.di.ContactsModule module, e.a.contact.list.ContactsListFragment fragment) {
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            e.a.contact.list.ContactsListFragment fragment = (e.a.contact.list.ContactsListFragment) instance;
            // The ContentResolver comes from the shared context provider, not from the fragment,
            // so the data source is tied to that context whatever host the fragment has.
            Context context = AppComponent.this.context.get();
            ContentResolver contentResolver = context.getContentResolver();
            e.a.x.contact.ContactRepository repository = new app.contacts.data.EmailContactDataSource(contentResolver);
            dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
            // The data source is passed as the ContactRepository interface; injecting the same
            // fragment again replaces its factory with another one over another data source.
            fragment.viewModelFactory = new e.a.contact.list.ContactsViewModelFactory(repository);
        }
    }

    /**
     * Each factory in this file follows one pattern: it casts the incoming object and builds a new
     * injector for it. Handing it any class other than ContactsListFragment fails here with
     * ClassCastException, before inject is reached.
     */
    public final class ContactsInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public ContactsInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            e.a.contact.list.ContactsListFragment fragment = (e.a.contact.list.ContactsListFragment) instance;
            // A new ContactsModule is made for each injector, so no module instance is shared
            // between two fragments.
            return new ContactsInjector(new app.core.contacts.di.ContactsModule(), fragment);
        }
    }

    /**
     * Builds its provider chain once in the constructor and caches the presenter per injector:
     * retrofit gives SaleYachtApi, that gives the repository, which gives the load and save filter
     * use cases, and FilterPresenterFactory combines them with a filter key. Each fragment
     * therefore gets its own cached presenter while sharing the app-wide retrofit.
     */
    public final class SalesFilterInjector implements dagger.android.AndroidInjector {
        public javax.inject.Provider<SaleYachtApi> saleYachtApi;
        public javax.inject.Provider<app.core.common.sale.source.SaleYachtRepository> saleYachtRepository;
        public javax.inject.Provider<app.core.common.sale.usecase.search.LoadFiltersUseCase> loadFilters;
        public javax.inject.Provider<app.core.common.sale.usecase.search.SaveFiltersUseCase> saveFilters;
        public javax.inject.Provider<app.di.detail.ViewModelFactory> presenter;

        public SalesFilterInjector(app.di.detail.SalesFilterFragment fragment, NotificationsInjectorFactoryProvider marker) {
            // SingleCheck caches without locking: if two threads make the first get() at the same
            // moment both may build an API, but after that one stored value is returned.
            saleYachtApi = dagger.internal.SingleCheck.provider(new app.core.sales.SaleYachtApiFactory(AppComponent.this.retrofit));
            // Takes saleYachtApi, so it must follow that line. It is later cast to a raw javax.inject.Provider
            // for the use-case factories, which moves any type mismatch to run time.
            saleYachtRepository = new app.core.common.sale.source.SaleYachtRepositoryFactory(saleYachtApi);
            loadFilters = dagger.internal.SingleCheck.provider(new app.core.common.sale.usecase.search.LoadFiltersUseCaseFactory((javax.inject.Provider) saleYachtRepository));
            saveFilters = dagger.internal.SingleCheck.provider(new app.core.common.sale.usecase.search.SaveFiltersUseCaseFactory((javax.inject.Provider) saleYachtRepository));
            // The key factory here is a shared INSTANCE that takes no fragment, unlike
            // BuilderFilterInjector and LocationFilterInjector, so every SalesFilterFragment is
            // built with the same key factory.
            app.core.sales.browse.filter.SalesFilterKeyFactory filterKey = app.core.sales.browse.filter.SalesFilterKeyFactory.InstanceHolder.INSTANCE;
            // Argument order is session holder, load, key, save. LocationFilterPresenterFactory
            // below takes load, save, key instead, so lines copied between the two injectors must
            // be reordered.
            presenter = dagger.internal.SingleCheck.provider(new app.core.sales.browse.filter.FilterPresenterFactory(app.api.failure.SessionFactory.Holder.instance, loadFilters, filterKey, saveFilters));
        }

        @Override
        public void inject(Object instance) {
            ((app.di.detail.SalesFilterFragment) instance).factory = presenter.get();
        }
    }

    public final class SalesFilterInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public SalesFilterInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            app.di.detail.SalesFilterFragment fragment = (app.di.detail.SalesFilterFragment) instance;
            // null is passed as the marker argument, as in every other factory that builds an
            // injector taking one.
            return new SalesFilterInjector(fragment, null);
        }
    }

    /**
     * Same chain as SalesFilterInjector, but with LoadLocationsUseCase in place of
     * LoadFiltersUseCase, a key read from the fragment, and LocationFilterPresenterFactory
     * producing a LocationFilterViewModelFactory.
     */
    public final class LocationFilterInjector implements dagger.android.AndroidInjector {
        public javax.inject.Provider<SaleYachtApi> saleYachtApi;
        public javax.inject.Provider<app.core.common.sale.source.SaleYachtRepository> saleYachtRepository;
        public javax.inject.Provider<app.core.common.sale.usecase.search.LoadLocationsUseCase> loadLocations;
        public javax.inject.Provider<app.core.common.sale.usecase.search.SaveFiltersUseCase> saveFilters;
        public javax.inject.Provider<app.di.detail.item.LocationFilterFragment> fragmentProvider;
        public javax.inject.Provider<String> filterKey;
        public javax.inject.Provider<app.di.detail.item.LocationFilterViewModelFactory> presenter;

        public LocationFilterInjector(app.di.detail.item.LocationFilterFragment fragment, NotificationsInjectorFactoryProvider marker) {
            saleYachtApi = dagger.internal.SingleCheck.provider(new app.core.sales.SaleYachtApiFactory(AppComponent.this.retrofit));
            saleYachtRepository = new app.core.common.sale.source.SaleYachtRepositoryFactory(saleYachtApi);
            loadLocations = dagger.internal.SingleCheck.provider(new app.core.common.sale.usecase.search.LoadLocationsUseCaseFactory((javax.inject.Provider) saleYachtRepository));
            saveFilters = dagger.internal.SingleCheck.provider(new app.core.common.sale.usecase.search.SaveFiltersUseCaseFactory((javax.inject.Provider) saleYachtRepository));
            // InstanceFactory wraps the fragment so the key factory can read it; Dagger's
            // InstanceFactory rejects a null instance, so a null fragment fails here when the
            // injector is built.
            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            // InstanceFactory implements dagger.internal.Factory, so this cast always succeeds.
            // The key provider is not cached, unlike the use cases and the presenter.
            filterKey = new app.core.sales.browse.filter.location.LocationFilterKeyFactory((dagger.internal.Factory) fragmentProvider);
            // Takes the session holder, load, save and then key; the key comes last here, unlike
            // FilterPresenterFactory.
            presenter = dagger.internal.SingleCheck.provider(new app.core.sales.browse.filter.location.LocationFilterPresenterFactory(app.api.failure.SessionFactory.Holder.instance, loadLocations, saveFilters, filterKey));
        }

        @Override
        public void inject(Object instance) {
            ((app.di.detail.item.LocationFilterFragment) instance).factory = presenter.get();
        }
    }

    public final class LocationFilterInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public LocationFilterInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            app.di.detail.item.LocationFilterFragment fragment = (app.di.detail.item.LocationFilterFragment) instance;
            return new LocationFilterInjector(fragment, null);
        }
    }

    /**
     * Same construction as SalesFilterInjector except that the filter key is derived from the
     * fragment through BuilderFilterKeyFactory, so different BuilderFilterFragment instances can
     * be built with different keys.
     */
    public final class BuilderFilterInjector implements dagger.android.AndroidInjector {
        public javax.inject.Provider<SaleYachtApi> saleYachtApi;
        public javax.inject.Provider<app.core.common.sale.source.SaleYachtRepository> saleYachtRepository;
        public javax.inject.Provider<app.core.common.sale.usecase.search.LoadFiltersUseCase> loadFilters;
        public javax.inject.Provider<app.core.sales.browse.filter.builder.BuilderFilterFragment> fragmentProvider;
        public javax.inject.Provider<String> filterKey;
        public javax.inject.Provider<app.core.common.sale.usecase.search.SaveFiltersUseCase> saveFilters;
        public javax.inject.Provider<app.di.detail.ViewModelFactory> presenter;

        public BuilderFilterInjector(app.core.sales.browse.filter.builder.BuilderFilterFragment fragment, NotificationsInjectorFactoryProvider marker) {
            saleYachtApi = dagger.internal.SingleCheck.provider(new app.core.sales.SaleYachtApiFactory(AppComponent.this.retrofit));
            saleYachtRepository = new app.core.common.sale.source.SaleYachtRepositoryFactory(saleYachtApi);
            loadFilters = dagger.internal.SingleCheck.provider(new app.core.common.sale.usecase.search.LoadFiltersUseCaseFactory((javax.inject.Provider) saleYachtRepository));
            // fragmentProvider must be assigned before filterKey, which captures it. saveFilters,
            // set after them, only needs saleYachtRepository.
            fragmentProvider = dagger.internal.InstanceFactory.create(fragment);
            filterKey = new app.core.sales.browse.filter.builder.BuilderFilterKeyFactory((dagger.internal.Factory) fragmentProvider);
            saveFilters = dagger.internal.SingleCheck.provider(new app.core.common.sale.usecase.search.SaveFiltersUseCaseFactory((javax.inject.Provider) saleYachtRepository));
            presenter = dagger.internal.SingleCheck.provider(new app.core.sales.browse.filter.FilterPresenterFactory(app.api.failure.SessionFactory.Holder.instance, loadFilters, filterKey, saveFilters));
        }

        @Override
        public void inject(Object instance) {
            ((app.core.sales.browse.filter.builder.BuilderFilterFragment) instance).factory = presenter.get();
        }
    }

    public final class BuilderFilterInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public BuilderFilterInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            app.core.sales.browse.filter.builder.BuilderFilterFragment fragment = (app.core.sales.browse.filter.builder.BuilderFilterFragment) instance;
            return new BuilderFilterInjector(fragment, null);
        }
    }

    /**
     * A new AuthRepository, EmailChecker and view-model factory are built on every injection. The
     * injector itself holds nothing.
     */
    public final class SignUpStepThreeInjector implements dagger.android.AndroidInjector {
        public SignUpStepThreeInjector(SignUpStepThreeFragment fragment) {}

        @Override
        public void inject(Object instance) {
            SignUpStepThreeFragment fragment = (SignUpStepThreeFragment) instance;
            AuthApi api = AppComponent.this.authApi.get();
            app.auth2.AuthRepository authRepository = new app.auth2.AuthRepository(api);
            app.session.EmailChecker authInteractor = new app.session.EmailChecker(authRepository);
            // The value comes from schedulerProvider, typed as AppSchedulerProvider, and is
            // assigned to app.core.rx.SchedulerProvider, so AppSchedulerProvider has to be that
            // type or a subtype for this to compile.
            app.core.rx.SchedulerProvider schedulers = AppComponent.this.schedulerProvider.get();
            fragment.factory = new app.account.email.EmailViewModelFactory(authInteractor, schedulers);
        }
    }

    public final class SignUpStepThreeInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public SignUpStepThreeInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            SignUpStepThreeFragment fragment = (SignUpStepThreeFragment) instance;
            return new SignUpStepThreeInjector(fragment);
        }
    }

    /**
     * Builds the whole charters stack inside inject instead of as providers, so nothing is reused
     * between injections: two paging source factories, one repository over both, and a view-model
     * factory. module.options goes to both paging factories and to the view-model factory, so all
     * three receive the same options object.
     */
    public final class UpcomingChartersInjector implements dagger.android.AndroidInjector {
        public final app.core.charters.shared.ChartersModule module;

        public UpcomingChartersInjector(app.core.charters.shared.ChartersModule module, reservations.upcoming.UpcomingChartersFragment fragment) {
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            reservations.upcoming.UpcomingChartersFragment fragment = (reservations.upcoming.UpcomingChartersFragment) instance;
            app.core.charters.shared.ChartersModule chartersModule = module;
            // chartersApi.get() is called three times in this method but returns one cached API,
            // so the repository and both paging factories share it; schedulerProvider likewise
            // yields one value.
            ChartersApi api = AppComponent.this.chartersApi.get();
            app.core.charters.shared.ChartersModule pastModule = module;
            ChartersApi pastApi = AppComponent.this.chartersApi.get();
            app.core.rx.SchedulerProvider pastSchedulers = AppComponent.this.schedulerProvider.get();
            // The past factory comes from app.charters.paging and the upcoming one from
            // app.reservations.paging; both take the API, the options and the schedulers in that
            // order.
            app.charters.paging.ReservationDataSourceFactory pastRepository = new app.charters.paging.ReservationDataSourceFactory(pastApi, pastModule.options, pastSchedulers);
            dagger.internal.Preconditions.checkNotNull(pastRepository, "Cannot return null from a non-@Nullable @Provides method");
            app.core.charters.shared.ChartersModule upcomingModule = module;
            ChartersApi upcomingApi = AppComponent.this.chartersApi.get();
            app.core.rx.SchedulerProvider upcomingSchedulers = AppComponent.this.schedulerProvider.get();
            app.reservations.paging.ReservationDataSourceFactory upcomingRepository = new app.reservations.paging.ReservationDataSourceFactory(upcomingApi, upcomingModule.options, upcomingSchedulers);
            dagger.internal.Preconditions.checkNotNull(upcomingRepository, "Cannot return null from a non-@Nullable @Provides method");
            // The repository takes the API first, then the past factory, then the upcoming one.
            app.charters.ChartersRepositoryImpl repository = new app.charters.ChartersRepositoryImpl(api, pastRepository, upcomingRepository);
            dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
            // This view-model factory class is the only difference from PastChartersInjector; the
            // repository it receives also holds the past-charters source.
            reservations.upcoming.UpcomingChartersViewModelFactory presenter = new reservations.upcoming.UpcomingChartersViewModelFactory(repository, chartersModule.options);
            dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
            fragment.viewModelFactory = presenter;
        }
    }

    public final class UpcomingChartersInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public UpcomingChartersInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            reservations.upcoming.UpcomingChartersFragment fragment = (reservations.upcoming.UpcomingChartersFragment) instance;
            // Each injector gets its own ChartersModule instance, whose options are what inject
            // passes on.
            return new UpcomingChartersInjector(new app.core.charters.shared.ChartersModule(), fragment);
        }
    }

    /**
     * Matches UpcomingChartersInjector apart from the final PastChartersViewModelFactory; a change
     * to how the repository is assembled has to be made in both injectors.
     */
    public final class PastChartersInjector implements dagger.android.AndroidInjector {
        public final app.core.charters.shared.ChartersModule module;

        public PastChartersInjector(app.core.charters.shared.ChartersModule module, reservations.past.PastChartersFragment fragment) {
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            reservations.past.PastChartersFragment fragment = (reservations.past.PastChartersFragment) instance;
            app.core.charters.shared.ChartersModule chartersModule = module;
            ChartersApi api = AppComponent.this.chartersApi.get();
            app.core.charters.shared.ChartersModule pastModule = module;
            ChartersApi pastApi = AppComponent.this.chartersApi.get();
            app.core.rx.SchedulerProvider pastSchedulers = AppComponent.this.schedulerProvider.get();
            app.charters.paging.ReservationDataSourceFactory pastRepository = new app.charters.paging.ReservationDataSourceFactory(pastApi, pastModule.options, pastSchedulers);
            dagger.internal.Preconditions.checkNotNull(pastRepository, "Cannot return null from a non-@Nullable @Provides method");
            app.core.charters.shared.ChartersModule upcomingModule = module;
            ChartersApi upcomingApi = AppComponent.this.chartersApi.get();
            app.core.rx.SchedulerProvider upcomingSchedulers = AppComponent.this.schedulerProvider.get();
            app.reservations.paging.ReservationDataSourceFactory upcomingRepository = new app.reservations.paging.ReservationDataSourceFactory(upcomingApi, upcomingModule.options, upcomingSchedulers);
            dagger.internal.Preconditions.checkNotNull(upcomingRepository, "Cannot return null from a non-@Nullable @Provides method");
            app.charters.ChartersRepositoryImpl repository = new app.charters.ChartersRepositoryImpl(api, pastRepository, upcomingRepository);
            dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
            reservations.past.PastChartersViewModelFactory presenter = new reservations.past.PastChartersViewModelFactory(repository, chartersModule.options);
            dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
            fragment.viewModelFactory = presenter;
        }
    }

    public final class PastChartersInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public PastChartersInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            reservations.past.PastChartersFragment fragment = (reservations.past.PastChartersFragment) instance;
            return new PastChartersInjector(new app.core.charters.shared.ChartersModule(), fragment);
        }
    }

    /**
     * The conversation and cache repository providers are created once per injector. The presenter
     * and use cases are created anew on each call to inject.
     */
    public final class ConversationsInjector implements dagger.android.AndroidInjector {
        public javax.inject.Provider<app.reservation.ConversationRepository> conversationRepository;
        public javax.inject.Provider<app.conversation.data.ConversationMessageRepository> cacheRepository;

        public ConversationsInjector(app.conversations.ui.ConversationListFragment fragment, NotificationsInjectorFactoryProvider marker) {
            conversationRepository = dagger.internal.SingleCheck.provider(new app.conversation.data.ConversationRepositoryFactory(AppComponent.this.conversationsApi, AppComponent.this.database, AppComponent.this.authenticatorManager));
            cacheRepository = dagger.internal.SingleCheck.provider(new app.conversation.data.ConversationMessageStoreFactory(AppComponent.this.database));
        }

        @Override
        public void inject(Object instance) {
            app.conversations.ui.ConversationListFragment fragment = (app.conversations.ui.ConversationListFragment) instance;
            // The delete interactor takes conversationRepository.get(); the list's paging repository
            // is built by the view-model factory itself.
            fragment.factory = new app.conversations.ui.ConversationViewModelFactory(AppComponent.this.conversationsApi.get(), AppComponent.this.schedulerProvider.get(), AppComponent.this.database.get(), AppComponent.this.authenticatorManager.get(),
                    new app.reservation.DeleteAllConversationInteractor(new app.reservation.DeleteAllConversationInteractor.StoredConversations(AppComponent.this.database.get().conversationDao())), new app.reservation.DeleteConversationInteractor(conversationRepository.get()));
            // The same SessionManager passed to the view-model factory is also stored on the
            // fragment.
            fragment.authenticatorManager = AppComponent.this.authenticatorManager.get();
            // cacheRepository.get() returns the instance cached for this injector; getMessageDao()
            // is asked again on each inject.
            fragment.deleteMessagesForConversationInteractor = new app.reservation.DeleteMessagesInteractor(cacheRepository.get().getMessageDao());
        }
    }

    public final class ConversationsInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public ConversationsInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            app.conversations.ui.ConversationListFragment fragment = (app.conversations.ui.ConversationListFragment) instance;
            return new ConversationsInjector(fragment, null);
        }
    }

    /**
     * Repository, use case and presenter are chained providers cached per injector: chartersApi
     * feeds the charge repository, that feeds the interactor, and the view-model factory pairs the
     * interactor with the scheduler provider.
     */
    public final class AdditionalChargeInjector implements dagger.android.AndroidInjector {
        public javax.inject.Provider<app.model.factory.AdditionalChargeRepository> chargeRepository;
        public javax.inject.Provider<app.model.factory.AdditionalChargeInteractor> chargeUseCase;
        public javax.inject.Provider<app.charters.additional.AdditionalChargeViewModelFactory> presenter;

        public AdditionalChargeInjector(AdditionalChargeScreen screen, NotificationsInjectorFactoryProvider marker) {
            chargeRepository = dagger.internal.SingleCheck.provider(new app.charter.ChartersProvider(AppComponent.this.chartersApi));
            chargeUseCase = dagger.internal.SingleCheck.provider(new app.model.factory.SessionProvider(chargeRepository));
            presenter = dagger.internal.SingleCheck.provider(new app.charters.additional.ReservationServiceFactory(chargeUseCase, (javax.inject.Provider) AppComponent.this.schedulerProvider));
        }

        @Override
        public void inject(Object instance) {
            AdditionalChargeScreen screen = (AdditionalChargeScreen) instance;
            // viewModelFactory is the cached presenter, but the disposable is new on every inject,
            // so a re-injected screen replaces its earlier ActivityLifeCycleAwareDisposable.
            screen.viewModelFactory = presenter.get();
            screen.disposable = new ActivityLifeCycleAwareDisposable();
        }
    }

    public final class AdditionalChargeInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public AdditionalChargeInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            AdditionalChargeScreen screen = (AdditionalChargeScreen) instance;
            return new AdditionalChargeInjector(screen, null);
        }
    }

    public final class InquireInjector implements dagger.android.AndroidInjector {
        public InquireInjector(InquireScreen screen) {}

        @Override
        public void inject(Object instance) {
            InquireScreen screen = (InquireScreen) instance;
            // The chain is built inline: SaleInquirySource over telbeTroApi, wrapped by
            // InquiryRepository. It is new on every injection.
            screen.viewModelFactory = new sale.inquiry.viewmodel.SaleInquiryViewModelFactory(new app.membership.inquiry.SaleInquiryUseCase(new app.inquiry.InquiryRepository(AppComponent.this.telbeTroApi.get())), AppComponent.this.networkErrorHandler.get());
            // The session manager and the error mapper are the app-wide cached instances; only the
            // repository, use case, view-model factory and disposable are new.
            screen.disposable = new ActivityLifeCycleAwareDisposable();
            screen.authenticatorManager = AppComponent.this.authenticatorManager.get();
        }
    }

    public final class InquireInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public InquireInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            InquireScreen screen = (InquireScreen) instance;
            // InquireInjector keeps nothing, so the screen passed here plays no part in what
            // inject assigns.
            return new InquireInjector(screen);
        }
    }

    /**
     * Builds the sale-detail chain once per injector: the screen gives the yacht id, retrofit
     * gives SaleYachtApi, and the repository and source feed four use cases that the cached
     * presenter combines with the session manager and the session holder. Only saleYachtApi,
     * getSimilarYachts and presenter are cached; the other links are plain factories.
     */
    public final class YachtDetailInjector implements dagger.android.AndroidInjector {
        public javax.inject.Provider<YachtDetailScreen> screenProvider;
        public javax.inject.Provider<String> yachtId;
        public javax.inject.Provider<SaleYachtApi> saleYachtApi;
        public javax.inject.Provider<app.core.common.sale.source.SaleYachtRepository> saleYachtRepository;
        public javax.inject.Provider<app.core.common.sale.usecase.SaleYachtSource> saleYachtSource;
        public javax.inject.Provider<app.core.common.sale.usecase.yacht.GetSaleYachtUseCase> getSaleYacht;
        public javax.inject.Provider<app.core.common.sale.usecase.yacht.ToggleSaleFavoriteUseCase> toggleSaleFavorite;
        public javax.inject.Provider<app.core.common.sale.usecase.media.GetGalleryUseCase> getGallery;
        public javax.inject.Provider<app.core.common.sale.usecase.media.GetSimilarYachtsUseCase> getSimilarYachts;
        public javax.inject.Provider<app.profile.factory.YachtDetailViewModelFactory> presenter;

        public YachtDetailInjector(YachtDetailScreen screen, NotificationsInjectorFactoryProvider marker) {
            screenProvider = dagger.internal.InstanceFactory.create(screen);
            // The id is read through the screen given to this constructor, not the instance passed
            // to inject, so the injector must be built for the screen it later injects. The cast
            // holds because InstanceFactory implements Factory.
            yachtId = new app.core.sales.YachtIdFactory((dagger.internal.Factory) screenProvider);
            saleYachtApi = dagger.internal.SingleCheck.provider(new app.core.sales.SaleYachtApiFactory(AppComponent.this.retrofit));
            saleYachtRepository = new app.core.common.sale.source.SaleYachtRepositoryFactory(saleYachtApi);
            saleYachtSource = new app.core.sales.SaleYachtSourceFactory(saleYachtRepository);
            getSaleYacht = new app.core.common.sale.usecase.yacht.GetSaleYachtUseCaseFactory(saleYachtSource);
            toggleSaleFavorite = new app.core.common.sale.usecase.yacht.ToggleSaleFavoriteUseCaseFactory(saleYachtSource);
            getGallery = new app.core.common.sale.usecase.media.GetGalleryUseCaseFactory(saleYachtSource);
            getSimilarYachts = dagger.internal.SingleCheck.provider(new app.core.common.sale.usecase.media.GetSimilarYachtsUseCaseFactory(saleYachtSource));
            // Takes id, get, toggle, the session manager provider, gallery, session holder and
            // similar yachts in that order. authenticatorManager is passed as a provider, so the
            // presenter factory decides when the session manager is read.
            presenter = dagger.internal.SingleCheck.provider(new app.core.sales.detail.YachtDetailPresenterFactory(yachtId, getSaleYacht, toggleSaleFavorite, AppComponent.this.authenticatorManager, getGallery, app.api.failure.SessionFactory.Holder.instance, getSimilarYachts));
        }

        @Override
        public void inject(Object instance) {
            YachtDetailScreen screen = (YachtDetailScreen) instance;
            screen.viewModelFactory = presenter.get();
            screen.disposable = new ActivityLifeCycleAwareDisposable();
            // The session manager given to the screen is the app-wide instance, the same one the
            // presenter factory received through its provider.
            screen.authenticatorManager = AppComponent.this.authenticatorManager.get();
        }
    }

    public final class YachtDetailInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public YachtDetailInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            YachtDetailScreen screen = (YachtDetailScreen) instance;
            return new YachtDetailInjector(screen, null);
        }
    }

    /**
     * The same provider graph as the first part of SalesInjector, ending in SalesPresenterFactory.
     * It adds no profile fragment or fragment factory, and inject sets only viewModelFactory.
     */
    public final class SaleFavoritesInjector implements dagger.android.AndroidInjector {
        public javax.inject.Provider<SaleYachtApi> saleYachtApi;
        public javax.inject.Provider<app.core.common.sale.source.SaleYachtRepository> saleYachtRepository;
        public javax.inject.Provider<app.core.common.sale.usecase.search.SearchSaleYachtsUseCase> searchSaleYachts;
        public javax.inject.Provider<app.core.common.sale.usecase.yacht.GetSaleYachtUseCase> getSaleYacht;
        public javax.inject.Provider<app.core.common.sale.usecase.yacht.ToggleSaleFavoriteUseCase> toggleSaleFavorite;
        public javax.inject.Provider<app.core.common.sale.usecase.yacht.CompareSaleYachtUseCase> compareSaleYacht;
        public javax.inject.Provider<app.core.data.local.LocalYachtRepository> localYachtRepository;
        public javax.inject.Provider<app.core.domain.yachts.LocalYachtsInteractor> localYachtsInteractor;
        public javax.inject.Provider<app.di.SalesViewModelFactory> presenter;

        public SaleFavoritesInjector(app.core.sales.favorites.SaleFavoritesFragment fragment, NotificationsInjectorFactoryProvider marker) {
            saleYachtApi = dagger.internal.SingleCheck.provider(new app.core.sales.SaleYachtApiFactory(AppComponent.this.retrofit));
            saleYachtRepository = new app.core.common.sale.source.SaleYachtRepositoryFactory(saleYachtApi);
            searchSaleYachts = new app.core.common.sale.usecase.search.SearchSaleYachtsUseCaseFactory((javax.inject.Provider) saleYachtRepository);
            getSaleYacht = new app.core.common.sale.usecase.yacht.GetSaleYachtUseCaseFactory((javax.inject.Provider) saleYachtRepository);
            toggleSaleFavorite = new app.core.common.sale.usecase.yacht.ToggleSaleFavoriteUseCaseFactory((javax.inject.Provider) saleYachtRepository);
            compareSaleYacht = new app.core.common.sale.usecase.yacht.CompareSaleYachtUseCaseFactory((javax.inject.Provider) saleYachtRepository);
            // localYachtRepository reads the shared database provider; the interactor receives it
            // through a raw Provider cast.
            localYachtRepository = new app.core.data.local.LocalYachtRepositoryFactory(AppComponent.this.database);
            localYachtsInteractor = new app.core.domain.yachts.LocalYachtsInteractorFactory((javax.inject.Provider) localYachtRepository);
            // SalesPresenterFactory.create takes search, the session holder, get, toggle, compare,
            // the local interactor and the session manager provider, in that order; the result is
            // cached per injector.
            presenter = dagger.internal.SingleCheck.provider(app.core.sales.SalesPresenterFactory.create(searchSaleYachts, app.api.failure.SessionFactory.Holder.instance, getSaleYacht, toggleSaleFavorite, compareSaleYacht, localYachtsInteractor, AppComponent.this.authenticatorManager));
        }

        @Override
        public void inject(Object instance) {
            ((app.core.sales.favorites.SaleFavoritesFragment) instance).viewModelFactory = presenter.get();
        }
    }

    public final class SaleFavoritesInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public SaleFavoritesInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            app.core.sales.favorites.SaleFavoritesFragment fragment = (app.core.sales.favorites.SaleFavoritesFragment) instance;
            return new SaleFavoritesInjector(fragment, null);
        }
    }

    /**
     * Extends the SaleFavoritesInjector graph with a profile tab: telbeTroApi gives a user source,
     * which with the session manager gives the credits interactor, which with the local yacht
     * repository gives the profile presenter and then a ProfileFragment provider. That provider is
     * the single entry of a class-keyed map from which AppFragmentFactory is built.
     */
    public final class SalesInjector implements dagger.android.AndroidInjector {
        public javax.inject.Provider<SaleYachtApi> saleYachtApi;
        public javax.inject.Provider<app.core.common.sale.source.SaleYachtRepository> saleYachtRepository;
        public javax.inject.Provider<app.core.common.sale.usecase.search.SearchSaleYachtsUseCase> searchSaleYachts;
        public javax.inject.Provider<app.core.common.sale.usecase.yacht.GetSaleYachtUseCase> getSaleYacht;
        public javax.inject.Provider<app.core.common.sale.usecase.yacht.ToggleSaleFavoriteUseCase> toggleSaleFavorite;
        public javax.inject.Provider<app.core.common.sale.usecase.yacht.CompareSaleYachtUseCase> compareSaleYacht;
        public javax.inject.Provider<app.core.data.local.LocalYachtRepository> localYachtRepository;
        public javax.inject.Provider<app.core.domain.yachts.LocalYachtsInteractor> localYachtsInteractor;
        public javax.inject.Provider<app.di.SalesViewModelFactory> presenter;
        public javax.inject.Provider<app.core.domain.user.UserSource> userSource;
        public javax.inject.Provider<app.core.checkout.credits.UserCreditsInteractor> userCredits;
        public javax.inject.Provider<app.core.profile.ProfilePresenter> profilePresenter;
        public javax.inject.Provider<app.core.profile.ProfileFragment> profileFragment;
        public javax.inject.Provider<Map<Class<? extends Fragment>, javax.inject.Provider<Fragment>>> fragmentProviders;
        public javax.inject.Provider<app.core.common.ui.factory.AppFragmentFactory> fragmentFactory;

        public SalesInjector(SalesScreen screen, NotificationsInjectorFactoryProvider marker) {
            saleYachtApi = dagger.internal.SingleCheck.provider(new app.core.sales.SaleYachtApiFactory(AppComponent.this.retrofit));
            saleYachtRepository = new app.core.common.sale.source.SaleYachtRepositoryFactory(saleYachtApi);
            searchSaleYachts = new app.core.common.sale.usecase.search.SearchSaleYachtsUseCaseFactory((javax.inject.Provider) saleYachtRepository);
            getSaleYacht = new app.core.common.sale.usecase.yacht.GetSaleYachtUseCaseFactory((javax.inject.Provider) saleYachtRepository);
            toggleSaleFavorite = new app.core.common.sale.usecase.yacht.ToggleSaleFavoriteUseCaseFactory((javax.inject.Provider) saleYachtRepository);
            compareSaleYacht = new app.core.common.sale.usecase.yacht.CompareSaleYachtUseCaseFactory((javax.inject.Provider) saleYachtRepository);
            localYachtRepository = new app.core.data.local.LocalYachtRepositoryFactory(AppComponent.this.database);
            localYachtsInteractor = new app.core.domain.yachts.LocalYachtsInteractorFactory((javax.inject.Provider) localYachtRepository);
            presenter = dagger.internal.SingleCheck.provider(app.core.sales.SalesPresenterFactory.create(searchSaleYachts, app.api.failure.SessionFactory.Holder.instance, getSaleYacht, toggleSaleFavorite, compareSaleYacht, localYachtsInteractor, AppComponent.this.authenticatorManager));
            // userSource and userCredits are plain factories here, as in HomeComponentImpl, while
            // FeedsComponentImpl and ExploreComponentImpl cache both.
            userSource = new app.core.sales.SalesUserSourceFactory(AppComponent.this.telbeTroApi);
            userCredits = new app.core.sales.SalesUserCreditsFactory(userSource, AppComponent.this.authenticatorManager);
            // The profile presenter takes the local yacht repository directly here, while the
            // home, feeds and explore subcomponents pass a YachtStore built over it.
            profilePresenter = new app.core.profile.ProfilePresenterFactory(AppComponent.this.authenticatorManager, (javax.inject.Provider) localYachtRepository, userCredits);
            app.core.sales.SalesProfileNavigatorFactory profileNavigator = app.core.sales.SalesProfileNavigatorFactory.InstanceHolder.INSTANCE;
            profileFragment = new app.core.profile.ProfileFragmentProvider(profilePresenter, profileNavigator);
            // builder(1) is sized for the single ProfileFragment entry put below.
            dagger.internal.MapProviderFactory.Builder builder = dagger.internal.MapProviderFactory.builder(1);
            // The entries go into the builder's map. It is a LinkedHashMap, so iteration
            // follows insertion order.
            dagger.internal.MapProviderFactory.Builder providers = builder;
            // These checks throw NullPointerException with the message "key" or "provider" when
            // given null; profileFragment was assigned just above.
            dagger.internal.Preconditions.checkNotNull(app.core.profile.ProfileFragment.class, "key");
            dagger.internal.Preconditions.checkNotNull(profileFragment, "provider");
            providers.put(app.core.profile.ProfileFragment.class, profileFragment);
            // build() must come after every put so the MapProviderFactory is made from the
            // complete set of entries.
            fragmentProviders = builder.build();
            // The fragment factory is cached per injector, so one SalesScreen keeps one
            // AppFragmentFactory. The cast back to MapProviderFactory holds because build()
            // returned that type.
            fragmentFactory = dagger.internal.SingleCheck.provider(new app.core.common.ui.factory.AppFragmentFactoryProvider((dagger.internal.MapProviderFactory) fragmentProviders));
        }

        @Override
        public void inject(Object instance) {
            SalesScreen screen = (SalesScreen) instance;
            screen.viewModelFactory = presenter.get();
            screen.disposable = new ActivityLifeCycleAwareDisposable();
            // The screen gets the fragment factory whose map holds the ProfileFragment provider
            // built above.
            screen.fragmentFactory = fragmentFactory.get();
        }
    }

    public final class SalesInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public SalesInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            SalesScreen screen = (SalesScreen) instance;
            return new SalesInjector(screen, null);
        }
    }

    /**
     * Unlike most injectors, this one keeps the screen passed to its constructor. The conversation
     * and product ids are read from that screen, not from the instance passed to a. The
     * injector therefore has to be built for the same screen it later injects.
     */
    public final class ConversationScreenInjector implements dagger.android.AndroidInjector {
        public final ConversationScreen screen;
        public javax.inject.Provider<app.reservation.ConversationRepository> conversationRepository;
        public javax.inject.Provider<app.conversation.data.ConversationMessageRepository> cacheRepository;

        public ConversationScreenInjector(ConversationScreen screen, NotificationsInjectorFactoryProvider marker) {
            this.screen = screen;
            // Both repositories are cached per injector, so the four conversation use cases and
            // the three offer handlers built in inject share one ConversationRepository and one
            // message repository.
            conversationRepository = dagger.internal.SingleCheck.provider(new app.conversation.data.ConversationRepositoryFactory(AppComponent.this.conversationsApi, AppComponent.this.database, AppComponent.this.authenticatorManager));
            cacheRepository = dagger.internal.SingleCheck.provider(new app.conversation.data.ConversationMessageStoreFactory(AppComponent.this.database));
        }

        @Override
        public void inject(Object instance) {
            ConversationScreen baseScreen = (ConversationScreen) instance;
            // Each of the four use cases makes its own conversationSource() call, yet every call
            // returns the same cached repository.
            app.reservation.ConversationRepository loadSource = conversationSource();
            app.reservation.GetConversationUseCase loadMessages = new app.reservation.GetConversationUseCase(loadSource);
            app.reservation.ConversationRepository sendSource = conversationSource();
            app.reservation.FetchConversationInteractor sendMessage = new app.reservation.FetchConversationInteractor(sendSource);
            app.reservation.ConversationRepository readSource = conversationSource();
            app.reservation.PostMessageUseCase markMessagesRead = new app.reservation.PostMessageUseCase(readSource);
            app.reservation.ConversationRepository deleteSource = conversationSource();
            app.reservation.CreateConversationUseCase deleteMessage = new app.reservation.CreateConversationUseCase(deleteSource);
            // ConversationUseCases takes the four in the order built above: load, send, mark-read,
            // delete by their local names.
            app.reservation.ConversationUseCases useCases = new app.reservation.ConversationUseCases(loadMessages, sendMessage, markMessagesRead, deleteMessage);
            app.auth2.SessionManager manager = AppComponent.this.authenticatorManager.get();
            // The ids are copied as long values when a runs. Changing the screen's fields
            // afterwards does not reach the view model.
            long conversationId = screen.conversationId;
            long reservationId = screen.productId;
            app.core.rx.SchedulerProvider schedulers = AppComponent.this.schedulerProvider.get();
            // Each offer handler gets its own CheckoutRepository, because checkoutSource() builds
            // a new one per call, but shares the cached conversation and message repositories.
            app.checkout.details.ReservationApi acceptCheckout = checkoutSource();
            app.reservation.ConversationRepository acceptSource = conversationSource();
            app.reservation.MessageRepository acceptCache = conversationCacheSource();
            app.booking.events.RepositoryHolder acceptOffer = new app.booking.events.RepositoryHolder(acceptCheckout, acceptSource, acceptCache);
            app.checkout.details.ReservationApi declineCheckout = checkoutSource();
            app.reservation.ConversationRepository declineSource = conversationSource();
            app.reservation.MessageRepository declineCache = conversationCacheSource();
            app.booking.events.QueryRepositories declineOffer = new app.booking.events.QueryRepositories(declineCheckout, declineSource, declineCache);
            app.checkout.details.ReservationApi cancelCheckout = checkoutSource();
            app.reservation.ConversationRepository cancelSource = conversationSource();
            app.reservation.MessageRepository cancelCache = conversationCacheSource();
            app.booking.events.RepositoryBundle cancelOffer = new app.booking.events.RepositoryBundle(cancelCheckout, cancelSource, cancelCache);
            // ReservationUseCases takes cancel, decline, accept, the reverse of the order in which
            // they are built above.
            app.reservation.ReservationUseCases offerUseCases = new app.reservation.ReservationUseCases(cancelOffer, declineOffer, acceptOffer);
            // manager.currentSession.user.id is read directly, so injection needs a session with a
            // user: a null currentSession or user throws NullPointerException at this point.
            baseScreen.viewModelFactory = new app.conversation.ConversationViewModelFactory(useCases, offerUseCases, schedulers, conversationId, reservationId, manager.currentSession.user.id);
            baseScreen.disposable = new ActivityLifeCycleAwareDisposable();
            AppComponent.this.authenticatorManager.get();
        }

        /**
         * Returns the injector's cached ConversationRepository; a null from the factory throws
         * NullPointerException with the given message.
         */
        public final app.reservation.ConversationRepository conversationSource() {
            app.reservation.ConversationRepository repository = conversationRepository.get();
            dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
            return repository;
        }

        /**
         * Returns the cached repository as a MessageRepository; cacheRepository is typed
         * ConversationMessageRepository, so that class has to be a MessageRepository for this to
         * compile.
         */
        public final app.reservation.MessageRepository conversationCacheSource() {
            app.reservation.MessageRepository repository = cacheRepository.get();
            dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
            return repository;
        }

        /**
         * Builds a new CheckoutRepository per call from the shared checkoutApi, the client
         * attributes and the user object read from the current session at that moment. A null
         * currentSession throws NullPointerException here.
         */
        public final app.checkout.details.ReservationApi checkoutSource() {
            CheckoutApi api = AppComponent.this.checkoutApi.get();
            app.auth2.SessionManager manager = AppComponent.this.authenticatorManager.get();
            app.di2.ClientOriginAttributesDto attributes = AppComponent.this.attributesDto.get();
            app.session.Session activeSession = manager.currentSession;
            app.data.api.UserProfile user = activeSession.user;
            app.checkout.CheckoutRepository repository = new app.checkout.CheckoutRepository(api, attributes, user);
            dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
            return repository;
        }
    }

    public final class ConversationScreenInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public ConversationScreenInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            ConversationScreen screen = (ConversationScreen) instance;
            return new ConversationScreenInjector(screen, null);
        }
    }

    public final class LocationPermissionInjector implements dagger.android.AndroidInjector {
        public LocationPermissionInjector(LocationPermissionScreen screen) {}

        @Override
        public void inject(Object instance) {
            LocationPermissionScreen screen = (LocationPermissionScreen) instance;
        }
    }

    public final class LocationPermissionInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public LocationPermissionInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            LocationPermissionScreen screen = (LocationPermissionScreen) instance;
            return new LocationPermissionInjector(screen);
        }
    }

    public final class ChangeEmailInjector implements dagger.android.AndroidInjector {
        public ChangeEmailInjector(ChangeEmailScreen screen) {}

        @Override
        public void inject(Object instance) {
            ChangeEmailScreen screen = (ChangeEmailScreen) instance;
            screen.authenticatorManager = AppComponent.this.authenticatorManager.get();
            // changeEmailInteractor is a UserHolder around a RestUserRepository over the shared
            // telbeTroApi; both are new on each injection.
            screen.changeEmailInteractor = new app.email.UserHolder(new app.user.dto.RestUserRepository(AppComponent.this.telbeTroApi.get()));
        }
    }

    public final class ChangeEmailInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public ChangeEmailInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            ChangeEmailScreen screen = (ChangeEmailScreen) instance;
            return new ChangeEmailInjector(screen);
        }
    }

    public final class SignUpInjector implements dagger.android.AndroidInjector {
        public SignUpInjector(SignUpScreen screen) {}

        @Override
        public void inject(Object instance) {
            SignUpScreen screen = (SignUpScreen) instance;
            // Creates a new UserSessionManager on every injection. Settings and login components use
            // the shared AppEnvironmentFactory INSTANCE instead.
            screen.viewModelFactory = new app.account.AccountViewModelFactory(AppComponent.this.networkErrorHandler.get(), AppComponent.this.telbeTroApi.get(), AppComponent.this.schedulerProvider.get(), AppComponent.this.authenticatorManager.get(), new UserSessionManager());
            // Only the UserSessionManager, the view-model factory and the disposable are new here;
            // the other four arguments are app-wide cached instances.
            screen.disposable = new ActivityLifeCycleAwareDisposable();
        }
    }

    public final class SignUpInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public SignUpInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            SignUpScreen screen = (SignUpScreen) instance;
            return new SignUpInjector(screen);
        }
    }

    public final class AddPaymentMethodInjector implements dagger.android.AndroidInjector {
        public AddPaymentMethodInjector(AddPaymentMethodScreen screen) {}

        @Override
        public void inject(Object instance) {
            AddPaymentMethodScreen screen = (AddPaymentMethodScreen) instance;
            // The view-model factory receives checkoutApi, the error mapper and the session
            // manager in that order; all three are app-wide cached, so only the factory itself is
            // new.
            screen.viewModelFactory = new app.payment.addcard.AddPaymentMethodViewModelFactory(AppComponent.this.checkoutApi.get(), AppComponent.this.networkErrorHandler.get(), AppComponent.this.authenticatorManager.get());
            screen.disposable = new ActivityLifeCycleAwareDisposable();
        }
    }

    public final class AddPaymentMethodInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public AddPaymentMethodInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            AddPaymentMethodScreen screen = (AddPaymentMethodScreen) instance;
            return new AddPaymentMethodInjector(screen);
        }
    }

    public final class AddBankAccountInjector implements dagger.android.AndroidInjector {
        public AddBankAccountInjector(AddBankAccountScreen screen) {}

        @Override
        public void inject(Object instance) {
            AddBankAccountScreen screen = (AddBankAccountScreen) instance;
            // Takes the error mapper, configurationApi, bankAccountApi and the session manager. No
            // other code in this file reads configurationApi.
            screen.viewModelFactory = new app.payment.addcard.PlaidLinkViewModelFactory(AppComponent.this.networkErrorHandler.get(), AppComponent.this.configurationApi.get(), AppComponent.this.bankAccountApi.get(), AppComponent.this.authenticatorManager.get());
            screen.disposable = new ActivityLifeCycleAwareDisposable();
        }
    }

    public final class AddBankAccountInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public AddBankAccountInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            AddBankAccountScreen screen = (AddBankAccountScreen) instance;
            return new AddBankAccountInjector(screen);
        }
    }

    public final class AppLinkInjector implements dagger.android.AndroidInjector {
        public AppLinkInjector(AppLinkActivity activity) {}

        @Override
        public void inject(Object instance) {
            AppLinkActivity activity = (AppLinkActivity) instance;
            // All three helpers are new per injection; the resolver gets only the session manager,
            // while the router also gets the shared context.
            activity.updateChecker = new app.di.instance.RemoteUpdateChecker();
            activity.appLinkProcessor = new app.deeplink.TelbeTroDeepLinkResolver(AppComponent.this.authenticatorManager.get());
            activity.deepLinkProcessor = new app.deeplink.DeepLinkRouter(AppComponent.this.authenticatorManager.get(), AppComponent.this.context.get());
        }
    }

    public final class AppLinkInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public AppLinkInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            AppLinkActivity activity = (AppLinkActivity) instance;
            return new AppLinkInjector(activity);
        }
    }

    public final class SelectDurationInjector implements dagger.android.AndroidInjector {
        public SelectDurationInjector(SelectDurationScreen screen) {}

        @Override
        public void inject(Object instance) {
            ((SelectDurationScreen) instance).compositeDisposable = new LifeCycleAwareDisposable();
        }
    }

    public final class SelectDurationInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public SelectDurationInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            SelectDurationScreen screen = (SelectDurationScreen) instance;
            return new SelectDurationInjector(screen);
        }
    }

    public final class MeasureUnitInjector implements dagger.android.AndroidInjector {
        public MeasureUnitInjector(MeasureUnitScreen screen) {}

        @Override
        public void inject(Object instance) {
            MeasureUnitScreen screen = (MeasureUnitScreen) instance;
            // Uses app.account.viewmodel.AccountViewModelFactory, a different class from the
            // app.account.AccountViewModelFactory that SignUpInjector builds, with the error
            // mapper, session manager and telbeTroApi as arguments.
            screen.viewModelFactory = new app.account.viewmodel.AccountViewModelFactory(AppComponent.this.networkErrorHandler.get(), AppComponent.this.authenticatorManager.get(), AppComponent.this.telbeTroApi.get());
            screen.disposable = new ActivityLifeCycleAwareDisposable();
        }
    }

    public final class MeasureUnitInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public MeasureUnitInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            MeasureUnitScreen screen = (MeasureUnitScreen) instance;
            return new MeasureUnitInjector(screen);
        }
    }

    public final class FetchCartInjector implements dagger.android.AndroidInjector {
        public FetchCartInjector(FetchCartScreen screen) {}

        @Override
        public void inject(Object instance) {
            FetchCartScreen screen = (FetchCartScreen) instance;
            // No view-model factory is built: the screen receives cartApi, the error mapper and
            // the session manager directly, each the app-wide cached instance.
            screen.cartApi = AppComponent.this.cartApi.get();
            screen.errorMapper = AppComponent.this.networkErrorHandler.get();
            screen.authenticationManager = AppComponent.this.authenticatorManager.get();
        }
    }

    public final class FetchCartInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public FetchCartInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            FetchCartScreen screen = (FetchCartScreen) instance;
            return new FetchCartInjector(screen);
        }
    }

    public final class CompareInjector implements dagger.android.AndroidInjector {
        public CompareInjector(CompareScreen screen) {}

        @Override
        public void inject(Object instance) {
            CompareScreen screen = (CompareScreen) instance;
            // The only data source given is a YachtRepository over the shared database with a new
            // YachtMapper; the factory also gets the error mapper and the session manager.
            screen.viewModelFactory = new app.compare.ComparableYachtViewModelFactory(AppComponent.this.networkErrorHandler.get(), new app.yacht.dao.YachtRepository(AppComponent.this.database.get(), new app.yacht.dao.YachtMapper()), AppComponent.this.authenticatorManager.get());
            screen.disposable = new ActivityLifeCycleAwareDisposable();
        }
    }

    public final class CompareInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public CompareInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            CompareScreen screen = (CompareScreen) instance;
            return new CompareInjector(screen);
        }
    }

    public final class SendFeedbackInjector implements dagger.android.AndroidInjector {
        public SendFeedbackInjector(SendFeedbackScreen screen) {}

        @Override
        public void inject(Object instance) {
            SendFeedbackScreen screen = (SendFeedbackScreen) instance;
            // A new FeedbackRepository over the shared telbeTroApi is built for each injection,
            // alongside the shared error mapper.
            screen.viewModelFactory = new feedback.viewmodel.FeedbackViewModelFactory(AppComponent.this.networkErrorHandler.get(), new app.feedback.FeedbackRepository(AppComponent.this.telbeTroApi.get()));
            screen.disposable = new ActivityLifeCycleAwareDisposable();
        }
    }

    public final class SendFeedbackInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public SendFeedbackInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            SendFeedbackScreen screen = (SendFeedbackScreen) instance;
            return new SendFeedbackInjector(screen);
        }
    }

    public final class ProfileEarnCreditInjector implements dagger.android.AndroidInjector {
        public ProfileEarnCreditInjector(ProfileEarnCreditScreen screen) {}

        @Override
        public void inject(Object instance) {
            ProfileEarnCreditScreen screen = (ProfileEarnCreditScreen) instance;
            // Gives the screen its own DispatchingAndroidInjector built from a fresh
            // injectorFactories() map and an empty string-keyed map, so the screen's
            // fragmentInjector dispatches to the same thirty registered factories as the rest of
            // the app.
            Map map = AppComponent.this.injectorFactories();
            Map emptyMap = Collections.emptyMap();
            screen.fragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(map, emptyMap);
            SearchApi searchApi = AppComponent.this.searchApi.get();
            app.di2.ErrorMessageMapper handler = AppComponent.this.networkErrorHandler.get();
            screen.authenticatorManager = AppComponent.this.authenticatorManager.get();
            app.di2.NetworkChecker tracker = AppComponent.this.analyticsTracker.get();
        }
    }

    public final class ProfileEarnCreditInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public ProfileEarnCreditInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            ProfileEarnCreditScreen screen = (ProfileEarnCreditScreen) instance;
            return new ProfileEarnCreditInjector(screen);
        }
    }

    public final class FavoritesInjector implements dagger.android.AndroidInjector {
        public FavoritesInjector(app.favorite.presentation.FavoritesFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((app.favorite.presentation.FavoritesFragment) instance).viewModelFactory = new app.favorite.presentation.FavoriteViewModelFactory(AppComponent.this.networkErrorHandler.get(), AppComponent.this.favoriteApi.get(), AppComponent.this.authenticatorManager.get());
        }
    }

    public final class FavoritesInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public FavoritesInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            app.favorite.presentation.FavoritesFragment fragment = (app.favorite.presentation.FavoritesFragment) instance;
            return new FavoritesInjector(fragment);
        }
    }

    /**
     * Keeps the screen from create() and reads selectedLocationSlug from it when inject runs, so
     * the slug must already be set on that screen before injection.
     */
    public final class LocationsFilterInjector implements dagger.android.AndroidInjector {
        public final LocationsFilterScreen screen;
        public final app.core.feeds.filter.location.LocationsFilterModule module;

        public LocationsFilterInjector(app.core.feeds.filter.location.LocationsFilterModule module, LocationsFilterScreen screen, NotificationsInjectorFactoryProvider marker) {
            this.screen = screen;
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            LocationsFilterScreen baseScreen = (LocationsFilterScreen) instance;
            app.di2.ErrorMessageMapper handler = AppComponent.this.networkErrorHandler.get();
            SearchApi api = AppComponent.this.searchApi.get();
            LocationsFilterScreen filterScreen = screen;
            String selectedLocation = filterScreen.selectedLocationSlug;
            // A null slug throws NullPointerException with this message, so the screen cannot be
            // injected without a selected location.
            dagger.internal.Preconditions.checkNotNull(selectedLocation, "Cannot return null from a non-@Nullable @Provides method");
            baseScreen.viewModelFactory = new locationfilter.LocationFilterViewModelFactory((app.di2.ErrorMessageMapper) handler, api, selectedLocation);
            baseScreen.disposable = new ActivityLifeCycleAwareDisposable();
        }
    }

    public final class LocationsFilterInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public LocationsFilterInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            LocationsFilterScreen screen = (LocationsFilterScreen) instance;
            // A new LocationsFilterModule is made for each injector, like the modules of the
            // contacts, charters and notifications injectors.
            return new LocationsFilterInjector(new app.core.feeds.filter.location.LocationsFilterModule(), screen, null);
        }
    }

    public final class AcceptSplitPaymentInjector implements dagger.android.AndroidInjector {
        public AcceptSplitPaymentInjector(AcceptSplitPaymentScreen screen) {}

        @Override
        public void inject(Object instance) {
            AcceptSplitPaymentScreen screen = (AcceptSplitPaymentScreen) instance;
            // The same cached split-payment API is read by the login, email-login and splash
            // subcomponents for their split-invite repositories.
            SplitPaymentApi api = AppComponent.this.splitPaymentApi.get();
            app.di2.ErrorMessageMapper handler = AppComponent.this.networkErrorHandler.get();
            app.auth2.SessionManager manager = AppComponent.this.authenticatorManager.get();
            // Each injection builds its own io.reactivex.disposables.CompositeDisposable, repository and mapper for this presenter.
            app.splitpayment.accept.AcceptSplitViewModelFactory presenter = new app.splitpayment.accept.AcceptSplitViewModelFactory(new io.reactivex.disposables.CompositeDisposable(), handler, new app.split.payment.SplitPaymentRepository(api, new app.split.payment.SplitGuestMapper()), manager);
            dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
            screen.viewModelFactory = presenter;
            screen.disposable = new ActivityLifeCycleAwareDisposable();
        }
    }

    public final class AcceptSplitPaymentInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public AcceptSplitPaymentInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            AcceptSplitPaymentScreen screen = (AcceptSplitPaymentScreen) instance;
            return new AcceptSplitPaymentInjector(screen);
        }
    }

    public final class NotificationsInjector implements dagger.android.AndroidInjector {
        public final app.core.profile.settings.notifications.NotificationsModule module;

        public NotificationsInjector(app.core.profile.settings.notifications.NotificationsModule module, NotificationsScreen screen) {
            this.module = module;
        }

        @Override
        public void inject(Object instance) {
            NotificationsScreen screen = (NotificationsScreen) instance;
            app.di2.ErrorMessageMapper handler = AppComponent.this.networkErrorHandler.get();
            SettingsApi api = AppComponent.this.settingsApi.get();
            // A new NotificationSettingsRepository over the shared settingsApi is built per
            // injection; no other code in this file reads settingsApi.
            app.notification.NotificationSettingsRepository repository = new app.notification.NotificationSettingsRepository(api);
            dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
            screen.viewModelFactory = new app.destinations.dialogs.notifications.NotificationsViewModelFactory(handler, repository);
            screen.disposable = new ActivityLifeCycleAwareDisposable();
        }
    }

    public final class NotificationsInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public NotificationsInjectorFactory(NotificationsInjectorFactoryProvider marker) {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            NotificationsScreen screen = (NotificationsScreen) instance;
            // A new NotificationsModule is created for each injector.
            return new NotificationsInjector(new app.core.profile.settings.notifications.NotificationsModule(), screen);
        }
    }

    /**
     * Subcomponent that supplies a fragment factory for two fragments: a saved-yachts fragment
     * built from local yachts, saved searches, favorites and sale-yacht use cases, and a profile
     * fragment built from the user's credits. Each plus() call creates a new instance, so nothing
     * cached here is shared between two calls.
     */
    public final class HomeComponentImpl implements app.core.home.di.HomeComponent {
        public javax.inject.Provider<app.core.data.local.LocalYachtRepository> localYachtRepository;
        public javax.inject.Provider<app.core.domain.yachts.YachtStore> yachtStore;
        public javax.inject.Provider<app.home.model.HomeRepository> savedSearchesRemoteSource;
        public javax.inject.Provider<app.home.HomeRepositoryHolder> savedSearchesRepository;
        public javax.inject.Provider<app.yacht.favorite2.FavoriteYachtStore> favoritesInteractor;
        public javax.inject.Provider<SaleYachtApi> saleYachtApi;
        public javax.inject.Provider<app.core.common.sale.source.SaleYachtRepository> saleYachtRepository;
        public javax.inject.Provider<app.core.common.sale.usecase.SaleYachtSource> saleYachtSource;
        public javax.inject.Provider<app.core.common.sale.usecase.yacht.GetSaleYachtUseCase> getSaleYacht;
        public javax.inject.Provider<app.core.common.sale.usecase.yacht.ToggleSaleFavoriteUseCase> toggleSaleFavorite;
        public javax.inject.Provider<app.data.factory.HomeViewModel> savedYachtsPresenter;
        public javax.inject.Provider<app.data.factory.HomeFragment> savedYachtsFragment;
        public javax.inject.Provider<app.core.domain.user.UserSource> userSource;
        public javax.inject.Provider<app.core.checkout.credits.UserCreditsInteractor> userCredits;
        public javax.inject.Provider<app.core.profile.ProfilePresenter> profilePresenter;
        public javax.inject.Provider<app.core.profile.ProfileFragment> profileFragment;
        public javax.inject.Provider<Map<Class<? extends Fragment>, javax.inject.Provider<Fragment>>> fragmentProviders;
        public javax.inject.Provider<app.core.common.ui.factory.AppFragmentFactory> fragmentFactory;

        public HomeComponentImpl(NotificationsInjectorFactoryProvider marker) {
            localYachtRepository = new app.core.data.local.LocalYachtRepositoryFactory(AppComponent.this.database);
            yachtStore = new app.core.common.saved.di.HomeYachtStoreFactory(localYachtRepository);
            // The saved-searches source takes retrofit and the session manager as providers, not
            // as values.
            savedSearchesRemoteSource = new app.core.common.saved.di.HomeSavedSearchesRemoteSourceFactory(AppComponent.this.retrofit, AppComponent.this.authenticatorManager);
            savedSearchesRepository = new app.core.common.saved.data.SavedSearchesRepositoryFactory(savedSearchesRemoteSource);
            favoritesInteractor = new app.core.common.saved.di.HomeFavoritesInteractorFactory(AppComponent.this.favoriteApi, (javax.inject.Provider) AppComponent.this.networkErrorHandler);
            // Uses HomeSaleYachtApiFactory and HomeSaleYachtSourceFactory rather than the
            // app.core.sales factories the sales injectors use, though the repository and use-case
            // factories are the same classes.
            saleYachtApi = dagger.internal.SingleCheck.provider(new app.core.common.saved.di.HomeSaleYachtApiFactory(AppComponent.this.retrofit));
            saleYachtRepository = new app.core.common.sale.source.SaleYachtRepositoryFactory(saleYachtApi);
            saleYachtSource = new app.core.common.saved.di.HomeSaleYachtSourceFactory(saleYachtRepository);
            getSaleYacht = new app.core.common.sale.usecase.yacht.GetSaleYachtUseCaseFactory(saleYachtSource);
            toggleSaleFavorite = new app.core.common.sale.usecase.yacht.ToggleSaleFavoriteUseCaseFactory(saleYachtSource);
            app.core.common.saved.di.HomeConfigFactory config = app.core.common.saved.di.HomeConfigFactory.InstanceHolder.INSTANCE;
            // Argument order is config, schedulers, yacht store, saved-searches repository,
            // session manager, favorites, get, toggle. This presenter provider is not wrapped in a
            // caching provider.
            savedYachtsPresenter = new app.core.common.saved.ui.SavedYachtsPresenterFactory(config, (javax.inject.Provider) AppComponent.this.schedulerProvider, yachtStore, savedSearchesRepository, AppComponent.this.authenticatorManager, favoritesInteractor, getSaleYacht, toggleSaleFavorite);
            savedYachtsFragment = new app.core.common.saved.ui.SavedYachtsFragmentProvider(savedYachtsPresenter);
            userSource = new app.core.common.saved.di.HomeUserSourceFactory(AppComponent.this.telbeTroApi);
            userCredits = new app.core.common.saved.di.HomeUserCreditsFactory(userSource, AppComponent.this.authenticatorManager);
            profilePresenter = new app.core.profile.ProfilePresenterFactory(AppComponent.this.authenticatorManager, yachtStore, userCredits);
            app.core.common.saved.di.HomeProfileNavigatorFactory profileNavigator = app.core.common.saved.di.HomeProfileNavigatorFactory.InstanceHolder.INSTANCE;
            profileFragment = new app.core.profile.ProfileFragmentProvider(profilePresenter, profileNavigator);
            // Sized for the two puts that follow.
            dagger.internal.MapProviderFactory.Builder builder = dagger.internal.MapProviderFactory.builder(2);
            dagger.internal.MapProviderFactory.Builder savedProviders = builder;
            dagger.internal.Preconditions.checkNotNull(app.data.factory.HomeFragment.class, "key");
            dagger.internal.Preconditions.checkNotNull(savedYachtsFragment, "provider");
            savedProviders.put(app.data.factory.HomeFragment.class, savedYachtsFragment);
            // This is the same builder as savedProviders, so both puts go into one map, with
            // SavedYachtsFragment first.
            dagger.internal.MapProviderFactory.Builder profileProviders = builder;
            dagger.internal.Preconditions.checkNotNull(app.core.profile.ProfileFragment.class, "key");
            dagger.internal.Preconditions.checkNotNull(profileFragment, "provider");
            profileProviders.put(app.core.profile.ProfileFragment.class, profileFragment);
            // Built only after both puts, so the MapProviderFactory is made from the complete
            // two-entry map.
            fragmentProviders = builder.build();
            // The fragment factory is cached per subcomponent instance.
            fragmentFactory = dagger.internal.SingleCheck.provider(new app.core.common.ui.factory.AppFragmentFactoryProvider((dagger.internal.MapProviderFactory) fragmentProviders));
        }

        @Override
        public javax.inject.Provider<app.core.common.ui.factory.AppFragmentFactory> getFragmentFactoryProvider() {
            // Returns the provider rather than the factory, so the caller decides when the
            // AppFragmentFactory is first built; every later get() returns the same cached one.
            return fragmentFactory;
        }

        @Override
        public AppComponent getAppComponent() {
            // The same AppComponent that created this subcomponent, letting its holders reach the
            // parent graph.
            return AppComponent.this;
        }
    }

    /**
     * Caches one presenter and one price formatter per subcomponent; the presenter combines the
     * shared checkoutState builder, the session manager and payment resources built from context.
     */
    public final class CheckoutDetailComponentImpl implements app.di3.CheckoutDetailComponent {
        public javax.inject.Provider<app.checkout3.CheckoutDateFormatter> paymentResources;
        public javax.inject.Provider<app.checkout.detail.CheckoutDetailPresenter> presenter;
        public javax.inject.Provider<e.a.logging.format.LongFormatter> priceFormatter;

        public CheckoutDetailComponentImpl(app.core.checkout.detail.di.CheckoutDetailModule module, NotificationsInjectorFactoryProvider marker) {
            // paymentResources is a plain factory, not cached, and is only read by the presenter's
            // factory.
            paymentResources = new app.core.checkout.PaymentResourcesFactory(AppComponent.this.context);
            presenter = dagger.internal.DoubleCheck.provider(new app.core.checkout.detail.di.CheckoutDetailModulePresenterFactory(module, AppComponent.this.checkoutState, AppComponent.this.authenticatorManager, paymentResources));
            priceFormatter = dagger.internal.DoubleCheck.provider(new app.core.checkout.detail.di.CheckoutDetailModulePriceFormatterFactory(module));
        }

        @Override
        public void inject(CheckoutDetailScreen screen) {
            screen.presenter = presenter.get();
            screen.authenticator = AppComponent.this.authenticatorManager.get();
            screen.priceFormatter = priceFormatter.get();
        }
    }

    /**
     * Chains checkoutApi, the session manager and the client attributes into a checkout source,
     * adds checkoutState for the interactor, and hands the interactor with the error mapper and
     * payment resources to the presenter; each link is cached per subcomponent.
     */
    public final class CheckoutComponentImpl implements app.di3.CheckoutComponent {
        public javax.inject.Provider<app.checkout.details.ReservationApi> checkoutSource;
        public javax.inject.Provider<app.checkout.details.ReservationTask> checkoutInteractor;
        public javax.inject.Provider<app.checkout3.CheckoutDateFormatter> paymentResources;
        public javax.inject.Provider<app.checkout3.CheckoutPresenter> presenter;
        public javax.inject.Provider<e.a.logging.format.LongFormatter> priceFormatter;

        public CheckoutComponentImpl(app.core.checkout.di.CheckoutModule module, NotificationsInjectorFactoryProvider marker) {
            checkoutSource = dagger.internal.DoubleCheck.provider(new app.core.checkout.di.CheckoutModuleCheckoutSourceFactory(module, AppComponent.this.checkoutApi, AppComponent.this.authenticatorManager, AppComponent.this.attributesDto));
            checkoutInteractor = dagger.internal.DoubleCheck.provider(new app.core.checkout.di.CheckoutModuleCheckoutInteractorFactory(module, AppComponent.this.checkoutState, checkoutSource));
            paymentResources = new app.core.checkout.PaymentResourcesFactory(AppComponent.this.context);
            presenter = dagger.internal.DoubleCheck.provider(new app.core.checkout.di.CheckoutModulePresenterFactory(module, AppComponent.this.authenticatorManager, AppComponent.this.checkoutState, checkoutInteractor, AppComponent.this.networkErrorHandler, paymentResources));
            priceFormatter = dagger.internal.DoubleCheck.provider(new app.core.checkout.di.CheckoutModulePriceFormatterFactory(module));
        }

        @Override
        public void inject(CheckoutScreen screen) {
            screen.presenter = presenter.get();
            screen.authenticator = AppComponent.this.authenticatorManager.get();
            screen.priceFormatter = priceFormatter.get();
            // The abandoned-cart validator is the app-wide cartStore, the same CartRepository
            // instance for every checkout screen.
            screen.abandonedCartValidator = AppComponent.this.cartStore.get();
        }
    }

    /**
     * Holds two presenter chains: one for UserAccountScreen and one for SocialLoginUpdateScreen.
     * Both presenters are cached per subcomponent, so a screen injected twice by one subcomponent
     * gets the same presenter.
     */
    public final class UserAccountComponentImpl implements app.di3.UserAccountComponent {
        public javax.inject.Provider<account.di.UpdateAccountFormValidator> accountNavigator;
        public javax.inject.Provider<app.user.dto.RestUserRepository> userRepository;
        public javax.inject.Provider<account.di.AvatarImageCompressor> accountResources;
        public javax.inject.Provider<account.di.AccountEditPresenter> accountPresenter;
        public javax.inject.Provider<app.login.update.SocialLoginUpdateFormValidator> socialLoginManager;
        public javax.inject.Provider<app.login.update.SocialLoginUpdatePresenter> socialLoginUpdatePresenter;

        public UserAccountComponentImpl(account.login.di.AccountModule module, NotificationsInjectorFactoryProvider marker) {
            accountNavigator = dagger.internal.DoubleCheck.provider(new account.login.di.SocialLoginScreenFactory(module, AppComponent.this.authenticatorManager));
            // userRepository is not cached, so the two presenters can each get their own
            // RestUserRepository over the one telbeTroApi.
            userRepository = new app.user.dto.RestUserRepositoryFactory(AppComponent.this.telbeTroApi);
            accountResources = new account.di.AccountStoreFactory(AppComponent.this.context);
            accountPresenter = dagger.internal.DoubleCheck.provider(new account.login.di.ProfileUpdateFactory(module, accountNavigator, AppComponent.this.authenticatorManager, AppComponent.this.yachtSyncManager, userRepository, AppComponent.this.networkErrorHandler, accountResources, AppComponent.this.context));
            socialLoginManager = dagger.internal.DoubleCheck.provider(new account.login.di.SocialLoginFormFactory(module, AppComponent.this.authenticatorManager));
            socialLoginUpdatePresenter = dagger.internal.DoubleCheck.provider(new account.login.di.UpdateFormFactory(module, socialLoginManager, AppComponent.this.authenticatorManager, userRepository, AppComponent.this.networkErrorHandler));
        }

        @Override
        public void inject(UserAccountScreen screen) {
            screen.presenter = accountPresenter.get();
            screen.authenticatorManager = AppComponent.this.authenticatorManager.get();
        }

        @Override
        public void inject(SocialLoginUpdateScreen screen) {
            screen.presenter = socialLoginUpdatePresenter.get();
            screen.authenticatorManager = AppComponent.this.authenticatorManager.get();
        }
    }

    /**
     * Two paging repositories built from the module, chartersApi and the schedulers feed one
     * cached interactor; the presenter adds the error mapper and a formatter built from context.
     */
    public final class ReservationDetailComponentImpl implements app.di3.ReservationDetailComponent {
        public javax.inject.Provider<app.charters.paging.ReservationDataSourceFactory> pastChartersRepository;
        public javax.inject.Provider<app.reservations.paging.ReservationDataSourceFactory> upcomingChartersRepository;
        public javax.inject.Provider<e.a.x.charter.CharterInteractor> interactor;
        public javax.inject.Provider<reservations.detail.sections.PriceDetailResources> formatter;
        public javax.inject.Provider<reservations.checkout.DetailPresenter> presenter;

        public ReservationDetailComponentImpl(reservations.detail.di.ReservationDetailModule module, NotificationsInjectorFactoryProvider marker) {
            pastChartersRepository = new app.core.charters.detail.di.ReservationDetailModulePastChartersRepositoryFactory(module, AppComponent.this.chartersApi, (javax.inject.Provider) AppComponent.this.schedulerProvider);
            upcomingChartersRepository = new app.core.charters.detail.di.ReservationDetailModuleUpcomingChartersRepositoryFactory(module, AppComponent.this.chartersApi, (javax.inject.Provider) AppComponent.this.schedulerProvider);
            interactor = dagger.internal.DoubleCheck.provider(new app.core.charters.detail.di.ReservationDetailModuleInteractorFactory(module, AppComponent.this.chartersApi, pastChartersRepository, upcomingChartersRepository));
            formatter = dagger.internal.DoubleCheck.provider(new app.core.charters.detail.di.ReservationDetailModuleFormatterFactory(module, AppComponent.this.context));
            presenter = dagger.internal.DoubleCheck.provider(new app.core.charters.detail.di.ReservationDetailModulePresenterFactory(module, interactor, AppComponent.this.networkErrorHandler, formatter));
        }

        @Override
        public void inject(ReservationDetailScreen screen) {
            // All three session fields of the screen receive the same SessionManager, since
            // authenticatorManager caches it.
            screen.presenter = presenter.get();
            screen.authenticator = AppComponent.this.authenticatorManager.get();
            screen.authenticatorManager = AppComponent.this.authenticatorManager.get();
            screen.sessionManager = AppComponent.this.authenticatorManager.get();
        }
    }

    public final class ContactUsComponentImpl implements app.di3.ContactUsComponent {
        public javax.inject.Provider<app.data.upload.UploadTask> contactRepository;
        public javax.inject.Provider<app.contact.email.ContactEmailPresenter> presenter;

        public ContactUsComponentImpl(app.membership.di.EmailPickerHelper module, NotificationsInjectorFactoryProvider marker) {
            // The upload task is built over telbeTroApi and cached per subcomponent; the presenter
            // adds the error mapper and the session manager.
            contactRepository = dagger.internal.DoubleCheck.provider(new app.membership.di.ProvideMembershipUseCaseFactory(module, AppComponent.this.telbeTroApi));
            presenter = dagger.internal.DoubleCheck.provider(new app.membership.di.ProvideMembershipFactory(module, contactRepository, AppComponent.this.networkErrorHandler, AppComponent.this.authenticatorManager));
        }

        @Override
        public void inject(ContactUsEmailScreen screen) {
            screen.presenter = presenter.get();
            screen.authenticatorManager = AppComponent.this.authenticatorManager.get();
        }
    }

    public final class RedeemCreditComponentImpl implements app.di3.RedeemCreditComponent {
        public javax.inject.Provider<app.credits.RedeemCredits> creditsRepository;
        public javax.inject.Provider<e.a.redeem.RedeemCreditsPresenter> presenter;

        public RedeemCreditComponentImpl(app.core.credits.di.RedeemCreditModule module, NotificationsInjectorFactoryProvider marker) {
            // One credits repository over checkoutApi per subcomponent, shared by the presenter
            // built from it.
            creditsRepository = dagger.internal.DoubleCheck.provider(new app.core.credits.di.RedeemCreditModuleCreditsRepositoryFactory(module, AppComponent.this.checkoutApi));
            presenter = dagger.internal.DoubleCheck.provider(new app.core.credits.di.RedeemCreditModulePresenterFactory(module, creditsRepository, AppComponent.this.networkErrorHandler, AppComponent.this.authenticatorManager));
        }

        @Override
        public void inject(RedeemCreditScreen screen) {
            screen.presenter = presenter.get();
            screen.authenticator = AppComponent.this.authenticatorManager.get();
        }
    }

    /**
     * Built the same way as NewPaymentMethodComponentImpl but from different module and presenter
     * classes; each subcomponent keeps its own CardUseCase over checkoutApi.
     */
    public final class NewPaymentMethodStepTwoComponentImpl implements app.core.payment.method.di.NewPaymentMethodStepTwoComponent {
        public javax.inject.Provider<app.card.CardUseCase> paymentMethodRepository;
        public javax.inject.Provider<app.core.payment.method.NewPaymentMethodStepTwoPresenter> presenter;

        public NewPaymentMethodStepTwoComponentImpl(app.core.payment.method.di.NewPaymentMethodStepTwoModule module, NotificationsInjectorFactoryProvider marker) {
            paymentMethodRepository = dagger.internal.DoubleCheck.provider(new app.core.payment.method.di.NewPaymentMethodStepTwoModulePaymentMethodRepositoryFactory(module, AppComponent.this.checkoutApi));
            presenter = dagger.internal.DoubleCheck.provider(new app.core.payment.method.di.NewPaymentMethodStepTwoModulePresenterFactory(module, paymentMethodRepository, AppComponent.this.networkErrorHandler, AppComponent.this.authenticatorManager));
        }

        @Override
        public void inject(NewPaymentMethodScreenStepTwo screen) {
            screen.presenter = presenter.get();
            screen.authenticator = AppComponent.this.authenticatorManager.get();
        }
    }

    public final class NewPaymentMethodComponentImpl implements app.core.payment.method.di.NewPaymentMethodComponent {
        public javax.inject.Provider<app.card.CardUseCase> paymentMethodRepository;
        public javax.inject.Provider<app.payment.method.NewPaymentMethodPresenter> presenter;

        public NewPaymentMethodComponentImpl(app.core.payment.method.di.NewPaymentMethodModule module, NotificationsInjectorFactoryProvider marker) {
            paymentMethodRepository = dagger.internal.DoubleCheck.provider(new app.core.payment.method.di.NewPaymentMethodModulePaymentMethodRepositoryFactory(module, AppComponent.this.checkoutApi));
            presenter = dagger.internal.DoubleCheck.provider(new app.core.payment.method.di.NewPaymentMethodModulePresenterFactory(module, paymentMethodRepository, AppComponent.this.networkErrorHandler, AppComponent.this.authenticatorManager));
        }

        @Override
        public void inject(NewPaymentMethodScreen screen) {
            screen.presenter = presenter.get();
            screen.authenticator = AppComponent.this.authenticatorManager.get();
        }
    }

    public final class DetailComponentImpl implements app.core.detail.di.DetailComponent {
        public javax.inject.Provider<app.data.yacht2.YachtSearchTask> yachtDetailsRepository;
        public javax.inject.Provider<app.preferences2.UserPreferences> navigator;
        public javax.inject.Provider<app.data.yacht.SearchRepository> searchRepository;
        public javax.inject.Provider<app.yacht.favorite2.FavoriteYachtStore> favoritesInteractor;
        public javax.inject.Provider<app.preferences2.YachtDetailPresenter> presenter;

        public DetailComponentImpl(app.checkout.detail2.DetailModule module, NotificationsInjectorFactoryProvider marker) {
            // This component injects com.telbetro.detail.YachtDetailScreen, a different class
            // from the sales YachtDetailScreen imported at the top. YachtDetailInjector handles
            // that other class.
            yachtDetailsRepository = dagger.internal.DoubleCheck.provider(new app.core.detail.di.DetailModuleYachtDetailsRepositoryFactory(module, AppComponent.this.searchApi));
            navigator = dagger.internal.DoubleCheck.provider(new app.core.detail.di.DetailModuleNavigatorFactory(module, AppComponent.this.context, AppComponent.this.authenticatorManager));
            searchRepository = new app.core.data.search.SearchRepositoryFactory(AppComponent.this.searchApi);
            favoritesInteractor = dagger.internal.DoubleCheck.provider(new app.core.detail.di.DetailModuleFavoritesInteractorFactory(module, AppComponent.this.favoriteApi, (javax.inject.Provider) AppComponent.this.networkErrorHandler));
            // The presenter factory takes seven providers after the module: details repository,
            // raw error mapper, navigator, session manager, the uncached search repository, the
            // cached favorites interactor and the network checker held in analyticsTracker.
            presenter = dagger.internal.DoubleCheck.provider(new app.core.detail.di.DetailModulePresenterFactory(module, yachtDetailsRepository, (javax.inject.Provider) AppComponent.this.networkErrorHandler, navigator, AppComponent.this.authenticatorManager, searchRepository, favoritesInteractor, AppComponent.this.analyticsTracker));
        }

        @Override
        public void inject(com.telbetro.detail.YachtDetailScreen screen) {
            screen.presenter = presenter.get();
            screen.authenticator = AppComponent.this.authenticatorManager.get();
        }
    }

    public final class SettingsComponentImpl implements app.di3.SettingsComponent {
        public javax.inject.Provider<app.auth.presenter.AuthPresenter> presenter;

        public SettingsComponentImpl(app.auth.settings.SettingsModule module, NotificationsInjectorFactoryProvider marker) {
            AppEnvironmentFactory environment = AppEnvironmentFactory.InstanceHolder.INSTANCE;
            // The presenter is cached per subcomponent and reads the session manager, the error
            // mapper and telbeTroApi through their providers.
            presenter = dagger.internal.DoubleCheck.provider(new app.auth.settings.AuthPresenterFactory(module, AppComponent.this.authenticatorManager, AppComponent.this.networkErrorHandler, AppComponent.this.telbeTroApi, environment));
        }

        @Override
        public void inject(SettingsScreen screen) {
            screen.presenter = presenter.get();
            screen.authenticatorManager = AppComponent.this.authenticatorManager.get();
        }
    }

    /**
     * Its inject methods set only the sort and filter presenters of two dialogs. filterStore is
     * cached per subcomponent, and the feed presenter and the filters presenter built here receive
     * the same FilterStore instance over the shared preferences and gson.
     */
    public final class FeedsComponentImpl implements app.core.feeds.di.FeedsComponent {
        public javax.inject.Provider<app.search.YachtSearch> feedsRepository;
        public javax.inject.Provider<app.yacht.favorite2.FavoriteYachtStore> favoritesInteractor;
        public javax.inject.Provider<app.search.ProductsByLocation> locationsRepository;
        public javax.inject.Provider<app.core.data.filter.store.FilterStore> filterStore;
        public javax.inject.Provider<app.usecase.ItemRepository> compareRepository;
        public javax.inject.Provider<app.feeds.FeedPresenter> presenter;
        public javax.inject.Provider<navigation.NavigationPresenter> mainNavigator;
        public javax.inject.Provider<app.core.data.local.LocalYachtRepository> localYachtRepository;
        public javax.inject.Provider<app.core.domain.yachts.YachtStore> yachtStore;
        public javax.inject.Provider<app.core.domain.user.UserSource> userSource;
        public javax.inject.Provider<app.core.checkout.credits.UserCreditsInteractor> userCredits;
        public javax.inject.Provider<app.core.profile.ProfilePresenter> profilePresenter;
        public javax.inject.Provider<app.core.profile.ProfileNavigator> profileNavigator;
        public javax.inject.Provider<app.core.profile.ProfileFragment> profileFragment;
        public javax.inject.Provider<Map<Class<? extends Fragment>, javax.inject.Provider<Fragment>>> fragmentProviders;
        public javax.inject.Provider<app.core.common.ui.factory.AppFragmentFactory> fragmentFactory;
        public javax.inject.Provider<app.feeds.sort.SortPresenter> sortFilterPresenter;
        public javax.inject.Provider<app.search.filter2.FilterFetcher> filtersRepository;
        public javax.inject.Provider<app.feeds.filter.FilterPresenter> filtersPresenter;

        public FeedsComponentImpl(app.core.feeds.di.FeedsModule module, NotificationsInjectorFactoryProvider marker) {
            feedsRepository = dagger.internal.DoubleCheck.provider(new app.core.feeds.di.FeedsModuleFeedsRepositoryFactory(module, AppComponent.this.searchApi));
            favoritesInteractor = dagger.internal.DoubleCheck.provider(new app.core.feeds.di.FeedsModuleFavoritesInteractorFactory(module, AppComponent.this.favoriteApi, (javax.inject.Provider) AppComponent.this.networkErrorHandler));
            locationsRepository = dagger.internal.DoubleCheck.provider(new app.core.feeds.di.FeedsModuleLocationsRepositoryFactory(module, AppComponent.this.searchApi));
            filterStore = dagger.internal.DoubleCheck.provider(new app.core.feeds.di.FeedsModuleFilterStoreFactory(module, AppComponent.this.preferences, AppComponent.this.gson));
            app.core.data.compare.CompareMapperFactory compareMapper = app.core.data.compare.CompareMapperFactory.InstanceHolder.INSTANCE;
            // compareRepository is a plain factory over the shared database and the
            // CompareMapperFactory INSTANCE.
            compareRepository = new app.core.data.compare.CompareRepositoryFactory(AppComponent.this.database, compareMapper);
            presenter = dagger.internal.DoubleCheck.provider(new app.core.feeds.di.FeedsModulePresenterFactory(module, feedsRepository, (javax.inject.Provider) AppComponent.this.networkErrorHandler, AppComponent.this.context, favoritesInteractor, AppComponent.this.authenticatorManager, AppComponent.this.preferences, locationsRepository, filterStore, compareRepository));
            mainNavigator = dagger.internal.DoubleCheck.provider(new app.core.feeds.di.FeedsModuleMainNavigatorFactory(module, AppComponent.this.authenticatorManager));
            localYachtRepository = new app.core.data.local.LocalYachtRepositoryFactory(AppComponent.this.database);
            yachtStore = new app.core.feeds.di.FeedsModuleYachtStoreFactory(module, localYachtRepository);
            // Unlike the home subcomponent and SalesInjector, the user source and credits
            // interactor are cached here.
            userSource = dagger.internal.DoubleCheck.provider(new app.core.feeds.di.FeedsModuleUserSourceFactory(module, AppComponent.this.telbeTroApi));
            userCredits = dagger.internal.DoubleCheck.provider(new app.core.feeds.di.FeedsModuleUserCreditsFactory(module, userSource, AppComponent.this.authenticatorManager));
            profilePresenter = new app.core.profile.ProfilePresenterFactory(AppComponent.this.authenticatorManager, yachtStore, userCredits);
            profileNavigator = new app.core.feeds.di.FeedsModuleProfileNavigatorFactory(module);
            profileFragment = new app.core.profile.ProfileFragmentProvider(profilePresenter, profileNavigator);
            dagger.internal.MapProviderFactory.Builder builder = dagger.internal.MapProviderFactory.builder(1);
            dagger.internal.MapProviderFactory.Builder providers = builder;
            dagger.internal.Preconditions.checkNotNull(app.core.profile.ProfileFragment.class, "key");
            dagger.internal.Preconditions.checkNotNull(profileFragment, "provider");
            providers.put(app.core.profile.ProfileFragment.class, profileFragment);
            fragmentProviders = builder.build();
            fragmentFactory = dagger.internal.SingleCheck.provider(new app.core.common.ui.factory.AppFragmentFactoryProvider((dagger.internal.MapProviderFactory) fragmentProviders));
            sortFilterPresenter = dagger.internal.DoubleCheck.provider(new app.core.feeds.di.FeedsModuleSortFilterPresenterFactory(module, AppComponent.this.preferences));
            filtersRepository = dagger.internal.DoubleCheck.provider(new app.core.feeds.di.FeedsModuleFiltersRepositoryFactory(module, AppComponent.this.searchApi));
            // The filters presenter takes the cached filters repository, the raw error mapper and
            // the filterStore shared with the feed presenter.
            filtersPresenter = dagger.internal.DoubleCheck.provider(new app.core.feeds.di.FeedsModuleFiltersPresenterFactory(module, filtersRepository, (javax.inject.Provider) AppComponent.this.networkErrorHandler, filterStore));
        }

        @Override
        public void inject(app.feeds.sort.SortDialog fragment) {
            fragment.presenter = sortFilterPresenter.get();
            sortFilterPresenter.get();
        }

        @Override
        public void inject(app.feeds.filter.FilterDialog fragment) {
            fragment.presenter = filtersPresenter.get();
        }
    }

    public final class ResetPasswordComponentImpl implements app.di3.ResetPasswordComponent {
        public javax.inject.Provider<app.data.sync.task.SyncUpdateTask> passwordResetRepository;
        public javax.inject.Provider<e.a.m.recovery.password.ResetPasswordPresenter> presenter;

        public ResetPasswordComponentImpl(app.core.account.recovery.password.di.ResetPasswordModule module, NotificationsInjectorFactoryProvider marker) {
            passwordResetRepository = dagger.internal.DoubleCheck.provider(new app.core.account.recovery.password.di.ResetPasswordModulePasswordResetRepositoryFactory(module, AppComponent.this.telbeTroApi));
            presenter = dagger.internal.DoubleCheck.provider(new app.core.account.recovery.password.di.ResetPasswordModulePresenterFactory(module, passwordResetRepository, AppComponent.this.authenticatorManager, AppComponent.this.networkErrorHandler));
        }

        @Override
        public void inject(ResetPasswordScreen screen) {
            screen.presenter = presenter.get();
            screen.authenticator = AppComponent.this.authenticatorManager.get();
        }
    }

    public final class ValidateHashComponentImpl implements app.di3.ValidateHashComponent {
        public javax.inject.Provider<e.a.m.recovery.hash.ValidateHashUseCase> hashValidator;
        public javax.inject.Provider<e.a.m.recovery.hash.ValidateHashPresenter> presenter;

        public ValidateHashComponentImpl(e.a.m.recovery.hash.di.ValidateHashModule module, NotificationsInjectorFactoryProvider marker) {
            hashValidator = dagger.internal.DoubleCheck.provider(new app.core.account.recovery.hash.di.ValidateHashModuleHashValidatorFactory(module, AppComponent.this.telbeTroApi));
            presenter = dagger.internal.DoubleCheck.provider(new app.core.account.recovery.hash.di.ValidateHashModulePresenterFactory(module, hashValidator, AppComponent.this.networkErrorHandler, AppComponent.this.authenticatorManager));
        }

        @Override
        public void inject(ValidateHashScreen screen) {
            // Only the presenter is set; the password-reset and recovery-email screens also
            // receive the session manager.
            screen.presenter = presenter.get();
        }
    }

    public final class AccRecoveryEmailComponentImpl implements app.di3.AccRecoveryEmailComponent {
        public javax.inject.Provider<e.a.m.recovery.email.RecoveryEmailUseCase> recoveryEmailRepository;
        public javax.inject.Provider<e.a.m.recovery.email.RecoveryEmailPresenter> presenter;

        public AccRecoveryEmailComponentImpl(app.core.account.recovery.email.di.AccRecoveryEmailModule module, NotificationsInjectorFactoryProvider marker) {
            recoveryEmailRepository = dagger.internal.DoubleCheck.provider(new app.core.account.recovery.email.di.AccRecoveryEmailModuleRecoveryEmailRepositoryFactory(module, AppComponent.this.telbeTroApi));
            presenter = dagger.internal.DoubleCheck.provider(new app.core.account.recovery.email.di.AccRecoveryEmailModulePresenterFactory(module, recoveryEmailRepository, AppComponent.this.networkErrorHandler));
        }

        @Override
        public void inject(AccRecoveryEmailScreen screen) {
            screen.presenter = presenter.get();
            screen.authenticatorManager = AppComponent.this.authenticatorManager.get();
        }
    }

    /**
     * Hands out values through getter methods instead of inject(): callers pull the presenter,
     * session manager, navigation presenter and fragment factory. locationProvider uses
     * SingleCheck while the other cached links use DoubleCheck.
     */
    public final class ExploreComponentImpl implements app.core.explore.di.ExploreComponent {
        public javax.inject.Provider<app.data.report.ReportTask> exploreRepository;
        public javax.inject.Provider<app.data.location.BackUpPreferences> locationProvider;
        public javax.inject.Provider<e.a.location.LocationListPresenter> presenter;
        public javax.inject.Provider<navigation.NavigationPresenter> mainNavigator;
        public javax.inject.Provider<app.core.data.local.LocalYachtRepository> localYachtRepository;
        public javax.inject.Provider<app.core.domain.yachts.YachtStore> yachtStore;
        public javax.inject.Provider<app.core.domain.user.UserSource> userSource;
        public javax.inject.Provider<app.core.checkout.credits.UserCreditsInteractor> userCredits;
        public javax.inject.Provider<app.core.profile.ProfilePresenter> profilePresenter;
        public javax.inject.Provider<app.core.profile.ProfileNavigator> profileNavigator;
        public javax.inject.Provider<app.core.profile.ProfileFragment> profileFragment;
        public javax.inject.Provider<Map<Class<? extends Fragment>, javax.inject.Provider<Fragment>>> fragmentProviders;
        public javax.inject.Provider<app.core.common.ui.factory.AppFragmentFactory> fragmentFactory;

        public ExploreComponentImpl(app.core.explore.di.ExploreModule module, NotificationsInjectorFactoryProvider marker) {
            exploreRepository = dagger.internal.DoubleCheck.provider(new app.core.explore.di.ExploreModuleExploreRepositoryFactory(module, AppComponent.this.telbeTroApi));
            // LocationMapperFactory reads context and is cached without locking, unlike the
            // DoubleCheck providers around it.
            locationProvider = dagger.internal.SingleCheck.provider(new app.data.location.LocationMapperFactory(AppComponent.this.context));
            presenter = dagger.internal.DoubleCheck.provider(new app.core.explore.di.ExploreModulePresenterFactory(module, (javax.inject.Provider) AppComponent.this.networkErrorHandler, exploreRepository, AppComponent.this.searchApi, locationProvider, AppComponent.this.authenticatorManager));
            mainNavigator = dagger.internal.DoubleCheck.provider(new app.core.explore.di.ExploreModuleMainNavigatorFactory(module, AppComponent.this.authenticatorManager));
            localYachtRepository = new app.core.data.local.LocalYachtRepositoryFactory(AppComponent.this.database);
            yachtStore = new app.core.explore.di.ExploreModuleYachtStoreFactory(module, localYachtRepository);
            userSource = dagger.internal.DoubleCheck.provider(new app.core.explore.di.ExploreModuleUserSourceFactory(module, AppComponent.this.telbeTroApi));
            userCredits = dagger.internal.DoubleCheck.provider(new app.core.explore.di.ExploreModuleUserCreditsFactory(module, userSource, AppComponent.this.authenticatorManager));
            profilePresenter = new app.core.profile.ProfilePresenterFactory(AppComponent.this.authenticatorManager, yachtStore, userCredits);
            profileNavigator = new app.core.explore.di.ExploreModuleProfileNavigatorFactory(module);
            profileFragment = new app.core.profile.ProfileFragmentProvider(profilePresenter, profileNavigator);
            dagger.internal.MapProviderFactory.Builder builder = dagger.internal.MapProviderFactory.builder(1);
            dagger.internal.MapProviderFactory.Builder providers = builder;
            dagger.internal.Preconditions.checkNotNull(app.core.profile.ProfileFragment.class, "key");
            dagger.internal.Preconditions.checkNotNull(profileFragment, "provider");
            providers.put(app.core.profile.ProfileFragment.class, profileFragment);
            fragmentProviders = builder.build();
            fragmentFactory = dagger.internal.SingleCheck.provider(new app.core.common.ui.factory.AppFragmentFactoryProvider((dagger.internal.MapProviderFactory) fragmentProviders));
        }

        @Override
        public e.a.location.LocationListPresenter providePresenter() {
            // Each call returns the same presenter cached for this subcomponent instance.
            return presenter.get();
        }

        @Override
        public app.auth2.SessionManager provideAuthenticatorManager() {
            return AppComponent.this.authenticatorManager.get();
        }

        @Override
        public navigation.NavigationPresenter provideNavigationPresenter() {
            return mainNavigator.get();
        }

        @Override
        public app.core.common.ui.factory.AppFragmentFactory provideFragmentFactory() {
            // Returns the cached AppFragmentFactory whose map holds only the ProfileFragment
            // provider.
            return fragmentFactory.get();
        }
    }

    public final class EmailLoginComponentImpl implements app.di3.EmailLoginComponent {
        public javax.inject.Provider<app.booking2.DelegatingUseCase> loginRepository;
        public javax.inject.Provider<e.a.x.split.SplitRepository> splitInvitesRepository;
        public javax.inject.Provider<app.login.email.EmailLoginPresenter> presenter;

        public EmailLoginComponentImpl(login.email.EmailLoginModule module, NotificationsInjectorFactoryProvider marker) {
            loginRepository = dagger.internal.DoubleCheck.provider(new app.core.login.email.di.EmailLoginModuleLoginRepositoryFactory(module, AppComponent.this.telbeTroApi));
            splitInvitesRepository = dagger.internal.DoubleCheck.provider(new app.core.login.email.di.EmailLoginModuleSplitInvitesRepositoryFactory(module, AppComponent.this.splitPaymentApi));
            AppEnvironmentFactory environment = AppEnvironmentFactory.InstanceHolder.INSTANCE;
            // The presenter takes the login repository, session manager, error mapper,
            // split-invite repository and the shared AppEnvironmentFactory INSTANCE, in that order
            // after the module.
            presenter = dagger.internal.DoubleCheck.provider(new app.core.login.email.di.EmailLoginModulePresenterFactory(module, loginRepository, AppComponent.this.authenticatorManager, AppComponent.this.networkErrorHandler, splitInvitesRepository, environment));
        }

        @Override
        public void inject(EmailLoginScreen screen) {
            screen.presenter = presenter.get();
            screen.authenticatorManager = AppComponent.this.authenticatorManager.get();
        }
    }

    public final class LoginComponentImpl implements app.di3.LoginComponent {
        public javax.inject.Provider<app.core.domain.user.UserSource> userSource;
        public javax.inject.Provider<app.account.ValidatedInputSource> signUpInteractor;
        public javax.inject.Provider<e.a.x.split.SplitRepository> splitInvitesRepository;
        public javax.inject.Provider<app.booking2.DelegatingUseCase> loginRepository;
        public javax.inject.Provider<e.a.login.LoginPresenter> presenter;

        public LoginComponentImpl(login.di.LoginModule module, NotificationsInjectorFactoryProvider marker) {
            userSource = dagger.internal.DoubleCheck.provider(new app.core.login.di.LoginModuleUserSourceFactory(module, AppComponent.this.telbeTroApi));
            signUpInteractor = dagger.internal.DoubleCheck.provider(new app.core.login.di.LoginModuleSignUpInteractorFactory(module, userSource));
            splitInvitesRepository = dagger.internal.DoubleCheck.provider(new app.core.login.di.LoginModuleSplitInvitesRepositoryFactory(module, AppComponent.this.splitPaymentApi));
            loginRepository = dagger.internal.DoubleCheck.provider(new app.core.login.di.LoginModuleLoginRepositoryFactory(module, AppComponent.this.telbeTroApi));
            AppEnvironmentFactory environment = AppEnvironmentFactory.InstanceHolder.INSTANCE;
            // Takes nine arguments after the module, including accountRepository and the network
            // checker held in analyticsTracker; the user source is cached and also feeds the
            // sign-up interactor.
            presenter = dagger.internal.DoubleCheck.provider(new app.core.login.di.LoginModulePresenterFactory(module, AppComponent.this.networkErrorHandler, signUpInteractor, AppComponent.this.authenticatorManager, AppComponent.this.accountRepository, AppComponent.this.analyticsTracker, splitInvitesRepository, environment, loginRepository));
        }

        @Override
        public void inject(LoginScreen screen) {
            screen.presenter = presenter.get();
            screen.authenticator = AppComponent.this.authenticatorManager.get();
        }
    }

    /**
     * Serves three views, each with its own presenter: the confirm-phone screen, SendNumberScreen
     * and SubmitCodeScreen. phoneRepository is cached, so the verify-code interactor and the
     * phone-number interactor share one PhoneRepository.
     */
    public final class ConfirmPhoneComponentImpl implements app.core.confirm.phone.di.ConfirmPhoneComponent {
        public javax.inject.Provider<app.phone.PhoneNumberPresenter> presenter;
        public javax.inject.Provider<app.phone.api.PhoneRepository> phoneRepository;
        public javax.inject.Provider<app.confirm.domain.VerifyPinUseCase> verifyCodeInteractor;
        public javax.inject.Provider<app.confirm.domain.SendNumberPresenter> verifyCodePresenter;
        public javax.inject.Provider<app.confirm.data.ResendPinUseCase> phoneNumberRepository;
        public javax.inject.Provider<app.confirm.data.SubmitPinUseCase> phoneNumberInteractor;
        public javax.inject.Provider<app.confirm.data.SubmitCodePresenter> phoneNumberPresenter;

        public ConfirmPhoneComponentImpl(app.confirm.di.ConfirmPhoneModule module, NotificationsInjectorFactoryProvider marker) {
            presenter = dagger.internal.DoubleCheck.provider(new app.core.confirm.phone.di.ConfirmPhoneModulePresenterFactory(module));
            phoneRepository = dagger.internal.DoubleCheck.provider(new app.core.confirm.phone.di.ConfirmPhoneModulePhoneRepositoryFactory(module, AppComponent.this.telbeTroApi));
            verifyCodeInteractor = dagger.internal.DoubleCheck.provider(new app.core.confirm.phone.di.ConfirmPhoneModuleVerifyCodeInteractorFactory(module, phoneRepository));
            verifyCodePresenter = dagger.internal.DoubleCheck.provider(new app.core.confirm.phone.di.ConfirmPhoneModuleVerifyCodePresenterFactory(module, verifyCodeInteractor, AppComponent.this.networkErrorHandler));
            phoneNumberRepository = dagger.internal.DoubleCheck.provider(new app.core.confirm.phone.di.ConfirmPhoneModulePhoneNumberRepositoryFactory(module, AppComponent.this.telbeTroApi));
            phoneNumberInteractor = dagger.internal.DoubleCheck.provider(new app.core.confirm.phone.di.ConfirmPhoneModulePhoneNumberInteractorFactory(module, phoneRepository, AppComponent.this.authenticatorManager));
            phoneNumberPresenter = dagger.internal.DoubleCheck.provider(new app.core.confirm.phone.di.ConfirmPhoneModulePhoneNumberPresenterFactory(module, phoneNumberRepository, phoneNumberInteractor, AppComponent.this.networkErrorHandler));
        }

        @Override
        public void inject(ConfirmPhoneScreen screen) {
            screen.presenter = presenter.get();
            screen.authenticator = AppComponent.this.authenticatorManager.get();
        }

        @Override
        public void inject(app.confirm.domain.SendNumberScreen fragment) {
            // SendNumberScreen gets verifyCodePresenter, built from the verify-code interactor and
            // the error mapper.
            fragment.presenter = verifyCodePresenter.get();
        }

        @Override
        public void inject(app.confirm.data.SubmitCodeScreen fragment) {
            // SubmitCodeScreen gets phoneNumberPresenter, which combines the resend repository and
            // the submit interactor.
            fragment.presenter = phoneNumberPresenter.get();
        }
    }

    public final class ConfirmEmailComponentImpl implements app.di3.ConfirmEmailComponent {
        public javax.inject.Provider<app.core.domain.user.UserSource> userSource;
        public javax.inject.Provider<app.email.CheckActiveUserUseCase> confirmationInteractor;
        public javax.inject.Provider<app.email.ResendEmailUseCase> verificationRepository;
        public javax.inject.Provider<app.email.ChangeEmailPresenter> presenter;

        public ConfirmEmailComponentImpl(app.confirm.email.ConfirmEmailModule module, NotificationsInjectorFactoryProvider marker) {
            userSource = dagger.internal.DoubleCheck.provider(new app.core.confirm.email.di.ConfirmEmailModuleUserSourceFactory(module, AppComponent.this.telbeTroApi));
            confirmationInteractor = dagger.internal.DoubleCheck.provider(new app.core.confirm.email.di.ConfirmEmailModuleEmailConfirmationInteractorFactory(module, userSource, AppComponent.this.authenticatorManager));
            verificationRepository = dagger.internal.DoubleCheck.provider(new app.core.confirm.email.di.ConfirmEmailModuleEmailVerificationRepositoryFactory(module, AppComponent.this.telbeTroApi));
            presenter = dagger.internal.DoubleCheck.provider(new app.core.confirm.email.di.ConfirmEmailModulePresenterFactory(module, confirmationInteractor, verificationRepository, AppComponent.this.networkErrorHandler, AppComponent.this.authenticatorManager));
        }

        @Override
        public void inject(ConfirmEmailScreen screen) {
            screen.presenter = presenter.get();
            screen.authenticatorManager = AppComponent.this.authenticatorManager.get();
            // sessionManager and authenticatorManager on the screen receive the same cached
            // SessionManager.
            screen.sessionManager = AppComponent.this.authenticatorManager.get();
        }
    }

    public final class SplashComponentImpl implements app.core.splash.di.SplashComponent {
        public javax.inject.Provider<app.data.profile.GetUserTask> yachtSource;
        public javax.inject.Provider<app.search.filter.AppliedFilterStore> filterStore;
        public javax.inject.Provider<e.a.x.split.SplitRepository> splitInvitesRepository;
        public javax.inject.Provider<app.data.preferences.AppPreferences> onboardingStore;
        public javax.inject.Provider<e.a.splitpayment.SplitPaymentPresenter> presenter;

        /**
         * The presenter combines the session manager, the network checker, four module-built
         * stores and the shared RemoteUpdateCheckerFactory INSTANCE; the applied-filter store and
         * onboarding store both read the shared preferences.
         */
        public SplashComponentImpl(app.core.splash.di.SplashModule module, NotificationsInjectorFactoryProvider marker) {
            yachtSource = dagger.internal.DoubleCheck.provider(new app.core.splash.di.SplashModuleYachtSourceFactory(module, AppComponent.this.telbeTroApi));
            filterStore = dagger.internal.DoubleCheck.provider(new app.core.splash.di.SplashModuleFilterStoreFactory(module, AppComponent.this.preferences, AppComponent.this.gson));
            splitInvitesRepository = dagger.internal.DoubleCheck.provider(new app.core.splash.di.SplashModuleSplitInvitesRepositoryFactory(module, AppComponent.this.splitPaymentApi));
            onboardingStore = dagger.internal.DoubleCheck.provider(new app.core.splash.di.SplashModuleOnboardingStoreFactory(module, AppComponent.this.preferences));
            app.di.instance.RemoteUpdateCheckerFactory launchTracker = app.di.instance.RemoteUpdateCheckerFactory.InstanceHolder.INSTANCE;
            presenter = dagger.internal.DoubleCheck.provider(new app.core.splash.di.SplashModulePresenterFactory(module, AppComponent.this.authenticatorManager, AppComponent.this.analyticsTracker, yachtSource, filterStore, splitInvitesRepository, AppComponent.this.networkErrorHandler, launchTracker, onboardingStore));
        }

        @Override
        public void inject(SplashScreen screen) {
            screen.presenter = presenter.get();
        }
    }

    @Override
    public app.auth2.SessionManager getAuthenticatorManager() {
        // Returns the app-wide SessionManager; repeated calls return the same instance every
        // injector in this file uses.
        return authenticatorManager.get();
    }

    @Override
    public app.core.home.di.HomeComponent plus() {
        // Each call returns a new HomeComponentImpl, so its cached fragment factory lasts only as
        // long as the caller keeps that subcomponent.
        return new HomeComponentImpl(null);
    }

    @Override
    public CheckoutDetailComponent plus(app.core.checkout.detail.di.CheckoutDetailModule module) {
        // Like every plus overload, the module goes to the new subcomponent and null is passed as
        // the marker; calling twice with the same module still yields two subcomponents with
        // separate cached presenters.
        return new CheckoutDetailComponentImpl(module, null);
    }

    @Override
    public CheckoutComponent plus(app.core.checkout.di.CheckoutModule module) {
        return new CheckoutComponentImpl(module, null);
    }

    @Override
    public UserAccountComponent plus(account.login.di.AccountModule module) {
        return new UserAccountComponentImpl(module, null);
    }

    @Override
    public ReservationDetailComponent plus(reservations.detail.di.ReservationDetailModule module) {
        // A new reservation-detail subcomponent per call, with its own cached interactor,
        // formatter and presenter.
        return new ReservationDetailComponentImpl(module, null);
    }

    @Override
    public ContactUsComponent plus(app.membership.di.EmailPickerHelper module) {
        return new ContactUsComponentImpl(module, null);
    }

    @Override
    public RedeemCreditComponent plus(app.core.credits.di.RedeemCreditModule module) {
        return new RedeemCreditComponentImpl(module, null);
    }

    @Override
    public app.core.payment.method.di.NewPaymentMethodStepTwoComponent plus(app.core.payment.method.di.NewPaymentMethodStepTwoModule module) {
        return new NewPaymentMethodStepTwoComponentImpl(module, null);
    }

    @Override
    public app.core.payment.method.di.NewPaymentMethodComponent plus(app.core.payment.method.di.NewPaymentMethodModule module) {
        return new NewPaymentMethodComponentImpl(module, null);
    }

    @Override
    public app.core.detail.di.DetailComponent plus(app.checkout.detail2.DetailModule module) {
        return new DetailComponentImpl(module, null);
    }

    @Override
    public SettingsComponent plus(app.auth.settings.SettingsModule module) {
        return new SettingsComponentImpl(module, null);
    }

    @Override
    public app.core.feeds.di.FeedsComponent plus(app.core.feeds.di.FeedsModule module) {
        // Each call builds a new feeds graph, including a new cached FilterStore, so two feeds
        // subcomponents do not share filter state held in that object.
        return new FeedsComponentImpl(module, null);
    }

    @Override
    public ResetPasswordComponent plus(app.core.account.recovery.password.di.ResetPasswordModule module) {
        return new ResetPasswordComponentImpl(module, null);
    }

    @Override
    public ValidateHashComponent plus(e.a.m.recovery.hash.di.ValidateHashModule module) {
        return new ValidateHashComponentImpl(module, null);
    }

    @Override
    public AccRecoveryEmailComponent plus(app.core.account.recovery.email.di.AccRecoveryEmailModule module) {
        return new AccRecoveryEmailComponentImpl(module, null);
    }

    @Override
    public app.core.explore.di.ExploreComponent plus(app.core.explore.di.ExploreModule module) {
        // Each call creates new cached explore presenter, navigator and fragment factory
        // instances.
        return new ExploreComponentImpl(module, null);
    }

    @Override
    public EmailLoginComponent plus(login.email.EmailLoginModule module) {
        return new EmailLoginComponentImpl(module, null);
    }

    @Override
    public LoginComponent plus(login.di.LoginModule module) {
        return new LoginComponentImpl(module, null);
    }

    @Override
    public app.core.confirm.phone.di.ConfirmPhoneComponent plus(app.confirm.di.ConfirmPhoneModule module) {
        return new ConfirmPhoneComponentImpl(module, null);
    }

    @Override
    public ConfirmEmailComponent plus(app.confirm.email.ConfirmEmailModule module) {
        return new ConfirmEmailComponentImpl(module, null);
    }

    @Override
    public app.core.splash.di.SplashComponent plus(app.core.splash.di.SplashModule module) {
        // Each call builds a new splash presenter graph, including new cached split-invite and
        // onboarding stores over the shared preferences.
        return new SplashComponentImpl(module, null);
    }
}
