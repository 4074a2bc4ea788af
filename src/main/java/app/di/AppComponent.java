package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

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

import country.CountryDao;
import app.country.CountryLocalDataSourceImpl;

import app.country.repo.CountryLocalDataSource;
import countryrepo.CountryRemoteDataSource;
import app.country.repo.CountryRepositoryImpl;

import datamodule.NetworkModule;
import datamodule.RepositoryModule;

import e8.w_2;

import fd.c0_2;
import fd.y_2;
import fd.z_2;

import app.remote.FixtureRemoteDataSource;
import fixture.FixtureRepositoryImpl;

import app.fixtures.FixturesFragment;

import app.ui.fixtures.FixturesDateFragment;

import g5.s5_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

import network.DateTimeInterceptor;

import personalize.PersonalizedLeagueDao;

import preference.PreferenceFragment;

import remote.CountryRemoteDataSourceImpl;
import remote.FixtureRemoteDataSourceImpl;
import remote.SettingRemoteDataSourceImpl;

import repository.CountryRepository;
import repository.FixtureRepository;
import repository.SettingRepository;

import setting.SettingLocalDataSource;
import app.remote.SettingRemoteDataSource;
import setting.SettingRepositoryImpl;

import settingdb.SettingDao;
import settingdb.SettingLocalDataSourceImpl;

import app.fixtures.ui.FixturesTabFragment;

import td.a0_2;
import td.b0_2;
import td.q_2;
import td.u_2;

import usecase.CountryUseCase;
import usecase.FixtureUseCase;
import usecase.SettingUseCase;

import app.room.coroutines.e0_2;
import app.room.coroutines.f0_2;

/**
 * This is the root of the component tree. Every nested component keeps a reference to this
 * instance and reads its provider fields through it.
 */
public final class AppComponent extends AppComponentBase {
    public final AppComponent self = this;
    public final t9.a_2 applicationModule;
    public final RepositoryModule repositoryModule;
    public final NetworkModule networkModule;
    public final DatabaseModule databaseModule;
    public final RetrofitModule retrofitModule;
    public w9.a_2<SupportFactory> supportFactory;
    public w9.a_2<AppDatabase> appDatabase;
    public w9.a_2<CountryDao> countryDao;
    public w9.a_2<PersonalizedLeagueDao> personalizeDao;
    public w9.a_2<CountryLocalDataSource> localDataSource;
    public w9.a_2<z_2> basicAuthInterceptor;
    public w9.a_2<c0_2> okHttpClient;
    public w9.a_2<e8.i_2> gson;
    public w9.a_2<ud.a_2> gsonConverterFactory;
    public w9.a_2<APIEndpoint> apiEndpointProvider;
    public w9.a_2<CountryRemoteDataSource> remoteDataSource;
    public w9.a_2<CountryRepository> countryRepository;
    public w9.a_2<CountryUseCase> countryUseCase;
    public w9.a_2<FixtureRemoteDataSource> fixtureRemoteDataSource;
    public w9.a_2<FixtureRepository> fixtureRepository;
    public w9.a_2<FixtureUseCase> fixtureUseCase;
    public w9.a_2<SettingDao> settingDao;
    public w9.a_2<SettingLocalDataSource> settingLocalDataSource;
    public w9.a_2<SettingRemoteDataSource> settingRemoteDataSource;
    public w9.a_2<SettingRepository> settingRepository;
    public w9.a_2<SettingUseCase> settingUseCase;

    /**
     * Each SwitchingProvider reads this component's fields only inside get(), so the assignment
     * order below does not matter. No provider may be asked for a value before this constructor
     * returns, because later fields are still null until then.
     */
    public AppComponent(t9.a_2 applicationModule, DatabaseModule databaseModule, RetrofitModule retrofitModule, NetworkModule networkModule, RepositoryModule repositoryModule) {
        this.applicationModule = applicationModule;
        this.repositoryModule = repositoryModule;
        this.networkModule = networkModule;
        this.databaseModule = databaseModule;
        this.retrofitModule = retrofitModule;
        // Every binding is wrapped in a caching provider unless it already is one
        w9.a_2 supportFactoryProvider = new SwitchingProvider<>(this, 5);
        Object uninitialized = v9.a_2.c;
        // SwitchingProvider implements w9.a_2 without extending v9.a_2, so this test is always
        // true here and every field gets its own v9.a_2 around its SwitchingProvider. Ids: 0
        // CountryUseCase, 1 CountryRepository, 2 country local source, 3 CountryDao, 4
        // AppDatabase, 5 SupportFactory, 6 PersonalizedLeagueDao, 7 country remote source, 8
        // APIEndpoint, 9 c0_2, 10 z_2, 11 ud.a_2, 12 e8.i_2, 13 FixtureUseCase, 14
        // FixtureRepository, 15 fixture remote source, 16 SettingUseCase, 17 SettingRepository, 18
        // setting local source, 19 SettingDao, 20 setting remote source.
        supportFactory = !(supportFactoryProvider instanceof v9.a_2) ? new v9.a_2<>(supportFactoryProvider) : supportFactoryProvider;
        w9.a_2 appDatabaseProvider = new SwitchingProvider<>(this, 4);
        appDatabase = !(appDatabaseProvider instanceof v9.a_2) ? new v9.a_2<>(appDatabaseProvider) : appDatabaseProvider;
        w9.a_2 countryDaoProvider = new SwitchingProvider<>(this, 3);
        countryDao = !(countryDaoProvider instanceof v9.a_2) ? new v9.a_2<>(countryDaoProvider) : countryDaoProvider;
        // Ids 3, 6 and 19 all open DAOs from appDatabase, which in turn depends on supportFactory
        // (id 5).
        w9.a_2 personalizeDaoProvider = new SwitchingProvider<>(this, 6);
        personalizeDao = !(personalizeDaoProvider instanceof v9.a_2) ? new v9.a_2<>(personalizeDaoProvider) : personalizeDaoProvider;
        w9.a_2 localDataSourceProvider = new SwitchingProvider<>(this, 2);
        localDataSource = !(localDataSourceProvider instanceof v9.a_2) ? new v9.a_2<>(localDataSourceProvider) : localDataSourceProvider;
        w9.a_2 basicAuthInterceptorProvider = new SwitchingProvider<>(this, 10);
        basicAuthInterceptor = !(basicAuthInterceptorProvider instanceof v9.a_2) ? new v9.a_2<>(basicAuthInterceptorProvider) : basicAuthInterceptorProvider;
        w9.a_2 okHttpClientProvider = new SwitchingProvider<>(this, 9);
        okHttpClient = !(okHttpClientProvider instanceof v9.a_2) ? new v9.a_2<>(okHttpClientProvider) : okHttpClientProvider;
        w9.a_2 gsonProvider = new SwitchingProvider<>(this, 12);
        gson = !(gsonProvider instanceof v9.a_2) ? new v9.a_2<>(gsonProvider) : gsonProvider;
        w9.a_2 gsonConverterFactoryProvider = new SwitchingProvider<>(this, 11);
        gsonConverterFactory = !(gsonConverterFactoryProvider instanceof v9.a_2) ? new v9.a_2<>(gsonConverterFactoryProvider) : gsonConverterFactoryProvider;
        w9.a_2 endpointProvider = new SwitchingProvider<>(this, 8);
        apiEndpointProvider = !(endpointProvider instanceof v9.a_2) ? new v9.a_2<>(endpointProvider) : endpointProvider;
        w9.a_2 remoteDataSourceProvider = new SwitchingProvider<>(this, 7);
        remoteDataSource = !(remoteDataSourceProvider instanceof v9.a_2) ? new v9.a_2<>(remoteDataSourceProvider) : remoteDataSourceProvider;
        w9.a_2 countryRepositoryProvider = new SwitchingProvider<>(this, 1);
        countryRepository = !(countryRepositoryProvider instanceof v9.a_2) ? new v9.a_2<>(countryRepositoryProvider) : countryRepositoryProvider;
        w9.a_2 countryUseCaseProvider = new SwitchingProvider<>(this, 0);
        countryUseCase = !(countryUseCaseProvider instanceof v9.a_2) ? new v9.a_2<>(countryUseCaseProvider) : countryUseCaseProvider;
        w9.a_2 fixtureRemoteDataSourceProvider = new SwitchingProvider<>(this, 15);
        fixtureRemoteDataSource = !(fixtureRemoteDataSourceProvider instanceof v9.a_2) ? new v9.a_2<>(fixtureRemoteDataSourceProvider) : fixtureRemoteDataSourceProvider;
        w9.a_2 fixtureRepositoryProvider = new SwitchingProvider<>(this, 14);
        fixtureRepository = !(fixtureRepositoryProvider instanceof v9.a_2) ? new v9.a_2<>(fixtureRepositoryProvider) : fixtureRepositoryProvider;
        w9.a_2 fixtureUseCaseProvider = new SwitchingProvider<>(this, 13);
        fixtureUseCase = !(fixtureUseCaseProvider instanceof v9.a_2) ? new v9.a_2<>(fixtureUseCaseProvider) : fixtureUseCaseProvider;
        w9.a_2 settingDaoProvider = new SwitchingProvider<>(this, 19);
        settingDao = !(settingDaoProvider instanceof v9.a_2) ? new v9.a_2<>(settingDaoProvider) : settingDaoProvider;
        w9.a_2 settingLocalDataSourceProvider = new SwitchingProvider<>(this, 18);
        settingLocalDataSource = !(settingLocalDataSourceProvider instanceof v9.a_2) ? new v9.a_2<>(settingLocalDataSourceProvider) : settingLocalDataSourceProvider;
        w9.a_2 settingRemoteDataSourceProvider = new SwitchingProvider<>(this, 20);
        settingRemoteDataSource = !(settingRemoteDataSourceProvider instanceof v9.a_2) ? new v9.a_2<>(settingRemoteDataSourceProvider) : settingRemoteDataSourceProvider;
        w9.a_2 settingRepositoryProvider = new SwitchingProvider<>(this, 17);
        settingRepository = !(settingRepositoryProvider instanceof v9.a_2) ? new v9.a_2<>(settingRepositoryProvider) : settingRepositoryProvider;
        w9.a_2 settingUseCaseProvider = new SwitchingProvider<>(this, 16);
        settingUseCase = !(settingUseCaseProvider instanceof v9.a_2) ? new v9.a_2<>(settingUseCaseProvider) : settingUseCaseProvider;
    }

    @Override
    public void injectApplication(KralBozguncuApplication application) {

    }

    @Override
    public r9.b_2 newComponentBuilder() {
        return new ActivityComponentBuilder(self);
    }

    @Override
    public Set<Boolean> emptyBooleanSet() {
        return Collections.emptySet();
    }


    /**
     * Holds only the application component; nothing else is collected before building.
     */
    public static final class ActivityComponentBuilder implements r9.b_2 {
        public final AppComponent appComponent;

        public ActivityComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    public static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
        public final ActivityRetainedCImpl self = this;
        public final AppComponent appComponent;
        public w9.a_2 activityRetainedManagerProvider;

        public ActivityRetainedCImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
            w9.a_2 lifecycleProvider = new ActivityRetainedManagerProvider<>(appComponent, this, 0);
            Object uninitialized = v9.a_2.c;
            // ActivityRetainedManagerProvider does not extend v9.a_2, so it is always wrapped.
            this.activityRetainedManagerProvider = !(lifecycleProvider instanceof v9.a_2) ? new v9.a_2<>(lifecycleProvider) : lifecycleProvider;
        }

        @Override
        public r9.a_2 newActivityRetainedBuilder() {
            return new ActivityRetainedComponentBuilder(this.appComponent, this.self);
        }

        @Override
        public o9.a_2 getActivityRetainedLifecycle() {
            // This cast throws ClassCastException if the provider's value is not an o9.a_2.
            return (o9.a_2) this.activityRetainedManagerProvider.get();
        }

        public static final class ActivityRetainedManagerProvider<T> implements w9.a_2<T> {
            public ActivityRetainedManagerProvider(AppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent, int i) {

            }

            @Override
            public T get() {
                // The arguments are not kept, and each get() returns a new d_2.
                // getActivityRetainedLifecycle reaches this provider only through the v9.a_2
                // wrapper set up in ActivityRetainedCImpl.
                return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
            }
        }
    }

    public static final class ActivityRetainedComponentBuilder implements r9.a_2 {
        public Activity activity;
        public final AppComponent appComponent;
        public final ActivityRetainedCImpl activityRetainedComponent;

        public ActivityRetainedComponentBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }

    /**
     * The activity argument is not stored. Only the application and retained components carry over
     * to fragments and view models.
     */
    public static final class ActivityCImpl extends ActivityComponentBase {
        public final ActivityCImpl self = this;
        public final AppComponent appComponent;
        public final ActivityRetainedCImpl activityRetainedComponent;

        public ActivityCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent, Activity activity) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public r9.c_2 newFragmentBuilder() {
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

        @Override
        public s9.a_2.c_2 createHiltViewModelFactory() {
            Application application = androidx.appcompat.widget.m_2.c(appComponent.applicationModule.a);
            // A null Application stops here with this message, before it can reach s9.a_2.c_2.
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            List<String> ressultSet = new ArrayList<>(9);
            ressultSet.add("com.sysavel.tr.presenter.ui.ad.AdViewModel");
            ressultSet.add("com.sysavel.tr.presenter.ui.league.fixtures.fixture.FixtureViewModel");
            ressultSet.add("com.sysavel.tr.presenter.ui.league.fixtures.date.FixturesDateViewModel");
            ressultSet.add("com.sysavel.tr.presenter.ui.league.fixtures.FixturesViewModel");
            ressultSet.add("com.sysavel.tr.presenter.ui.league.LeagueViewModel");
            ressultSet.add("com.sysavel.tr.presenter.ui.league.personalize.PersonalizeViewModel");
            ressultSet.add("com.sysavel.tr.presenter.ui.splash.SplashViewModel");
            ressultSet.add("com.sysavel.tr.presenter.ui.league.standings.StandingsViewModel");
            ressultSet.add("com.sysavel.tr.presenter.ui.tv.TVViewModel");
            // Nine distinct names take the last branch. A repeated name would collapse in the
            // HashSet, and the resulting set cannot be modified.
            Set viewModelKeys = ressultSet.isEmpty() ? Collections.emptySet()
                    : ressultSet.size() == 1 ? Collections.singleton(ressultSet.get(0))
                    : Collections.unmodifiableSet(new HashSet<>(ressultSet));
            // The ServiceCImpl receives this activity's application and retained components, which
            // are the only state it keeps.
            ServiceCImpl viewModelComponentBuilder = new ServiceCImpl(this.appComponent, this.activityRetainedComponent);
            return new s9.a_2.c_2(application, viewModelKeys, viewModelComponentBuilder);
        }
    }

    public static final class ServiceCImpl implements r9.d_2 {
        public SavedStateHandle savedStateHandle;
        public final AppComponent appComponent;
        public final ActivityRetainedCImpl activityRetainedComponent;

        public ServiceCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }

    public static final class FragmentComponentBuilderImpl implements r9.c_2 {
        public Fragment fragment;
        public final AppComponent appComponent;
        public final ActivityRetainedCImpl activityRetainedComponent;
        public final ActivityCImpl activityComponent;

        public FragmentComponentBuilderImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * The retained component and the fragment passed in are not stored. Bindings are read from the
     * application component, and the factory comes from the activity component.
     */
    public static final class FragmentCImpl extends FragmentComponentBase {
        public final AppComponent appComponent;
        public final ActivityCImpl activityComponent;

        public FragmentCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent, Fragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public s9.a_2.c_2 createHiltViewModelFactory() {
            // Fragments build their factory through the activity, so they see the same key set. A
            // new factory object is still created on every call.
            return activityComponent.createHiltViewModelFactory();
        }

        @Override
        public void injectSettingsFragment(FixturesDateFragment fragment) {

        }

        @Override
        public void injectPreferenceFragment(PreferenceFragment f) {

        }

        @Override
        public void injectFixtureFragment(FixturesFragment fragment) {

        }

        @Override
        public void injectFragment(FixturesTabFragment fragment) {
            CountryUseCase useCase = appComponent.countryUseCase.get();

        }

    }

    public static final class ViewModelCImpl extends ViewModelComponentBase {
        public final ViewModelCImpl self = this;
        public final AppComponent appComponent;
        public final ActivityRetainedCImpl activityRetainedComponent;
        public w9.a_2<AdViewModel> adViewModelProvider;
        public w9.a_2<FixtureViewModel> fixtureViewModelProvider;
        public w9.a_2<FixturesDateViewModel> fixturesDateViewModelProvider;
        public w9.a_2<FixturesViewModel> fixturesViewModelProvider;
        public w9.a_2<LeagueViewModel> leagueViewModelProvider;
        public w9.a_2<PersonalizeViewModel> personalizeViewModelProvider;
        public w9.a_2<SplashViewModel> splashViewModelProvider;
        public w9.a_2<StandingsViewModel> standingsViewModelProvider;
        public w9.a_2<TVViewModel> tvViewModelProvider;

        /**
         * Ids 0 to 8 follow the same order as the keys in getHiltViewModelMap and the names in
         * ActivityCImpl.createHiltViewModelFactory. A view model added here needs its own case in
         * ViewModelProvider.get, an entry in the map, and its class name in the key set.
         */
        public ViewModelCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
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
         * The nine keys are fully qualified class names. They must be the same strings as the key
         * set in ActivityCImpl.createHiltViewModelFactory, and both lists are kept by hand.
         */
        @Override
        public Map<String, w9.a_2<ViewModel>> getHiltViewModelMap() {
            s5_2 builder = new s5_2(9);
            w9.a_2<AdViewModel> adViewModel = this.adViewModelProvider;
            ((Map) builder.a).put("com.sysavel.tr.presenter.ui.ad.AdViewModel", adViewModel);
            w9.a_2<FixtureViewModel> fixtureViewModel = this.fixtureViewModelProvider;
            ((Map) builder.a).put("com.sysavel.tr.presenter.ui.league.fixtures.fixture.FixtureViewModel", fixtureViewModel);
            w9.a_2<FixturesDateViewModel> fixturesDateViewModel = this.fixturesDateViewModelProvider;
            ((Map) builder.a).put("com.sysavel.tr.presenter.ui.league.fixtures.date.FixturesDateViewModel", fixturesDateViewModel);
            w9.a_2<FixturesViewModel> fixturesViewModel = this.fixturesViewModelProvider;
            ((Map) builder.a).put("com.sysavel.tr.presenter.ui.league.fixtures.FixturesViewModel", fixturesViewModel);
            w9.a_2<LeagueViewModel> leagueViewModel = this.leagueViewModelProvider;
            ((Map) builder.a).put("com.sysavel.tr.presenter.ui.league.LeagueViewModel", leagueViewModel);
            w9.a_2<PersonalizeViewModel> personalizeViewModel = this.personalizeViewModelProvider;
            ((Map) builder.a).put("com.sysavel.tr.presenter.ui.league.personalize.PersonalizeViewModel", personalizeViewModel);
            w9.a_2<SplashViewModel> splashViewModel = this.splashViewModelProvider;
            ((Map) builder.a).put("com.sysavel.tr.presenter.ui.splash.SplashViewModel", splashViewModel);
            w9.a_2<StandingsViewModel> standingsViewModel = this.standingsViewModelProvider;
            ((Map) builder.a).put("com.sysavel.tr.presenter.ui.league.standings.StandingsViewModel", standingsViewModel);
            w9.a_2<TVViewModel> tvViewModel = this.tvViewModelProvider;
            ((Map) builder.a).put("com.sysavel.tr.presenter.ui.tv.TVViewModel", tvViewModel);
            // With nine entries the map is never empty here, so the unmodifiable view is always
            // returned and callers cannot add to it.
            return builder.a.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(builder.a);
        }

        /**
         * Unlike the SwitchingProvider fields, these providers are not wrapped in v9.a_2. Each
         * get() constructs a new view model, while the use cases it receives come from the
         * application component's fields.
         */
        public static final class ViewModelProvider<T> implements w9.a_2<T> {
            public final AppComponent appComponent;
            public final int providerId;

            public ViewModelProvider(AppComponent appComponent, ActivityRetainedCImpl activityRetainedComponent, ViewModelCImpl viewModelCImpl, int i) {
                this.appComponent = appComponent;
                this.providerId = i;
            }

            @Override
            public T get() {
                switch (providerId) {
                    case 0:
                        return (T) new AdViewModel();
                    case 1:
                        return (T) new FixtureViewModel(w8.c_2.a(appComponent.applicationModule), appComponent.countryUseCase.get(), appComponent.fixtureUseCase.get());
                    case 2:
                        return (T) new FixturesDateViewModel(w8.c_2.a(appComponent.applicationModule), appComponent.fixtureUseCase.get());
                    case 3:
                        return (T) new FixturesViewModel(w8.c_2.a(appComponent.applicationModule), appComponent.fixtureUseCase.get());
                    case 4:
                        return (T) new LeagueViewModel(appComponent.countryUseCase.get());
                    case 5:
                        return (T) new PersonalizeViewModel(appComponent.countryUseCase.get());
                    case 6:
                        return (T) new SplashViewModel(appComponent.settingUseCase.get(), appComponent.countryUseCase.get());
                    case 7:
                        return (T) new StandingsViewModel(appComponent.countryUseCase.get());
                    case 8:
                        return (T) new TVViewModel(appComponent.settingUseCase.get());
                    default:
                        // An id outside 0 to 8 is accepted by the constructor and only fails here,
                        // when that view model is first requested.
                        throw new AssertionError(this.providerId);
                }
            }
        }
    }

    /**
     * One class serves all 21 application bindings, with the id choosing the case in get().
     * Dependencies are fetched through the component's wrapped fields, never by calling another
     * case directly.
     */
    public static final class SwitchingProvider<T> implements w9.a_2<T> {
        public final AppComponent appComponent;
        public final int providerId;

        public SwitchingProvider(AppComponent appComponent, int i) {
            this.appComponent = appComponent;
            this.providerId = i;
        }

        @Override
        public T get() {
            switch (providerId) {
                case 0:
                    {
                        CountryRepository repository = appComponent.countryRepository.get();
                        return (T) new CountryUseCase(repository);
                    }
                case 1:
                    {
                        CountryLocalDataSource local = appComponent.localDataSource.get();
                        CountryRemoteDataSource remote = appComponent.remoteDataSource.get();
                        return (T) new CountryRepositoryImpl(local, remote);
                    }
                case 2:
                    {
                        CountryDao dao = appComponent.countryDao.get();
                        PersonalizedLeagueDao personalizedLeagueDao = appComponent.personalizeDao.get();
                        return (T) new CountryLocalDataSourceImpl(dao, personalizedLeagueDao);
                    }
                case 3:
                    {
                        AppDatabase database = appComponent.appDatabase.get();
                        // A null DAO fails at once with NullPointerException carrying this
                        // message, instead of being passed on to CountryLocalDataSourceImpl.
                        CountryDao dao = database.countryDao();
                        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                        return (T) dao;
                    }
                case 4:
                    {
                        Context context = w8.c_2.a(appComponent.applicationModule);
                        SupportFactory factory = appComponent.supportFactory.get();
                        // The string fixes the database file name. Data stored under one name is
                        // not read back under another.
                        f0_2.a_2 builder = e0_2.a(context, AppDatabase.class, "sysavel.db");
                        // Encrypted database through SQLCipher
                        builder.g = factory;
                        // The factory must be assigned to g before b() builds the database.
                        // Setting it afterwards would not affect the instance already returned.
                        return (T) builder.b();
                    }
                case 5:
                    {
                        // The key derived from this passphrase must be the same on every run. A
                        // database file written with one SQLCipher key cannot be opened with
                        // another.
                        char[] passphrase = "YOUR_DATABASE_PASSPHRASE".toCharArray();
                        byte[] key = SQLiteDatabase.getBytes(passphrase);
                        return (T) new SupportFactory(key);
                    }
                case 6:
                    {
                        AppDatabase database = appComponent.appDatabase.get();
                        // Like ids 3 and 19, this reads the database through
                        // appComponent.appDatabase, so all three DAOs come from that one provider.
                        PersonalizedLeagueDao dao = database.personalizeDao();
                        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                        return (T) dao;
                    }
                case 7:
                    {
                        Context context = w8.c_2.a(appComponent.applicationModule);
                        APIEndpoint endpoint = appComponent.apiEndpointProvider.get();
                        return (T) new CountryRemoteDataSourceImpl(context, endpoint);
                    }
                case 8:
                    {
                        // Ids 7, 15 and 20 all take APIEndpoint from here. All three remote data
                        // sources therefore share this client, converter and base URL.
                        c0_2 client = appComponent.okHttpClient.get();
                        ud.a_2 converterFactory = appComponent.gsonConverterFactory.get();
                        // Builds the Retrofit instance and creates the APIEndpoint proxy
                        u_2 platform = u_2.c;
                        ArrayList converterFactories = new ArrayList<>();
                        ArrayList callAdapterFactories = new ArrayList<>();
                        y_2.a_2 urlBuilder = new y_2.a_2();
                        urlBuilder.d(null, "https://backend.example/api/");
                        y_2 baseUrl = urlBuilder.a();
                        List<String> pathSegments = baseUrl.f;
                        // The base URL must end in a slash, which shows up as an empty last path
                        // segment. The configured value ends in "/", so its segments end with "",
                        // and this check passes. Without the trailing slash the last segment would
                        // be "api", and the first get() of the endpoint would throw
                        // IllegalArgumentException.
                        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                            String message = "baseUrl must end in /: " + baseUrl;
                            throw new IllegalArgumentException(message);
                        }
                        converterFactories.add(converterFactory);
                        Executor callbackExecutor = platform.a();
                        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                        td.g_2 defaultCallAdapterFactory = new td.g_2(callbackExecutor);
                        // Adapter order is: the extra factories first (none here), then e_2.a and
                        // the default td.g_2 when platform.a is set, otherwise td.g_2 alone.
                        adapterFactories.addAll(platform.a ? Arrays.asList(new td.c_2.a_2[]{td.e_2.a, defaultCallAdapterFactory})
                                : Collections.singletonList(defaultCallAdapterFactory));
                        // The capacity has one slot for td.a_2, one per given converter factory,
                        // and one for q_2.a when platform.a is set. With the single ud.a_2 from id
                        // 11 that is 1 + 1 + 1 = 3, or 2 when platform.a is false.
                        int converterCount = converterFactories.size() + 1 + (platform.a ? 1 : 0);
                        ArrayList allConverterFactories = new ArrayList<>(converterCount);
                        // td.a_2 is placed at index 0 and q_2.a last, so the ud.a_2 sits between
                        // them. The list reaches b0_2 in this order and cannot be modified.
                        allConverterFactories.add(new td.a_2());
                        allConverterFactories.addAll(converterFactories);
                        allConverterFactories.addAll(platform.a ? Collections.singletonList(q_2.a) : Collections.emptyList());
                        List converters = Collections.unmodifiableList(allConverterFactories);
                        List adapters = Collections.unmodifiableList(adapterFactories);
                        b0_2 retrofit = new b0_2(client, baseUrl, converters, adapters, callbackExecutor, false);
                        // Proxy.newProxyInstance accepts only interfaces. A class type is rejected
                        // here with a clear message instead of a reflection error.
                        if (!APIEndpoint.class.isInterface()) {
                            throw new IllegalArgumentException("API declarations must be interfaces.");
                        }
                        // This is a breadth-first walk over APIEndpoint and every interface it
                        // extends. A generic interface anywhere in that tree fails here, and the
                        // message names both it and APIEndpoint. An interface reached by two paths
                        // is checked twice, which changes nothing.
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
                            Collections.addAll(deque, candidate.getInterfaces());
                        }
                        // Methods go through retrofit.b ahead of use only when b0_2.g is set.
                        // Static methods are always skipped, and default methods are skipped when
                        // u_2.c.a is set.
                        if (retrofit.g) {
                            u_2 currentPlatform = u_2.c;
                            for (Method method : APIEndpoint.class.getDeclaredMethods()) {
                                if (!(currentPlatform.a && method.isDefault())
                                        && !Modifier.isStatic(method.getModifiers())) {
                                    retrofit.b(method);
                                }
                            }
                        }
                        // Every call on the returned APIEndpoint is handled by the a0_2, which
                        // holds this b0_2.
                        Object service = Proxy.newProxyInstance(APIEndpoint.class.getClassLoader(),
                                new Class[]{APIEndpoint.class}, new a0_2(retrofit, APIEndpoint.class));
                        return (T) service;
                    }
                case 9:
                    {
                        // The z_2 from id 10 is added to builder.c, and DateTimeInterceptor to
                        // builder.d. These are two separate lists on the builder.
                        z_2 interceptor = appComponent.basicAuthInterceptor.get();
                        c0_2.a_2 builder = new c0_2.a_2();
                        builder.c.add(interceptor);
                        DateTimeInterceptor networkInterceptor = new DateTimeInterceptor();
                        builder.d.add(networkInterceptor);
                        TimeUnit unit = TimeUnit.SECONDS;
                        // Each of the four timeouts is 3000 with TimeUnit.SECONDS, which is 50
                        // minutes.
                        builder.r = gd.b_2.b("timeout", 3000L, unit);
                        builder.t = gd.b_2.b("timeout", 3000L, unit);
                        builder.s = gd.b_2.b("timeout", 3000L, unit);
                        builder.u = gd.b_2.b("timeout", 3000L, unit);
                        return (T) new c0_2(builder);
                    }
                case 10:
                    // This is a method reference, so the z_2 it yields calls
                    // RetrofitModule.addBasicAuth. Like every binding here, it is held behind a
                    // v9.a_2.
                    return (T) (z_2) RetrofitModule::addBasicAuth;
                case 11:
                    {
                        e8.i_2 gsonInstance = appComponent.gson.get();
                        return (T) new ud.a_2(gsonInstance);
                    }
                case 12:
                    {
                        // Gson with default builder settings
                        g8.o_2 excluder = g8.o_2.t;
                        w_2 longSerializationPolicy = w_2.DEFAULT;
                        e8.b_2 fieldNamingPolicy = e8.b_2.IDENTITY;
                        HashMap instanceCreators = new HashMap<>();
                        ArrayList<e8.z_2> factories = new ArrayList<>();
                        ArrayList<e8.z_2> hierarchyFactories = new ArrayList<>();
                        int size = factories.size();
                        // Both factory lists are empty, so capacity is 0 + 0 + 3 = 3 and
                        // allFactories stays empty. The two reversals only change anything once
                        // factories are added.
                        int capacity = hierarchyFactories.size() + size + 3;
                        ArrayList<e8.z_2> allFactories = new ArrayList<>(capacity);
                        allFactories.addAll(factories);
                        Collections.reverse(allFactories);
                        ArrayList<e8.z_2> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
                        Collections.reverse(reversedHierarchyFactories);
                        allFactories.addAll(reversedHierarchyFactories);
                        return (T) new e8.i_2(excluder, fieldNamingPolicy, instanceCreators, true, false, false, true, false, false, false,
                                longSerializationPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);
                    }
                case 13:
                    {
                        FixtureRepository repository = appComponent.fixtureRepository.get();
                        return (T) new FixtureUseCase(repository);
                    }
                case 14:
                    {
                        FixtureRemoteDataSource remote = appComponent.fixtureRemoteDataSource.get();
                        // FixtureRepositoryImpl takes CountryRepository from id 1. It uses the
                        // same provider field as CountryUseCase, not a separate one.
                        CountryRepository repository = appComponent.countryRepository.get();
                        return (T) new FixtureRepositoryImpl(remote, repository);
                    }
                case 15:
                    {
                        Context context = w8.c_2.a(appComponent.applicationModule);
                        APIEndpoint endpoint = appComponent.apiEndpointProvider.get();
                        return (T) new FixtureRemoteDataSourceImpl(context, endpoint);
                    }
                case 16:
                    {
                        SettingRepository repository = appComponent.settingRepository.get();
                        return (T) new SettingUseCase(repository);
                    }
                case 17:
                    {
                        SettingLocalDataSource local = appComponent.settingLocalDataSource.get();
                        SettingRemoteDataSource remote = appComponent.settingRemoteDataSource.get();
                        return (T) new SettingRepositoryImpl(local, remote);
                    }
                case 18:
                    {
                        SettingDao dao = appComponent.settingDao.get();
                        return (T) new SettingLocalDataSourceImpl(dao);
                    }
                case 19:
                    {
                        AppDatabase database = appComponent.appDatabase.get();
                        SettingDao dao = database.settingDao();
                        // A null SettingDao stops here with NullPointerException, before
                        // SettingLocalDataSourceImpl receives it.
                        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                        return (T) dao;
                    }
                case 20:
                    {
                        Context context = w8.c_2.a(appComponent.applicationModule);
                        APIEndpoint endpoint = appComponent.apiEndpointProvider.get();
                        return (T) new SettingRemoteDataSourceImpl(context, endpoint);
                    }
                default:
                    // The constructor accepts any int. An id outside 0 to 20 only fails here, on
                    // its first get().
                    throw new AssertionError(this.providerId);
            }
        }
    }
}
