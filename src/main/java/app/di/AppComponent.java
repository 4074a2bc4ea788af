/*
 * Builds and caches the app's dependency graph for Hilt. An application-level component owns
 * twenty-one bindings, each made by an id-switched provider behind a DoubleCheck: an encrypted
 * Room database and its DAOs, an OkHttp and Retrofit client with Gson, and the data sources,
 * repositories and use cases for countries, fixtures and settings. Child components come from
 * builders in the chain application, activity-retained, activity, fragment, view model, and each
 * child keeps references to its parents so it can reach their providers. View models are made per
 * request by ViewModelCImpl's providers, which pull the shared use cases from the application
 * component; the activity factory and the view model map must list the same nine class names as
 * keys.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.sysavel.tr.framework.local.AppDatabase;
import com.sysavel.tr.framework.remote.endpoint.APIEndpoint;
import com.sysavel.tr.presenter.ui.KralBozguncuApplication;
import com.sysavel.tr.presenter.ui.ad.AdViewModel;
import com.sysavel.tr.presenter.ui.league.LeagueActivity;
import com.sysavel.tr.presenter.ui.league.LeagueViewModel;
import com.sysavel.tr.presenter.ui.league.fixtures.FixturesViewModel;
import com.sysavel.tr.presenter.ui.league.fixtures.date.FixturesDateViewModel;
import com.sysavel.tr.presenter.ui.league.fixtures.fixture.FixtureActivity;
import com.sysavel.tr.presenter.ui.league.fixtures.fixture.FixtureViewModel;
import com.sysavel.tr.presenter.ui.league.personalize.PersonalizeActivity;
import com.sysavel.tr.presenter.ui.league.personalize.PersonalizeViewModel;
import com.sysavel.tr.presenter.ui.league.standings.StandingsActivity;
import com.sysavel.tr.presenter.ui.league.standings.StandingsViewModel;
import com.sysavel.tr.presenter.ui.splash.SplashActivity;
import com.sysavel.tr.presenter.ui.splash.SplashViewModel;
import com.sysavel.tr.presenter.ui.tv.TVViewModel;

import coremodule.DatabaseModule;
import coremodule.RetrofitModule;

import app.country.CountryDao;
import app.country.CountryLocalDataSourceImpl;

import app.country.repo.CountryLocalDataSource;
import app.country.repo.CountryRemoteDataSource;
import app.country.repo.CountryRepositoryImpl;

import datamodule.NetworkModule;
import datamodule.RepositoryModule;

import com.google.gson.Gson;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import fixture.FixtureApi;
import fixture.FixtureRepositoryImpl;

import app.fixtures.FixturesFragment;

import app.ui.fixtures.FixturesDateFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

import network.DateTimeInterceptor;

import app.country.local.PersonalizedLeagueDao;

import app.remote.CountryRemoteDataSourceImpl;
import app.remote.FixtureRemoteDataSourceImpl;

import repository.LeagueRepository;
import repository.FixtureRepository;
import repository.SettingsRepository;

import com.sysavel.tr.domain.repository.RedirectRepository;
import app.remote.SettingRemoteDataSource;
import setting.SettingRepositoryImpl;

import redirect.settings.RedirectDao;
import redirect.settings.RedirectRepositoryImpl;

import app.fixtures.ui.FixturesTabFragment;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import usecase.CountryUseCase;
import usecase.FixtureUseCase;
import usecase.SettingUseCase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Root of the graph: every child component built below holds this instance and reads its provider
 * fields, so each binding here exists at most once per AppComponent.
 */
public final class AppComponent extends AppComponentBase {
    /**
     * Alias of this that newComponentBuilder hands to ActivityComponentBuilder.
     */
    public final AppComponent self = this;
    /**
     * Source of the application Context. Several switch cases and the view model providers call
     * ApplicationContextModule_ProvideContextFactory.provideContext on it each time they need a
     * Context.
     */
    public final ApplicationContextModule applicationModule;
    public final RepositoryModule repositoryModule;
    public final NetworkModule networkModule;
    public final DatabaseModule databaseModule;
    public final RetrofitModule retrofitModule;
    /**
     * The provider fields are public and non-final, but the constructor assigns each one exactly
     * once. A SwitchingProvider reads them only when its get() runs, so every field must be set
     * before the first get().
     */
    public Provider<SupportFactory> supportFactory;
    public Provider<AppDatabase> appDatabase;
    public Provider<CountryDao> countryDao;
    public Provider<PersonalizedLeagueDao> personalizeDao;
    public Provider<CountryLocalDataSource> localDataSource;
    public Provider<Interceptor> basicAuthInterceptor;
    public Provider<OkHttpClient> okHttpClient;
    public Provider<Gson> gson;
    public Provider<GsonConverterFactory> gsonConverterFactory;
    public Provider<APIEndpoint> apiEndpointProvider;
    public Provider<CountryRemoteDataSource> remoteDataSource;
    public Provider<LeagueRepository> countryRepository;
    public Provider<CountryUseCase> countryUseCase;
    public Provider<FixtureApi> fixtureRemoteDataSource;
    public Provider<FixtureRepository> fixtureRepository;
    public Provider<FixtureUseCase> fixtureUseCase;
    public Provider<RedirectDao> settingDao;
    public Provider<RedirectRepository> settingLocalDataSource;
    public Provider<SettingRemoteDataSource> settingRemoteDataSource;
    public Provider<SettingsRepository> settingRepository;
    public Provider<SettingUseCase> settingUseCase;

    /**
     * Stores the modules and creates one SwitchingProvider per binding, each wrapped in a
     * DoubleCheck. Nothing is built here; each object is made on the first get() of its field.
     */
    public AppComponent(ApplicationContextModule applicationModule, DatabaseModule databaseModule, RetrofitModule retrofitModule, NetworkModule networkModule, RepositoryModule repositoryModule) {
        this.applicationModule = applicationModule;
        this.repositoryModule = repositoryModule;
        this.networkModule = networkModule;
        this.databaseModule = databaseModule;
        this.retrofitModule = retrofitModule;
        // Every binding is wrapped in a caching provider unless it already is one
        Provider supportFactoryProvider = new SwitchingProvider<>(this, 5);
        // SwitchingProvider implements Provider without extending DoubleCheck, so this test is always
        // true here and every field gets its own DoubleCheck around its SwitchingProvider. Ids: 0
        // CountryUseCase, 1 CountryRepository, 2 country local source, 3 CountryDao, 4
        // AppDatabase, 5 SupportFactory, 6 PersonalizedLeagueDao, 7 country remote source, 8
        // APIEndpoint, 9 OkHttpClient, 10 Interceptor, 11 GsonConverterFactory, 12 Gson, 13 FixtureUseCase, 14
        // FixtureRepository, 15 fixture remote source, 16 SettingUseCase, 17 SettingRepository, 18
        // setting local source, 19 SettingDao, 20 setting remote source.
        supportFactory = DoubleCheck.provider(supportFactoryProvider);
        // These assignments can go in any order, even though a provider reads other fields (id 4
        // reads supportFactory, for example). The reads happen only inside get(), after the
        // constructor has finished and every field is set.
        Provider appDatabaseProvider = new SwitchingProvider<>(this, 4);
        appDatabase = DoubleCheck.provider(appDatabaseProvider);
        Provider countryDaoProvider = new SwitchingProvider<>(this, 3);
        countryDao = DoubleCheck.provider(countryDaoProvider);
        Provider personalizeDaoProvider = new SwitchingProvider<>(this, 6);
        personalizeDao = DoubleCheck.provider(personalizeDaoProvider);
        Provider localDataSourceProvider = new SwitchingProvider<>(this, 2);
        localDataSource = DoubleCheck.provider(localDataSourceProvider);
        Provider basicAuthInterceptorProvider = new SwitchingProvider<>(this, 10);
        basicAuthInterceptor = DoubleCheck.provider(basicAuthInterceptorProvider);
        Provider okHttpClientProvider = new SwitchingProvider<>(this, 9);
        okHttpClient = DoubleCheck.provider(okHttpClientProvider);
        Provider gsonProvider = new SwitchingProvider<>(this, 12);
        gson = DoubleCheck.provider(gsonProvider);
        Provider gsonConverterFactoryProvider = new SwitchingProvider<>(this, 11);
        gsonConverterFactory = DoubleCheck.provider(gsonConverterFactoryProvider);
        Provider endpointProvider = new SwitchingProvider<>(this, 8);
        apiEndpointProvider = DoubleCheck.provider(endpointProvider);
        Provider remoteDataSourceProvider = new SwitchingProvider<>(this, 7);
        remoteDataSource = DoubleCheck.provider(remoteDataSourceProvider);
        Provider countryRepositoryProvider = new SwitchingProvider<>(this, 1);
        countryRepository = DoubleCheck.provider(countryRepositoryProvider);
        Provider countryUseCaseProvider = new SwitchingProvider<>(this, 0);
        countryUseCase = DoubleCheck.provider(countryUseCaseProvider);
        Provider fixtureRemoteDataSourceProvider = new SwitchingProvider<>(this, 15);
        fixtureRemoteDataSource = DoubleCheck.provider(fixtureRemoteDataSourceProvider);
        Provider fixtureRepositoryProvider = new SwitchingProvider<>(this, 14);
        fixtureRepository = DoubleCheck.provider(fixtureRepositoryProvider);
        Provider fixtureUseCaseProvider = new SwitchingProvider<>(this, 13);
        fixtureUseCase = DoubleCheck.provider(fixtureUseCaseProvider);
        Provider settingDaoProvider = new SwitchingProvider<>(this, 19);
        settingDao = DoubleCheck.provider(settingDaoProvider);
        Provider settingLocalDataSourceProvider = new SwitchingProvider<>(this, 18);
        settingLocalDataSource = DoubleCheck.provider(settingLocalDataSourceProvider);
        Provider settingRemoteDataSourceProvider = new SwitchingProvider<>(this, 20);
        settingRemoteDataSource = DoubleCheck.provider(settingRemoteDataSourceProvider);
        Provider settingRepositoryProvider = new SwitchingProvider<>(this, 17);
        settingRepository = DoubleCheck.provider(settingRepositoryProvider);
        Provider settingUseCaseProvider = new SwitchingProvider<>(this, 16);
        settingUseCase = DoubleCheck.provider(settingUseCaseProvider);
    }

    @Override
    public void injectApplication(KralBozguncuApplication application) {

    }

    /**
     * Each call returns a fresh builder tied to this component. Each build() on it then yields a
     * new ActivityRetainedCImpl, and all of them share these application-level bindings.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder newComponentBuilder() {
        return new ActivityComponentBuilder(self);
    }

    /**
     * Returns the shared immutable empty set, so no caller can add elements to it.
     */
    @Override
    public Set<Boolean> emptyBooleanSet() {
        return Collections.emptySet();
    }


    /**
     * Needs no input beyond the parent component. Nothing is cached between builds, so two build()
     * calls give two separate retained components.
     */
    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public final AppComponent appComponent;

        public ActivityComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedCImpl(appComponent);
        }
    }

    /**
     * Component that outlives a single activity instance. Its only state is the lifecycle
     * provider, and every activity component built from it is handed this instance as its retained
     * parent.
     */
    public static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
        public final ActivityRetainedCImpl self = this;
        public final AppComponent appComponent;
        /**
         * Raw type, because the value is cast to ActivityRetainedLifecycle on read. The
         * DoubleCheck makes repeated getActivityRetainedLifecycle calls on one component return
         * the same Lifecycle.
         */
        public Provider activityRetainedManagerProvider;

        public ActivityRetainedCImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
            Provider lifecycleProvider = new ActivityRetainedManagerProvider<>(appComponent, this, 0);
            // ActivityRetainedManagerProvider does not extend DoubleCheck, so it is always wrapped.
            this.activityRetainedManagerProvider = DoubleCheck.provider(lifecycleProvider);
        }

        /**
         * The returned builder needs activity(...) set before build(), and it passes this retained
         * component on to the ActivityCImpl it makes.
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder newActivityRetainedBuilder() {
            return new ActivityRetainedComponentBuilder(this.appComponent, this.self);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // This cast throws ClassCastException if the provider's value is not an ActivityRetainedLifecycle.
            return (ActivityRetainedLifecycle) this.activityRetainedManagerProvider.get();
        }

        public static final class ActivityRetainedManagerProvider<T> implements Provider<T> {
            public ActivityRetainedManagerProvider(AppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent, int i) {

            }

            @Override
            public T get() {
                // The arguments are not kept, and each get() returns a new Lifecycle.
                // getActivityRetainedLifecycle reaches this provider only through the DoubleCheck
                // wrapper set up in ActivityRetainedCImpl.
                return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            }
        }
    }

    /**
     * Collects the Activity before build(). activity() rejects null at once through checkNotNull,
     * and a second call simply replaces the stored value.
     */
    public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        public Activity activity;
        public final AppComponent appComponent;
        public final ActivityRetainedCImpl activityRetainedComponent;

        public ActivityRetainedComponentBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Throws if activity(...) was never called, so an ActivityCImpl is never made without
            // one.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(appComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Per-activity component. It keeps its two parents so that fragment builders and the view
     * model factory can reach the application bindings.
     */
    public static final class ActivityCImpl extends ActivityComponentBase {
        public final ActivityCImpl self = this;
        public final AppComponent appComponent;
        public final ActivityRetainedCImpl activityRetainedComponent;

        public ActivityCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent, Activity activity) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * Passes all three levels down, so each FragmentCImpl can delegate its view model factory
         * to this activity component.
         */
        @Override
        public FragmentComponentBuilder newFragmentBuilder() {
            return new FragmentComponentBuilderImpl(this.appComponent, this.activityRetainedComponent, this.self);
        }

        @Override
        public void injectSplashActivity(SplashActivity activity) {

        }

        @Override
        public void injectLeagueActivity(LeagueActivity activity) {

        }

        @Override
        public void injectPersonalizeActivity(PersonalizeActivity activity) {
        }

        @Override
        public void injectStandingsActivity(StandingsActivity activity) {
        }

        @Override
        public void injectFixtureActivity(FixtureActivity activity) {
        }

        /**
         * Builds a new factory on every call. It resolves the Application from the module's
         * Context, lists the view model class names Hilt may create, and adds a builder for the
         * view model component that creates them.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory createHiltViewModelFactory() {
            Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));
            // A null Application stops here with this message, before it can reach InternalFactoryFactory.
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            // The capacity of 9 matches the nine add calls below, so the list never grows.
            List<String> viewModelNames = new ArrayList<>(9);
            viewModelNames.add("com.sysavel.tr.presenter.ui.ad.AdViewModel");
            viewModelNames.add("com.sysavel.tr.presenter.ui.league.fixtures.fixture.FixtureViewModel");
            viewModelNames.add("com.sysavel.tr.presenter.ui.league.fixtures.date.FixturesDateViewModel");
            viewModelNames.add("com.sysavel.tr.presenter.ui.league.fixtures.FixturesViewModel");
            viewModelNames.add("com.sysavel.tr.presenter.ui.league.LeagueViewModel");
            viewModelNames.add("com.sysavel.tr.presenter.ui.league.personalize.PersonalizeViewModel");
            viewModelNames.add("com.sysavel.tr.presenter.ui.splash.SplashViewModel");
            viewModelNames.add("com.sysavel.tr.presenter.ui.league.standings.StandingsViewModel");
            viewModelNames.add("com.sysavel.tr.presenter.ui.tv.TVViewModel");
            // With nine names the third branch runs and yields an unmodifiable HashSet. The empty
            // and singleton branches are only taken for zero names or one name. Each name must
            // match a key put in getHiltViewModelMap, or that view model has no provider.
            Set viewModelKeys = viewModelNames.isEmpty() ? Collections.emptySet()
                    : viewModelNames.size() == 1 ? Collections.singleton(viewModelNames.get(0))
                    : Collections.unmodifiableSet(new HashSet<>(viewModelNames));
            // Handed over unbuilt. savedStateHandle(...) must be set before its build(), or
            // build() throws.
            ServiceCImpl viewModelComponentBuilder = new ServiceCImpl(this.appComponent, this.activityRetainedComponent);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelComponentBuilder);
        }
    }

    /**
     * Builder for ViewModelCImpl. It keeps the last SavedStateHandle given, rejects null at once,
     * and each build() makes a new view model component over the same two parents.
     */
    public static final class ServiceCImpl implements ViewModelComponentBuilder {
        public SavedStateHandle savedStateHandle;
        public final AppComponent appComponent;
        public final ActivityRetainedCImpl activityRetainedComponent;

        public ServiceCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ServiceCImpl savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Throws if no SavedStateHandle was set, which is the only required input.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            return new ViewModelCImpl(appComponent, activityRetainedComponent, savedStateHandle);
        }
    }

    /**
     * Collects the Fragment, then builds a FragmentCImpl over the three parent components. As with
     * the activity builder, null is rejected at once and a missing fragment makes build() throw.
     */
    public static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
        public Fragment fragment;
        public final AppComponent appComponent;
        public final ActivityRetainedCImpl activityRetainedComponent;
        public final ActivityCImpl activityComponent;

        public FragmentComponentBuilderImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilderImpl fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }

    /**
     * Per-fragment component. It reads application bindings through appComponent and takes its
     * view model factory from its activity component.
     */
    public static final class FragmentCImpl extends FragmentComponentBase {
        public final AppComponent appComponent;
        public final ActivityCImpl activityComponent;

        public FragmentCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent, Fragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory createHiltViewModelFactory() {
            // Delegates, so a fragment and its activity receive factories over the same name set
            // and builder type. A new factory is built on every call.
            return activityComponent.createHiltViewModelFactory();
        }

        @Override
        public void injectSettingsFragment(FixturesDateFragment fragment) {

        }

        @Override
        public void injectFixtureFragment(FixturesFragment fragment) {

        }

        @Override
        public void injectFragment(FixturesTabFragment fragment) {
            // On the first call this get() builds the whole country chain: use case, repository,
            // local source with both DAOs and the encrypted database, and remote source with the
            // endpoint, OkHttp client and Gson. Later calls return the cached use case.
            CountryUseCase useCase = appComponent.countryUseCase.get();

        }

    }

    /**
     * Per-view-model component made by ServiceCImpl.build(). It holds nine providers, one per view
     * model class, each selecting its constructor by id.
     */
    public static final class ViewModelCImpl extends ViewModelComponentBase {
        public final ViewModelCImpl self = this;
        public final AppComponent appComponent;
        public final ActivityRetainedCImpl activityRetainedComponent;
        public Provider<AdViewModel> adViewModelProvider;
        public Provider<FixtureViewModel> fixtureViewModelProvider;
        public Provider<FixturesDateViewModel> fixturesDateViewModelProvider;
        public Provider<FixturesViewModel> fixturesViewModelProvider;
        public Provider<LeagueViewModel> leagueViewModelProvider;
        public Provider<PersonalizeViewModel> personalizeViewModelProvider;
        public Provider<SplashViewModel> splashViewModelProvider;
        public Provider<StandingsViewModel> standingsViewModelProvider;
        public Provider<TVViewModel> tvViewModelProvider;

        public ViewModelCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            // Ids 0 to 8 must match the cases in ViewModelProvider.get. If an id is moved here but
            // not in the switch, get() returns the wrong class, and because the cast is unchecked
            // the ClassCastException surfaces later, where the result is used, not inside get().
            this.adViewModelProvider = new ViewModelProvider<>(this.appComponent, this.activityRetainedComponent, this.self, 0);
            this.fixtureViewModelProvider = new ViewModelProvider<>(this.appComponent, this.activityRetainedComponent, this.self, 1);
            this.fixturesDateViewModelProvider = new ViewModelProvider<>(this.appComponent, this.activityRetainedComponent, this.self, 2);
            this.fixturesViewModelProvider = new ViewModelProvider<>(this.appComponent, this.activityRetainedComponent, this.self, 3);
            this.leagueViewModelProvider = new ViewModelProvider<>(this.appComponent, this.activityRetainedComponent, this.self, 4);
            this.personalizeViewModelProvider = new ViewModelProvider<>(this.appComponent, this.activityRetainedComponent, this.self, 5);
            this.splashViewModelProvider = new ViewModelProvider<>(this.appComponent, this.activityRetainedComponent, this.self, 6);
            this.standingsViewModelProvider = new ViewModelProvider<>(this.appComponent, this.activityRetainedComponent, this.self, 7);
            this.tvViewModelProvider = new ViewModelProvider<>(this.appComponent, this.activityRetainedComponent, this.self, 8);
        }

        /**
         * Builds a new LinkedHashMap on each call. Keys are fully qualified class names in
         * insertion order, and each one pairs with a name in createHiltViewModelFactory.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // The map sits in an anonymous holder object. Its capacity of 9 covers the nine puts
            // below.
            var builder = new Object() { final Map<String, Provider<ViewModel>> map = new LinkedHashMap<>(9); };
            Provider<AdViewModel> adViewModel = this.adViewModelProvider;
            ((Map) builder.map).put("com.sysavel.tr.presenter.ui.ad.AdViewModel", adViewModel);
            Provider<FixtureViewModel> fixtureViewModel = this.fixtureViewModelProvider;
            ((Map) builder.map).put("com.sysavel.tr.presenter.ui.league.fixtures.fixture.FixtureViewModel", fixtureViewModel);
            Provider<FixturesDateViewModel> fixturesDateViewModel = this.fixturesDateViewModelProvider;
            ((Map) builder.map).put("com.sysavel.tr.presenter.ui.league.fixtures.date.FixturesDateViewModel", fixturesDateViewModel);
            Provider<FixturesViewModel> fixturesViewModel = this.fixturesViewModelProvider;
            ((Map) builder.map).put("com.sysavel.tr.presenter.ui.league.fixtures.FixturesViewModel", fixturesViewModel);
            Provider<LeagueViewModel> leagueViewModel = this.leagueViewModelProvider;
            ((Map) builder.map).put("com.sysavel.tr.presenter.ui.league.LeagueViewModel", leagueViewModel);
            Provider<PersonalizeViewModel> personalizeViewModel = this.personalizeViewModelProvider;
            ((Map) builder.map).put("com.sysavel.tr.presenter.ui.league.personalize.PersonalizeViewModel", personalizeViewModel);
            Provider<SplashViewModel> splashViewModel = this.splashViewModelProvider;
            ((Map) builder.map).put("com.sysavel.tr.presenter.ui.splash.SplashViewModel", splashViewModel);
            Provider<StandingsViewModel> standingsViewModel = this.standingsViewModelProvider;
            ((Map) builder.map).put("com.sysavel.tr.presenter.ui.league.standings.StandingsViewModel", standingsViewModel);
            Provider<TVViewModel> tvViewModel = this.tvViewModelProvider;
            ((Map) builder.map).put("com.sysavel.tr.presenter.ui.tv.TVViewModel", tvViewModel);
            // With nine entries the unmodifiable branch is taken. The emptyMap branch is reached
            // only if no entries are put.
            return builder.map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(builder.map);
        }

        /**
         * Unlike the SwitchingProvider fields, these providers are not wrapped in DoubleCheck. Each
         * get() constructs a new view model, while the use cases it receives come from the
         * application component's fields.
         */
        public static final class ViewModelProvider<T> implements Provider<T> {
            public final AppComponent appComponent;
            /**
             * Selects the view model in get(); the valid values are 0 to 8.
             */
            public final int providerId;

            /**
             * Only the application component and the id are stored, and every view model is built
             * from them alone.
             */
            public ViewModelProvider(AppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent, ViewModelCImpl viewModelCImpl, int i) {
                this.appComponent = appComponent;
                this.providerId = i;
            }

            /**
             * Each call builds a new view model, while the use cases passed in come from the
             * application component's DoubleCheck fields. For example, two FixtureViewModels made
             * by case 1 are distinct objects but hold the same FixtureUseCase instance.
             */
            @Override
            public T get() {
                switch (providerId) {
                    case 0:
                        return (T) new AdViewModel();
                    case 1:
                        // Gets a Context from the module on each construction, then the country
                        // and fixture use cases in that order. On a fresh component this first
                        // builds the country chain and the database.
                        return (T) new FixtureViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule), appComponent.countryUseCase.get(), appComponent.fixtureUseCase.get());
                    case 2:
                        return (T) new FixturesDateViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule), appComponent.fixtureUseCase.get());
                    case 3:
                        return (T) new FixturesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule), appComponent.fixtureUseCase.get());
                    case 4:
                        return (T) new LeagueViewModel(appComponent.countryUseCase.get());
                    case 5:
                        return (T) new PersonalizeViewModel(appComponent.countryUseCase.get());
                    case 6:
                        // Settings use case first, then country. On a fresh component the settings
                        // chain is built first, and it opens the shared database through its DAO
                        // at id 19.
                        return (T) new SplashViewModel(appComponent.settingUseCase.get(), appComponent.countryUseCase.get());
                    case 7:
                        return (T) new StandingsViewModel(appComponent.countryUseCase.get());
                    case 8:
                        return (T) new TVViewModel(appComponent.settingUseCase.get());
                    default:
                        // Reached only for an id outside 0 to 8; the error carries the bad id, for
                        // example 9.
                        throw new AssertionError(this.providerId);
                }
            }
        }
    }

    /**
     * One provider class serves all twenty-one bindings, selected by providerId. It never caches.
     * Single instances come from the DoubleCheck each field wraps it in, and every dependency is
     * fetched through those fields, so a shared piece such as the database or the APIEndpoint is
     * built only once.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent appComponent;
        public final int providerId;

        public SwitchingProvider(AppComponent appComponent, int i) {
            this.appComponent = appComponent;
            this.providerId = i;
        }

        /**
         * Calling an unwrapped SwitchingProvider directly would build a new object on every call.
         * The fields in AppComponent are what give each binding a single instance.
         */
        @Override
        public T get() {
            switch (providerId) {
                case 0:
                    {
                        // Id 0 needs the repository from id 1, which is built first if not yet
                        // cached.
                        LeagueRepository repository = appComponent.countryRepository.get();
                        return (T) new CountryUseCase(repository);
                    }
                case 1:
                    {
                        // Local before remote, so on a fresh component the database chain (ids 2,
                        // 3, 4, 5, 6) is built before the network chain (ids 7 to 12).
                        CountryLocalDataSource local = appComponent.localDataSource.get();
                        CountryRemoteDataSource remote = appComponent.remoteDataSource.get();
                        return (T) new CountryRepositoryImpl(local, remote);
                    }
                case 2:
                    {
                        // Both DAOs come from the same cached AppDatabase through ids 3 and 6.
                        CountryDao dao = appComponent.countryDao.get();
                        PersonalizedLeagueDao personalizedLeagueDao = appComponent.personalizeDao.get();
                        return (T) new CountryLocalDataSourceImpl(dao, personalizedLeagueDao);
                    }
                case 3:
                    {
                        // The DAO comes from the shared database. requireNonNull turns a null DAO
                        // into a NullPointerException carrying this message, instead of handing
                        // null on.
                        AppDatabase database = appComponent.appDatabase.get();
                        CountryDao dao = database.countryDao();
                        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                        return (T) dao;
                    }
                case 4:
                    {
                        // Fetches the SQLCipher factory from id 5 before creating the builder, so
                        // the key exists before the database is configured.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                        SupportFactory factory = appComponent.supportFactory.get();
                        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "sysavel.db");
                        // Encrypted database through SQLCipher
                        builder.openHelperFactory(factory);
                        // The factory must be set through openHelperFactory before build() builds the database.
                        // Setting it afterwards would not affect the instance already returned.
                        return (T) builder.build();
                    }
                case 5:
                    {
                        // The key derived from this passphrase must be the same on every run. A
                        // database file written with one SQLCipher key cannot be opened with
                        // another.
                        // Each install draws its own passphrase once and keeps it in its private
                        // preferences, so no key ships inside the app.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                        // The preferences file is opened in MODE_PRIVATE. The contains check means
                        // the random passphrase is drawn only on the first run, and every later
                        // run reads the stored value.
                        SharedPreferences preferences = context.getSharedPreferences("database_key", Context.MODE_PRIVATE);
                        if (!preferences.contains("passphrase")) {
                            // 32 random bytes from SecureRandom. With Base64 NO_WRAP they become
                            // 44 characters: 11 groups of 4, the last group padded with one '=',
                            // and no line break.
                            byte[] random = new byte[32];
                            new SecureRandom().nextBytes(random);
                            // commit() writes synchronously, so the value is stored before
                            // getString on the next line reads it.
                            preferences.edit().putString("passphrase", Base64.encodeToString(random, Base64.NO_WRAP)).commit();
                        }
                        // The 44-character string is the passphrase itself; it is not decoded back
                        // to the 32 bytes.
                        char[] passphrase = preferences.getString("passphrase", null).toCharArray();
                        // SQLCipher's helper turns the passphrase characters into the byte key
                        // that SupportFactory is built with.
                        byte[] key = SQLiteDatabase.getBytes(passphrase);
                        return (T) new SupportFactory(key);
                    }
                case 6:
                    {
                        // Same shared database as ids 3 and 19.
                        AppDatabase database = appComponent.appDatabase.get();
                        PersonalizedLeagueDao dao = database.personalizeDao();
                        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                        return (T) dao;
                    }
                case 7:
                    {
                        // Context and the shared APIEndpoint from id 8; ids 15 and 20 receive the
                        // same endpoint instance.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                        APIEndpoint endpoint = appComponent.apiEndpointProvider.get();
                        return (T) new CountryRemoteDataSourceImpl(context, endpoint);
                    }
                case 8:
                    {
                        // Needs the OkHttp client (id 9) and the Gson converter (id 11), each
                        // built on first use.
                        OkHttpClient client = appComponent.okHttpClient.get();
                        GsonConverterFactory converterFactory = appComponent.gsonConverterFactory.get();
                        // Builds the Retrofit instance and creates the APIEndpoint proxy
                        ArrayList converterFactories = new ArrayList<>();
                        ArrayList callAdapterFactories = new ArrayList<>();
                        // The base URL comes from the system property backend.url, with a built-in
                        // default when it is unset. HttpUrl.get throws IllegalArgumentException if
                        // the string is not a valid http or https URL.
                        HttpUrl baseUrl = HttpUrl.get(System.getProperty("backend.url", "https://backend.example/api/"));
                        List<String> pathSegments = baseUrl.pathSegments();
                        // Worked case: a base ending in /api/ has path segments [api, ""], so the
                        // last segment is empty and the check passes. A base ending in /api has
                        // [api], so this throws, because relative endpoint paths would otherwise
                        // resolve against the wrong directory.
                        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                            String message = "baseUrl must end in /: " + baseUrl;
                            throw new IllegalArgumentException(message);
                        }
                        // The Gson factory is the only converter added, so every body is converted
                        // with the Gson from id 12.
                        converterFactories.add(converterFactory);
                        // Retrofit.Builder puts its built-in converter first and the platform's
                        // call adapters after the given ones by itself.
                        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(baseUrl).client(client);
                        for (Object factory : converterFactories) {
                            retrofitBuilder.addConverterFactory((Converter.Factory) factory);
                        }
                        for (Object factory : callAdapterFactories) {
                            retrofitBuilder.addCallAdapterFactory((CallAdapter.Factory) factory);
                        }
                        // build() fixes the base URL, client and converters into an immutable
                        // Retrofit.
                        Retrofit retrofit = retrofitBuilder.build();
                        // Retrofit can only build proxies for interfaces, so a class fails here
                        // with this message.
                        if (!APIEndpoint.class.isInterface()) {
                            throw new IllegalArgumentException("API declarations must be interfaces.");
                        }
                        // Breadth-first walk over APIEndpoint and all of its superinterfaces. Any
                        // one with type parameters is rejected, and the message names it and, when
                        // it is a superinterface, names APIEndpoint too.
                        ArrayDeque deque = new ArrayDeque<>(1);
                        deque.add(APIEndpoint.class);
                        while (!deque.isEmpty()) {
                            Class candidate = (Class) deque.removeFirst();
                            if (candidate.getTypeParameters().length != 0) {
                                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                                builder.append(candidate.getName());
                                if (candidate != APIEndpoint.class) {
                                    builder.append(" which is an interface of ");
                                    builder.append(APIEndpoint.class.getName());
                                }
                                String message = builder.toString();
                                throw new IllegalArgumentException(message);
                            }
                            // The queue is seeded with APIEndpoint alone. It empties once no
                            // interface in the tree has further superinterfaces, so the loop ends
                            // for any finite hierarchy.
                            Collections.addAll(deque, candidate.getInterfaces());
                        }
                        // Every call on the returned APIEndpoint is handled by Retrofit's proxy,
                        // which holds this Retrofit.
                        Object service = retrofit.create(APIEndpoint.class);
                        return (T) service;
                    }
                case 9:
                    {
                        // The Interceptor from id 10 is added to builder.interceptors, and DateTimeInterceptor to
                        // builder.networkInterceptors. These are two separate lists on the builder.
                        Interceptor interceptor = appComponent.basicAuthInterceptor.get();
                        // The application interceptor from id 10 runs once per call, while
                        // DateTimeInterceptor runs for each network request, including redirects
                        // and retries.
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        builder.addInterceptor(interceptor);
                        DateTimeInterceptor networkInterceptor = new DateTimeInterceptor();
                        builder.addNetworkInterceptor(networkInterceptor);
                        // All four timeouts take the same value, 3000 seconds each, which is fifty
                        // minutes. callTimeout bounds the whole call, and the other three bound
                        // single phases of it.
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.callTimeout(3000L, unit);
                        builder.connectTimeout(3000L, unit);
                        builder.readTimeout(3000L, unit);
                        builder.writeTimeout(3000L, unit);
                        return (T) builder.build();
                    }
                case 10:
                    // This is a method reference, so the Interceptor it yields calls
                    // RetrofitModule.addBasicAuth. Like every binding here, it is held behind a
                    // DoubleCheck.
                    return (T) (Interceptor) RetrofitModule::addBasicAuth;
                case 11:
                    {
                        // The converter wraps the single cached Gson from id 12, so request and
                        // response bodies share its settings.
                        Gson gsonInstance = appComponent.gson.get();
                        return (T) GsonConverterFactory.create(gsonInstance);
                    }
                case 12:
                    {
                        // Gson with default builder settings
                        // (apart from serializeNulls)
                        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
                        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
                        HashMap instanceCreators = new HashMap<>();
                        ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
                        ArrayList<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
                        int size = factories.size();
                        int capacity = hierarchyFactories.size() + size + 3;
                        ArrayList<TypeAdapterFactory> allFactories = new ArrayList<>(capacity);
                        allFactories.addAll(factories);
                        Collections.reverse(allFactories);
                        ArrayList<TypeAdapterFactory> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
                        Collections.reverse(reversedHierarchyFactories);
                        allFactories.addAll(reversedHierarchyFactories);
                        // serializeNulls writes null fields as JSON null instead of dropping them.
                        // IDENTITY keeps Java field names as JSON keys, and the DEFAULT long
                        // policy writes longs as numbers.
                        GsonBuilder gsonBuilder = new GsonBuilder().serializeNulls()
                                .setFieldNamingPolicy(fieldNamingPolicy).setLongSerializationPolicy(longSerializationPolicy);
                        for (Object entry : instanceCreators.entrySet()) {
                            Map.Entry creator = (Map.Entry) entry;
                            gsonBuilder.registerTypeAdapter((Type) creator.getKey(), creator.getValue());
                        }
                        // create() reverses the factories it was given, so allFactories goes in
                        // last to first and reaches the Gson in its own order.
                        for (int i = allFactories.size() - 1; i >= 0; i--) {
                            gsonBuilder.registerTypeAdapterFactory(allFactories.get(i));
                        }
                        return (T) gsonBuilder.create();
                    }
                case 13:
                    {
                        // Id 13 needs the fixture repository from id 14, built first if not
                        // cached.
                        FixtureRepository repository = appComponent.fixtureRepository.get();
                        return (T) new FixtureUseCase(repository);
                    }
                case 14:
                    {
                        // The fixture repository gets the same cached country repository (id 1)
                        // that CountryUseCase uses, so both work on one CountryRepositoryImpl.
                        FixtureApi remote = appComponent.fixtureRemoteDataSource.get();
                        LeagueRepository repository = appComponent.countryRepository.get();
                        return (T) new FixtureRepositoryImpl(remote, repository);
                    }
                case 15:
                    {
                        // Context from the module and the shared endpoint from id 8. The remote
                        // sources at ids 7, 15 and 20 all share one Retrofit proxy.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                        APIEndpoint endpoint = appComponent.apiEndpointProvider.get();
                        return (T) new FixtureRemoteDataSourceImpl(context, endpoint);
                    }
                case 16:
                    {
                        // Id 16 wraps the settings repository from id 17.
                        SettingsRepository repository = appComponent.settingRepository.get();
                        return (T) new SettingUseCase(repository);
                    }
                case 17:
                    {
                        // Local (id 18) before remote (id 20), so on a fresh component the
                        // database opens before the network stack is built.
                        RedirectRepository local = appComponent.settingLocalDataSource.get();
                        SettingRemoteDataSource remote = appComponent.settingRemoteDataSource.get();
                        return (T) new SettingRepositoryImpl(local, remote);
                    }
                case 18:
                    {
                        // Wraps the DAO from id 19. The result is bound as the RedirectRepository
                        // that id 17 uses as its local source.
                        RedirectDao dao = appComponent.settingDao.get();
                        return (T) new RedirectRepositoryImpl(dao);
                    }
                case 19:
                    {
                        // Third DAO drawn from the one shared AppDatabase. As with ids 3 and 6, a
                        // null DAO throws here.
                        AppDatabase database = appComponent.appDatabase.get();
                        RedirectDao dao = database.settingDao();
                        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                        return (T) dao;
                    }
                case 20:
                    {
                        // Unlike ids 7 and 15, this builds SettingRemoteDataSource directly rather
                        // than an ...Impl class, with the same Context and endpoint.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                        APIEndpoint endpoint = appComponent.apiEndpointProvider.get();
                        return (T) new SettingRemoteDataSource(context, endpoint);
                    }
                default:
                    // Reached only for an id outside 0 to 20; the error carries that id.
                    throw new AssertionError(this.providerId);
            }
        }
    }
}
