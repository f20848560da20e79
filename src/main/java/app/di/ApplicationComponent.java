/*
 * Builds and hands out the app's shared objects through Dagger Hilt component classes written out
 * in full. The application component keeps four lazy, cached singletons: Retrofit, ApiService,
 * AppDatabase and the ContractRepository from the database's dao(). Control runs from here to the
 * retained-scope builder, then to ActivityComponentImpl and FragmentComponentImpl. Their
 * inject-style methods set SharedPreferences, ConnectivityManager or NetworkRequest fields on
 * screens. ViewModels are made on demand: the activity's factory-factory carries a set of 43
 * class-name keys, and a fresh ViewModelComponentImpl maps those names to providers that build
 * each ViewModel over the shared singletons. The key set, the map, the provider fields and the
 * switch ids must stay in step.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiClient;
import api.ApiService;

import retrofit2.Retrofit;


import com.vallatia.amlakplus.AmlakPlusApplication;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.MainActivity;
import com.vallatia.amlakplus.OfflineActivity;
import com.vallatia.amlakplus.database.AppDatabase;
import com.vallatia.amlakplus.view.AddContractActivity;
import com.vallatia.amlakplus.view.AddFolderActivity;
import com.vallatia.amlakplus.view.AdviserAdsListActivity;
import com.vallatia.amlakplus.view.AdviserDeletedItemActivity;
import com.vallatia.amlakplus.view.AdviserEstateListActivity;
import com.vallatia.amlakplus.view.AdviserPerformanceActivity;
import com.vallatia.amlakplus.view.AdviserSettingActivity;
import com.vallatia.amlakplus.view.AdvisersFragment;
import com.vallatia.amlakplus.view.AdvisersQuickShowFragment;
import com.vallatia.amlakplus.view.AllFilesFragment;
import com.vallatia.amlakplus.view.AllMyFilesFragment;
import com.vallatia.amlakplus.view.AllSavedFileFragment;
import com.vallatia.amlakplus.view.BuilderFileingFragment;
import com.vallatia.amlakplus.view.BuilderRequestFragment;
import com.vallatia.amlakplus.view.BuildersFragment;
import com.vallatia.amlakplus.view.BuildersListFragment;
import com.vallatia.amlakplus.view.CallSupportToUseServicesFragment;
import com.vallatia.amlakplus.view.ChoosePackageDetailFragment;
import com.vallatia.amlakplus.view.ChoosePackageTypeFragment;
import com.vallatia.amlakplus.view.CoWorkerFileFragment;
import com.vallatia.amlakplus.view.ContractFragment;
import com.vallatia.amlakplus.view.CreateAdActivity;
import com.vallatia.amlakplus.view.CreateCoWorkerFileActivity;
import com.vallatia.amlakplus.view.CreateCustomerActivity;
import com.vallatia.amlakplus.view.CreateFileActivity;
import com.vallatia.amlakplus.view.CustomerEstateActivity;
import com.vallatia.amlakplus.view.CustomersFragment;
import com.vallatia.amlakplus.view.DivarAdsFragment;
import com.vallatia.amlakplus.view.EditAdvisorActivity;
import com.vallatia.amlakplus.view.EditFileActivity;
import com.vallatia.amlakplus.view.EstateCustomerActivity;
import com.vallatia.amlakplus.view.FileingFragment;
import com.vallatia.amlakplus.view.FileingSettingFragment;
import com.vallatia.amlakplus.view.FilesOfCoWorkerFragment;
import com.vallatia.amlakplus.view.FilesOfMeFragment;
import com.vallatia.amlakplus.view.FirstFragment;
import com.vallatia.amlakplus.view.HomeFragment;
import com.vallatia.amlakplus.view.HotFilesFragment;
import com.vallatia.amlakplus.view.LoginFragment;
import com.vallatia.amlakplus.view.MyAdsFragment;
import com.vallatia.amlakplus.view.MyAdvisersFragment;
import com.vallatia.amlakplus.view.MyFileFolderFileFragment;
import com.vallatia.amlakplus.view.MyFilesFragment;
import com.vallatia.amlakplus.view.MySimCardsFragment;
import com.vallatia.amlakplus.view.NotificationSettingFragment;
import com.vallatia.amlakplus.view.OfflineContractFragment;
import com.vallatia.amlakplus.view.OfflineCustomersFragment;
import com.vallatia.amlakplus.view.OfflineHomeFragment;
import com.vallatia.amlakplus.view.OfflineMyFilesFragment;
import com.vallatia.amlakplus.view.OfflineSavedFragment;
import com.vallatia.amlakplus.view.ProSearchFragment;
import com.vallatia.amlakplus.view.ProjectListFragment;
import com.vallatia.amlakplus.view.ProjectMapFragment;
import com.vallatia.amlakplus.view.SavedFolderFileFragment;
import com.vallatia.amlakplus.view.SavedFragment;
import com.vallatia.amlakplus.view.SheypoorAdsFragment;
import com.vallatia.amlakplus.view.SignUpFormFragment;
import com.vallatia.amlakplus.view.UpdatedFileFragment;
import com.vallatia.amlakplus.view.UserAccountFragment;
import com.vallatia.amlakplus.view.UserProfileFragment;
import com.vallatia.amlakplus.view.VIPFilesFragment;
import com.vallatia.amlakplus.view.VerificationFragment;
import com.vallatia.amlakplus.viewModel.AdViewModel;
import com.vallatia.amlakplus.viewModel.AddContractViewModel;
import com.vallatia.amlakplus.viewModel.AddFolderViewModel;
import com.vallatia.amlakplus.viewModel.AdviserAdsListViewModel;
import com.vallatia.amlakplus.viewModel.AdviserDeletedCustomerViewModel;
import com.vallatia.amlakplus.viewModel.AdviserDeletedEstateViewModel;
import com.vallatia.amlakplus.viewModel.AdviserEstateViewModel;
import com.vallatia.amlakplus.viewModel.AdviserFileingSettingViewModel;
import com.vallatia.amlakplus.viewModel.AdviserReportSettingViewModel;
import com.vallatia.amlakplus.viewModel.AdviserReportViewModel;
import com.vallatia.amlakplus.viewModel.AdviserStatisticViewModel;
import com.vallatia.amlakplus.viewModel.AdviserViewModel;
import com.vallatia.amlakplus.viewModel.BuilderFileViewModel;
import com.vallatia.amlakplus.viewModel.BuilderProjectViewModel;
import com.vallatia.amlakplus.viewModel.BuilderRequestViewModel;
import com.vallatia.amlakplus.viewModel.BuilderViewModel;
import com.vallatia.amlakplus.viewModel.BuildingViewModel;
import com.vallatia.amlakplus.viewModel.ChoosePackageDetailViewModel;
import com.vallatia.amlakplus.viewModel.ChoosePackageTypeViewModel;
import com.vallatia.amlakplus.viewModel.ContractViewModel;
import com.vallatia.amlakplus.viewModel.CreateAdViewModel;
import com.vallatia.amlakplus.viewModel.CreateCustomerActivityViewModel;
import com.vallatia.amlakplus.viewModel.CreateFileActivityViewModel;
import com.vallatia.amlakplus.viewModel.CustomerFileViewModel;
import com.vallatia.amlakplus.viewModel.CustomerViewModel;
import com.vallatia.amlakplus.viewModel.EditAdviserViewModel;
import com.vallatia.amlakplus.viewModel.FileCustomerViewModel;
import com.vallatia.amlakplus.viewModel.FileingViewModel;
import com.vallatia.amlakplus.viewModel.FirstFragmentViewModel;
import com.vallatia.amlakplus.viewModel.HomeFragmentViewModel;
import com.vallatia.amlakplus.viewModel.LoginFragmentViewModel;
import com.vallatia.amlakplus.viewModel.MySimCardViewModel;
import com.vallatia.amlakplus.viewModel.OfflineContractViewModel;
import com.vallatia.amlakplus.viewModel.OfflineCustomerViewModel;
import com.vallatia.amlakplus.viewModel.OfflineMyFileViewModel;
import com.vallatia.amlakplus.viewModel.OfflineSavedViewModel;
import com.vallatia.amlakplus.viewModel.QuickShowAdviserViewModel;
import com.vallatia.amlakplus.viewModel.SignUpFormViewModel;
import com.vallatia.amlakplus.viewModel.SimCardViewModel;
import com.vallatia.amlakplus.viewModel.UserAccountFragmentViewModel;
import com.vallatia.amlakplus.viewModel.UserProfileViewModel;
import com.vallatia.amlakplus.viewModel.UserSettingViewModel;
import com.vallatia.amlakplus.viewModel.VerificationFragmentViewModel;

import app.datasource.AdPagingSource;
import app.datasource.AdviserAdPagingSource;
import app.datasource.AdviserPagingSource;
import app.datasource.AdviserEstateDataSource;
import app.datasource.ItemPageSource;
import app.datasource.ReportPageSource;
import app.datasource.BuilderFileDataSource;
import app.datasource.BuilderProjectDataSource;
import app.datasource.BuilderRequestDataSource;
import app.datasource.ContractDataSource;
import app.datasource.CustomerDataSource;
import app.datasource.CustomerFileDataSource;
import app.datasource.DeletedCustomerPagingSource;
import app.datasource.DeletedEstateDataSource;
import app.datasource.FileCustomerDataSource;
import app.datasource.FileDataSource;
import app.datasource.QuickShowAdviserDataSource;
import app.datasource.SimCardDataSource;

import app.db.cursor.ContractRepository;

import modules.AppModule;

import app.download.paging.AdDataSourceFactory;
import app.download.paging.AdviserAdsDataSourceFactory;
import app.download.paging.AdviserDataSourceFactory;
import app.download.paging.AdviserEstateDataSourceFactory;
import app.download.paging.MultiFilterSourceFactory;
import app.download.paging.ContractDataSourceFactory;
import app.download.paging.CustomerDataSourceFactory;
import app.download.paging.CustomerFileDataSourceFactory;
import app.download.paging.DeletedCustomerDataSourceFactory;
import app.download.paging.EstateDataSourceFactory;
import app.download.paging.FileCustomerDataSourceFactory;
import app.download.paging.FileDataSourceFactory;
import app.download.paging.QuickShowAdviserDataSourceFactory;
import app.download.paging.SimCardDataSourceFactory;
import app.download.paging.FilterSourceFactory;

import app.repository.AdRepository;
import app.repository.PackageRepoDeps;
import app.repository.AdviserApiHolder;
import app.repository.AdviserRepository;
import app.repository.ApiServiceHolder;
import app.repository.ApiClientHolder;
import app.repository.FileApiHolder;
import app.repository.BuilderRepository;
import app.repository.CreateFileRepository;
import app.repository.CustomerRepository;
import app.repository.FileRepository;
import app.repository.FirstRepository;
import app.repository.HomeRepository;
import app.repository.RemoteDataSource;
import app.repository.ContractRepoDeps;
import app.repository.PackageTypeRepoDeps;
import app.repository.SignUpRepository;
import app.repository.UserAccountRepository;
import app.repository.UserProfileRepoDeps;
import app.repository.UserRegionsRepository;
import app.repository.UserSettingRepository;
import app.repository.ApiDataSource;

import app.ui.AdviserDeletedCustomerFragment;
import app.ui.AdviserDeletedEstatesFragment;
import app.ui.AdviserFileingSettingFragment;
import app.ui.AdviserStatisticFragment;
import app.ui.AdviserReportSettingFragment;

import vmmodules.SavedStateModule;

import java.util.Map;
import java.util.Objects;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-scope root of the graph. It owns both modules and the four cached singleton
 * providers. Every nested component and builder below keeps a reference back to this instance to
 * reach them, so the app must use one instance for its whole life, or two singletons of each kind
 * would exist.
 */
public final class ApplicationComponent extends ActivityEntryPoint {
    /**
     * Reference to this same instance, handed to the retained-scope builder so that every
     * component made from it points back to this root.
     */
    public final ApplicationComponent self = this;
    /**
     * Each provision only null-checks appModule. The objects themselves come from the code in this
     * class, ApiClient and AppDatabase, not from calls made on the module.
     */
    public final AppModule appModule;
    /**
     * Source of the application Context and Application. The database, preferences and
     * connectivity lookups use these, so none of them hold an activity.
     */
    public final ApplicationContextModule appContextModule;
    /**
     * These four fields are set in initialize to DoubleCheck-wrapped providers. DoubleCheck runs
     * the inner provider's get() once and returns that cached result on every later call, so each
     * acts as an app-wide singleton.
     */
    public Provider<Retrofit> retrofit;
    public Provider<ApiService> apiService;
    public Provider<AppDatabase> database;
    /**
     * Named dao, but it holds the ContractRepository that AppDatabase.dao() returns, cached like
     * the other three.
     */
    public Provider<ContractRepository> dao;

    public ApplicationComponent(
            ApplicationContextModule applicationContextModule,
            AppModule appModule,
            ExtraModule extraModule) {
        this.appModule = appModule;
        this.appContextModule = applicationContextModule;
        // Only wires providers. No Retrofit, service or database is created until some caller
        // first calls get() on one of the four fields.
        initialize();
    }

    /**
     * Creates one SwitchingProvider per singleton, picked by id, and wraps each in DoubleCheck.
     * Case 0 reads the retrofit field and case 3 reads the database field at get() time, not here.
     * Those fields must therefore be assigned before the first apiService.get() or dao.get(), and
     * all four are set before the constructor returns.
     */
    private void initialize() {
        Provider retrofitProvider = new SwitchingProvider<>(this, 1);
        this.retrofit = DoubleCheck.provider(retrofitProvider);
        Provider apiServiceProvider = new SwitchingProvider<>(this, 0);
        this.apiService = DoubleCheck.provider(apiServiceProvider);
        Provider databaseProvider = new SwitchingProvider<>(this, 2);
        this.database = DoubleCheck.provider(databaseProvider);
        Provider daoProvider = new SwitchingProvider<>(this, 3);
        this.dao = DoubleCheck.provider(daoProvider);
    }

    /**
     * Looks up the ConnectivityManager through the application Context's "connectivity" system
     * service. Nothing is cached here, so each caller triggers a fresh lookup. A null appModule or
     * a null service result throws NullPointerException, the latter with the provides-method
     * message.
     */
    public static ConnectivityManager provideConnectivityManager(ApplicationComponent component) {
        AppModule appModule = component.appModule;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule);
        Objects.requireNonNull(appModule);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        Objects.requireNonNull(connectivityManager, "Cannot return null from a non-@Nullable @Provides method");
        return connectivityManager;
    }

    /**
     * Opens the preferences file "amlakplus_shared_pref" with mode 0, Context.MODE_PRIVATE.
     * Nothing is cached here, but Android returns the same SharedPreferences object for the same
     * file name within a process. The many screens injected below therefore read and write one
     * store. A null result throws NullPointerException.
     */
    public static SharedPreferences provideSharedPreferences(ApplicationComponent component) {
        AppModule appModule = component.appModule;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule);
        Objects.requireNonNull(appModule);
        SharedPreferences sharedPreferences = context.getSharedPreferences("amlakplus_shared_pref", 0);
        Objects.requireNonNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return sharedPreferences;
    }

    /**
     * Entry to the retained scope. Each call returns a new builder, and each build() of that
     * builder yields a new ActivityRetainedComponentImpl tied to this root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ViewModelComponentBuilderImpl(self, null);
    }

    /**
     * The application object gets no fields set. The override exists only to satisfy the
     * entry-point type.
     */
    @Override
    public void inject(AmlakPlusApplication application) {
    }

    /**
     * A single Provider class that chooses what to build by its id: 0 is ApiService, 1 Retrofit, 2
     * AppDatabase and 3 ContractRepository. It does no caching of its own. Single-instance
     * behaviour comes only from the DoubleCheck wrapping in initialize.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Back reference used inside get() to read the modules and the other cached providers at
         * call time.
         */
        public final ApplicationComponent appComponent;

        public final int id;

        public SwitchingProvider(ApplicationComponent appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }

        /**
         * The unchecked cast is sound only while the id matches the field type it was wrapped for
         * in initialize. For example, id 2 stored in the database field returns an AppDatabase.
         * Ids outside 0 to 3 throw AssertionError carrying the id, so a new binding needs both a
         * case here and a matching id there.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (id) {
                // ApiService is produced by Retrofit.create from the cached Retrofit. The first
                // apiService.get() therefore first forces retrofit.get(), and later calls are
                // served from the DoubleCheck cache without touching Retrofit again.
                case 0: {
                    AppModule appModule = appComponent.appModule;
                    Retrofit retrofit = appComponent.retrofit.get();
                    Objects.requireNonNull(appModule);
                    ApiService service = retrofit.create(ApiService.class);
                    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) service;
                }
                // Retrofit comes from the static ApiClient.getRetrofit(). Only the null check on
                // appModule runs first, and a null Retrofit throws instead of being cached.
                case 1: {
                    Objects.requireNonNull(appComponent.appModule);
                    Retrofit retrofit = ApiClient.getRetrofit();
                    Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) retrofit;
                }
                // The database is opened through AppDatabase.getInstance with the application
                // Context. That keeps the cached database free of any activity reference, which
                // matters because this component outlives every screen.
                case 2: {
                    AppModule appModule = appComponent.appModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextModule);
                    Objects.requireNonNull(appModule);
                    AppDatabase database = AppDatabase.getInstance(context);
                    Objects.requireNonNull(database, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) database;
                }
                // The ContractRepository depends on the database provider. The first dao.get()
                // forces the database to open if no earlier call has done so, and both results
                // stay cached afterwards.
                case 3: {
                    AppModule appModule = appComponent.appModule;
                    AppDatabase database = appComponent.database.get();
                    Objects.requireNonNull(appModule);
                    ContractRepository dao = database.dao();
                    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) dao;
                }
                default:
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Despite its name, this is the builder for the retained scope. build() needs no inputs,
     * ignores the access argument and returns a new ActivityRetainedComponentImpl on every call.
     */
    public static final class ViewModelComponentBuilderImpl implements ActivityRetainedComponentBuilder {
        public final ApplicationComponent appComponent;

        public ViewModelComponentBuilderImpl(ApplicationComponent appComponent, ViewModelBuilderAccess access) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedComponentImpl(appComponent, null);
        }
    }

    /**
     * Retained scope, one per retained-component build. It keeps a cached
     * ActivityRetainedLifecycle and makes builders for activity components that share it.
     */
    public static final class ActivityRetainedComponentImpl extends ActivityComponentBase {
        /**
         * Self reference passed to every activity builder, so the activity components made here
         * all point back to this retained component.
         */
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

        public final ApplicationComponent appComponent;

        /**
         * Holds the lifecycle provider wrapped in DoubleCheck. It is raw-typed, so the cast in
         * getActivityRetainedLifecycle carries the type.
         */
        public Provider serviceComponentBuilderProvider;

        public ActivityRetainedComponentImpl(ApplicationComponent appComponent, ActivityRetainedAccess access) {
            this.appComponent = appComponent;

            // setupMembers runs in the constructor so that getActivityRetainedLifecycle never
            // meets a null provider field.
            setupMembers();
        }

        /**
         * DoubleCheck makes the lifecycle object get created once per retained component. Every
         * caller of getActivityRetainedLifecycle on the same instance receives the same object.
         */
        private void setupMembers() {
            Provider lifecycleProvider = new ActivityRetainedLifecycleProvider<>(appComponent, this, 0);
            this.serviceComponentBuilderProvider = DoubleCheck.provider(lifecycleProvider);
        }

        /**
         * Each call returns a new activity builder linked to this retained component and the root.
         * Activities built from one retained component share its lifecycle object.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilderImpl(appComponent, activityRetainedComponentImpl, null);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) serviceComponentBuilderProvider.get();
        }

        /**
         * The constructor ignores all three arguments. get() asks the Hilt lifecycle factory for a
         * new instance on every call, and only the DoubleCheck wrapper above turns that into one
         * per component.
         */
        public static final class ActivityRetainedLifecycleProvider<T> implements Provider<T> {
            public ActivityRetainedLifecycleProvider(ApplicationComponent appComponent,
                                                     ActivityRetainedComponentImpl activityRetainedComponent, int id) {
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            }
        }
    }

    /**
     * Holds the ViewModel providers for one ViewModel creation. ServiceComponentBuilderImpl.build
     * makes a new one each time. None of its providers is DoubleCheck-wrapped, so every get()
     * builds a new ViewModel with new repositories or data sources. Only the four app singletons
     * are shared between ViewModels.
     */
    public static final class ViewModelComponentImpl extends ViewModelEntryPoint {
        public final ViewModelComponentImpl viewModelComponentImpl = this;

        public final ApplicationComponent appComponent;

        /**
         * Kept for parity with the other scopes. The providers here reach singletons only through
         * appComponent.
         */
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * New per component. Most provider cases null-check it before building, so a null here
         * makes those get() calls throw NullPointerException.
         */
        public final SavedStateModule savedStateModule;

        /**
         * The 43 fields from here to verificationFragmentViewModelProvider are filled in
         * initialize with ids 0 to 42, in alphabetical order of class name. The id alone decides
         * which switch case a provider's get() runs.
         */
        public Provider<AdViewModel> adViewModelProvider;

        public Provider<AddContractViewModel> addContractViewModelProvider;

        public Provider<AddFolderViewModel> addFolderViewModelProvider;

        public Provider<AdviserAdsListViewModel> adviserAdsListViewModelProvider;

        public Provider<AdviserDeletedCustomerViewModel> adviserDeletedCustomerViewModelProvider;

        public Provider<AdviserDeletedEstateViewModel> adviserDeletedEstateViewModelProvider;

        public Provider<AdviserEstateViewModel> adviserEstateViewModelProvider;

        public Provider<AdviserFileingSettingViewModel> adviserFileingSettingViewModelProvider;

        public Provider<AdviserReportSettingViewModel> adviserReportSettingViewModelProvider;

        public Provider<AdviserReportViewModel> adviserReportViewModelProvider;

        public Provider<AdviserStatisticViewModel> adviserStatisticViewModelProvider;

        public Provider<AdviserViewModel> adviserViewModelProvider;

        public Provider<BuilderFileViewModel> builderFileViewModelProvider;

        public Provider<BuilderProjectViewModel> builderProjectViewModelProvider;

        public Provider<BuilderRequestViewModel> builderRequestViewModelProvider;

        public Provider<BuilderViewModel> builderViewModelProvider;

        public Provider<BuildingViewModel> buildingViewModelProvider;

        public Provider<ChoosePackageDetailViewModel> choosePackageDetailViewModelProvider;

        public Provider<ChoosePackageTypeViewModel> choosePackageTypeViewModelProvider;

        public Provider<ContractViewModel> contractViewModelProvider;

        public Provider<CreateAdViewModel> createAdViewModelProvider;

        public Provider<CreateCustomerActivityViewModel> createCustomerActivityViewModelProvider;

        public Provider<CreateFileActivityViewModel> createFileActivityViewModelProvider;

        public Provider<CustomerFileViewModel> customerFileViewModelProvider;

        public Provider<CustomerViewModel> customerViewModelProvider;

        public Provider<EditAdviserViewModel> editAdviserViewModelProvider;

        public Provider<FileCustomerViewModel> fileCustomerViewModelProvider;

        public Provider<FileingViewModel> fileingViewModelProvider;

        public Provider<FirstFragmentViewModel> firstFragmentViewModelProvider;

        public Provider<HomeFragmentViewModel> homeFragmentViewModelProvider;

        public Provider<LoginFragmentViewModel> loginFragmentViewModelProvider;

        public Provider<MySimCardViewModel> mySimCardViewModelProvider;

        public Provider<OfflineContractViewModel> offlineContractViewModelProvider;

        public Provider<OfflineCustomerViewModel> offlineCustomerViewModelProvider;

        public Provider<OfflineMyFileViewModel> offlineMyFileViewModelProvider;

        public Provider<OfflineSavedViewModel> offlineSavedViewModelProvider;

        public Provider<QuickShowAdviserViewModel> quickShowAdviserViewModelProvider;

        public Provider<SignUpFormViewModel> signUpFormViewModelProvider;

        public Provider<SimCardViewModel> simCardViewModelProvider;

        public Provider<UserAccountFragmentViewModel> userAccountFragmentViewModelProvider;

        public Provider<UserProfileViewModel> userProfileViewModelProvider;

        public Provider<UserSettingViewModel> userSettingViewModelProvider;

        public Provider<VerificationFragmentViewModel> verificationFragmentViewModelProvider;

        public ViewModelComponentImpl(ApplicationComponent appComponent,
                                      ActivityRetainedComponentImpl activityRetainedComponent,
                                      SavedStateModule savedStateModule,
                                      SavedStateHandle savedStateHandle,
                                      ViewModelComponentAccess access) {
            // All three references must be set before initialize. The providers it creates capture
            // this component and read savedStateModule and appComponent through it later.
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.savedStateModule = savedStateModule;

            initialize(appComponent, activityRetainedComponent);

        }

        /**
         * Maps each field to its switch id. For example, customerViewModelProvider gets id 24, so
         * its get() runs case 24 and returns a CustomerViewModel. A mismatched id would hand back
         * the wrong class, and that would surface only as a ClassCastException where the result is
         * used.
         */
        private void initialize(ApplicationComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.adViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 0);
            this.addContractViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 1);
            this.addFolderViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 2);
            this.adviserAdsListViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 3);
            this.adviserDeletedCustomerViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 4);
            this.adviserDeletedEstateViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 5);
            this.adviserEstateViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 6);
            this.adviserFileingSettingViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 7);
            this.adviserReportSettingViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 8);
            this.adviserReportViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 9);
            this.adviserStatisticViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 10);
            this.adviserViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 11);
            this.builderFileViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 12);
            this.builderProjectViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 13);
            this.builderRequestViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 14);
            this.builderViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 15);
            this.buildingViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 16);
            this.choosePackageDetailViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 17);
            this.choosePackageTypeViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 18);
            this.contractViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 19);
            this.createAdViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 20);
            this.createCustomerActivityViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 21);
            this.createFileActivityViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 22);
            this.customerFileViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 23);
            this.customerViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 24);
            this.editAdviserViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 25);
            this.fileCustomerViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 26);
            this.fileingViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 27);
            this.firstFragmentViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 28);
            this.homeFragmentViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 29);
            this.loginFragmentViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 30);
            this.mySimCardViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 31);
            this.offlineContractViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 32);
            this.offlineCustomerViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 33);
            this.offlineMyFileViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 34);
            this.offlineSavedViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 35);
            this.quickShowAdviserViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 36);
            this.signUpFormViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 37);
            this.simCardViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 38);
            this.userAccountFragmentViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 39);
            this.userProfileViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 40);
            this.userSettingViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 41);
            this.verificationFragmentViewModelProvider = new ViewModelProvider<>(appComponent, activityRetainedComponent, viewModelComponentImpl, 42);
        }

        /**
         * Builds a new immutable map on every call, keyed by fully qualified ViewModel class name.
         * The size hint of 43 equals the number of entries. Guava's build() throws
         * IllegalArgumentException on a repeated key. The keys must equal the key set built in
         * getHiltInternalFactoryFactory, or the factory would list a class with no provider here,
         * or the reverse.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(43);
            builder.put("com.vallatia.amlakplus.viewModel.AdViewModel", adViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.AddContractViewModel", addContractViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.AddFolderViewModel", addFolderViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.AdviserAdsListViewModel", adviserAdsListViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.AdviserDeletedCustomerViewModel", adviserDeletedCustomerViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.AdviserDeletedEstateViewModel", adviserDeletedEstateViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.AdviserEstateViewModel", adviserEstateViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.AdviserFileingSettingViewModel", adviserFileingSettingViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.AdviserReportSettingViewModel", adviserReportSettingViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.AdviserReportViewModel", adviserReportViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.AdviserStatisticViewModel", adviserStatisticViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.AdviserViewModel", adviserViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.BuilderFileViewModel", builderFileViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.BuilderProjectViewModel", builderProjectViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.BuilderRequestViewModel", builderRequestViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.BuilderViewModel", builderViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.BuildingViewModel", buildingViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.ChoosePackageDetailViewModel", choosePackageDetailViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.ChoosePackageTypeViewModel", choosePackageTypeViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.ContractViewModel", contractViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.CreateAdViewModel", createAdViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.CreateCustomerActivityViewModel", createCustomerActivityViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.CreateFileActivityViewModel", createFileActivityViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.CustomerFileViewModel", customerFileViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.CustomerViewModel", customerViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.EditAdviserViewModel", editAdviserViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.FileCustomerViewModel", fileCustomerViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.FileingViewModel", fileingViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.FirstFragmentViewModel", firstFragmentViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.HomeFragmentViewModel", homeFragmentViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.LoginFragmentViewModel", loginFragmentViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.MySimCardViewModel", mySimCardViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.OfflineContractViewModel", offlineContractViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.OfflineCustomerViewModel", offlineCustomerViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.OfflineMyFileViewModel", offlineMyFileViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.OfflineSavedViewModel", offlineSavedViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.QuickShowAdviserViewModel", quickShowAdviserViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.SignUpFormViewModel", signUpFormViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.SimCardViewModel", simCardViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.UserAccountFragmentViewModel", userAccountFragmentViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.UserProfileViewModel", userProfileViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.UserSettingViewModel", userSettingViewModelProvider);
            builder.put("com.vallatia.amlakplus.viewModel.VerificationFragmentViewModel", verificationFragmentViewModelProvider);
            return builder.build();
        }

        /**
         * Returns a new CustomerRepository over the shared ApiService and AppDatabase each call.
         * Cases 2 and 21 use it, so AddFolderViewModel and CreateCustomerActivityViewModel never
         * share a repository instance.
         */
        public final CustomerRepository createAddFolderRepository() {
            SavedStateModule module = savedStateModule;
            ApiService apiService = appComponent.apiService.get();
            AppDatabase database = appComponent.database.get();
            Objects.requireNonNull(module);
            return new CustomerRepository(apiService, database);
        }

        /**
         * Returns a new FileRepository over the shared ApiService and AppDatabase. Cases 23 and 27
         * use it.
         */
        public final FileRepository createCustomerRepository() {
            SavedStateModule module = savedStateModule;
            ApiService apiService = appComponent.apiService.get();
            AppDatabase database = appComponent.database.get();
            Objects.requireNonNull(module);
            return new FileRepository(apiService, database);
        }

        /**
         * Returns a new ApiClientHolder built only from the cached ContractRepository, with no
         * ApiService involved. Cases 32 to 35 use it, so each offline ViewModel gets its own
         * holder over the same dao.
         */
        public final ApiClientHolder createOfflineRepository() {
            SavedStateModule module = savedStateModule;
            ContractRepository dao = appComponent.dao.get();
            Objects.requireNonNull(module);
            return new ApiClientHolder(dao);
        }

        /**
         * Returns a new UserRegionsRepository over the shared ApiService. Unlike the other helpers
         * it does no savedStateModule null check. Cases 12, 13 and 27 call it.
         */
        public final UserRegionsRepository createProjectRepository() {
            return new UserRegionsRepository(appComponent.apiService.get());
        }

        /**
         * Provider for one ViewModel class, chosen by id. The constructor keeps only the ViewModel
         * component and the id, and reaches the root and its singletons through that component.
         */
        public static final class ViewModelProvider<T> implements Provider<T> {
            public final ViewModelComponentImpl viewModelComponent;

            public final int id;

            public ViewModelProvider(ApplicationComponent appComponent,
                                     ActivityRetainedComponentImpl activityRetainedComponent,
                                     ViewModelComponentImpl viewModelComponent, int id) {
                this.viewModelComponent = viewModelComponent;
                this.id = id;
            }

            /**
             * Each case makes the ViewModel with its no-argument constructor and then assigns its
             * public fields directly. Values set here are absent while a ViewModel's own
             * constructor runs, so its construction code cannot rely on them. Ids outside 0 to 42
             * throw AssertionError.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    // A new AdPagingSource over the shared ApiService is wrapped in
                    // AdDataSourceFactory and stored in the field named repository.
                    case 0: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        AdViewModel model = new AdViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        Objects.requireNonNull(module);
                        AdPagingSource dataSource = new AdPagingSource(apiService);
                        model.repository = new AdDataSourceFactory(dataSource);
                        return (T) model;
                    }
                    // PackageRepoDeps receives both the shared ApiService and the shared
                    // AppDatabase.
                    case 1: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        AddContractViewModel model = new AddContractViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        AppDatabase database = component.appComponent.database.get();
                        Objects.requireNonNull(module);
                        model.repository = new PackageRepoDeps(apiService, database);
                        return (T) model;
                    }
                    // The helper performs the savedStateModule null check itself and returns a new
                    // CustomerRepository.
                    case 2: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        AddFolderViewModel model = new AddFolderViewModel();
                        model.repository = component.createAddFolderRepository();
                        return (T) model;
                    }
                    // AdviserAdPagingSource over the ApiService is wrapped in
                    // AdviserAdsDataSourceFactory and stored in dataSourceFactory.
                    case 3: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        AdviserAdsListViewModel model = new AdviserAdsListViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        Objects.requireNonNull(module);
                        AdviserAdPagingSource dataSource = new AdviserAdPagingSource(apiService);
                        model.dataSourceFactory = new AdviserAdsDataSourceFactory(dataSource);
                        return (T) model;
                    }
                    // DeletedCustomerPagingSource is wrapped in DeletedCustomerDataSourceFactory.
                    // Each ViewModel instance gets its own source.
                    case 4: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        AdviserDeletedCustomerViewModel model = new AdviserDeletedCustomerViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        Objects.requireNonNull(module);
                        DeletedCustomerPagingSource dataSource = new DeletedCustomerPagingSource(apiService);
                        model.dataSourceFactory = new DeletedCustomerDataSourceFactory(dataSource);
                        return (T) model;
                    }
                    // DeletedEstateDataSource is wrapped in EstateDataSourceFactory, not a factory
                    // named after deleted estates.
                    case 5: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        AdviserDeletedEstateViewModel model = new AdviserDeletedEstateViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        Objects.requireNonNull(module);
                        DeletedEstateDataSource dataSource = new DeletedEstateDataSource(apiService);
                        model.dataSourceFactory = new EstateDataSourceFactory(dataSource);
                        return (T) model;
                    }
                    // AdviserEstateDataSource over the ApiService is wrapped in
                    // AdviserEstateDataSourceFactory.
                    case 6: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        AdviserEstateViewModel model = new AdviserEstateViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        Objects.requireNonNull(module);
                        AdviserEstateDataSource dataSource = new AdviserEstateDataSource(apiService);
                        model.dataSourceFactory = new AdviserEstateDataSourceFactory(dataSource);
                        return (T) model;
                    }
                    // Cases 7 and 8 each create their own AdviserRepository, so these two
                    // ViewModels never share a repository instance.
                    case 7: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        AdviserFileingSettingViewModel model = new AdviserFileingSettingViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        Objects.requireNonNull(module);
                        model.repository = new AdviserRepository(apiService);
                        return (T) model;
                    }
                    case 8: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        AdviserReportSettingViewModel model = new AdviserReportSettingViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        Objects.requireNonNull(module);
                        model.repository = new AdviserRepository(apiService);
                        return (T) model;
                    }
                    // AdviserApiHolder wraps only the ApiService.
                    case 9: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        AdviserReportViewModel model = new AdviserReportViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        Objects.requireNonNull(module);
                        model.repository = new AdviserApiHolder(apiService);
                        return (T) model;
                    }
                    // No savedStateModule null check runs here. ItemPageSource over the ApiService
                    // is wrapped in FilterSourceFactory.
                    case 10: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        AdviserStatisticViewModel model = new AdviserStatisticViewModel();
                        model.dataSourceFactory = new FilterSourceFactory(new ItemPageSource(component.appComponent.apiService.get()));
                        return (T) model;
                    }
                    case 11: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        AdviserViewModel model = new AdviserViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        Objects.requireNonNull(module);
                        AdviserPagingSource dataSource = new AdviserPagingSource(apiService);
                        model.dataSourceFactory = new AdviserDataSourceFactory(dataSource);
                        return (T) model;
                    }
                    // Sets three fields. apiService.get() is called twice, but DoubleCheck returns
                    // the same ApiService, so the data source and FileApiHolder share one service.
                    // fileRepository receives a UserRegionsRepository.
                    case 12: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        BuilderFileViewModel model = new BuilderFileViewModel();
                        model.dataSourceFactory = new MultiFilterSourceFactory(new BuilderFileDataSource(component.appComponent.apiService.get()));
                        model.repository = new FileApiHolder(component.appComponent.apiService.get());
                        model.fileRepository = component.createProjectRepository();
                        return (T) model;
                    }
                    // BuilderProjectDataSource goes into FilterSourceFactory, and repository gets
                    // a new UserRegionsRepository.
                    case 13: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        BuilderProjectViewModel model = new BuilderProjectViewModel();
                        model.dataSourceFactory = new FilterSourceFactory(new BuilderProjectDataSource(component.appComponent.apiService.get()));
                        model.repository = component.createProjectRepository();
                        return (T) model;
                    }
                    // BuilderRequestDataSource goes into MultiFilterSourceFactory, and repository
                    // gets an ApiServiceHolder over the same ApiService.
                    case 14: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        BuilderRequestViewModel model = new BuilderRequestViewModel();
                        model.dataSourceFactory = new MultiFilterSourceFactory(new BuilderRequestDataSource(component.appComponent.apiService.get()));
                        model.repository = new ApiServiceHolder(component.appComponent.apiService.get());
                        return (T) model;
                    }
                    // ReportPageSource feeds MultiFilterSourceFactory, next to a new
                    // BuilderRepository.
                    case 15: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        BuilderViewModel model = new BuilderViewModel();
                        model.dataSourceFactory = new MultiFilterSourceFactory(new ReportPageSource(component.appComponent.apiService.get()));
                        model.repository = new BuilderRepository(component.appComponent.apiService.get());
                        return (T) model;
                    }
                    // Also gets a BuilderRepository, a separate instance from the one made in case
                    // 15.
                    case 16: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        BuildingViewModel model = new BuildingViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        Objects.requireNonNull(module);
                        model.repository = new BuilderRepository(apiService);
                        return (T) model;
                    }
                    // ContractRepoDeps takes both the ApiService and the AppDatabase.
                    case 17: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        ChoosePackageDetailViewModel model = new ChoosePackageDetailViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        AppDatabase database = component.appComponent.database.get();
                        Objects.requireNonNull(module);
                        model.repository = new ContractRepoDeps(apiService, database);
                        return (T) model;
                    }
                    // PackageTypeRepoDeps takes both the ApiService and the AppDatabase.
                    case 18: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        ChoosePackageTypeViewModel model = new ChoosePackageTypeViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        AppDatabase database = component.appComponent.database.get();
                        Objects.requireNonNull(module);
                        model.repository = new PackageTypeRepoDeps(apiService, database);
                        return (T) model;
                    }
                    // ContractDataSource reads from both the ApiService and the cached
                    // ContractRepository. It is wrapped in ContractDataSourceFactory and stored in
                    // the field named dataSource.
                    case 19: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        ContractViewModel model = new ContractViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        ContractRepository dao = component.appComponent.dao.get();
                        Objects.requireNonNull(module);
                        ContractDataSource dataSource = new ContractDataSource(apiService, dao);
                        model.dataSource = new ContractDataSourceFactory(dataSource);
                        return (T) model;
                    }
                    // AdRepository over the ApiService.
                    case 20: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        CreateAdViewModel model = new CreateAdViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        Objects.requireNonNull(module);
                        model.repository = new AdRepository(apiService);
                        return (T) model;
                    }
                    // Shares the helper with case 2 but still receives its own new
                    // CustomerRepository.
                    case 21: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        CreateCustomerActivityViewModel model = new CreateCustomerActivityViewModel();
                        model.repository = component.createAddFolderRepository();
                        return (T) model;
                    }
                    // CreateFileRepository goes into the field fileRepository, built over the
                    // ApiService and AppDatabase.
                    case 22: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        CreateFileActivityViewModel model = new CreateFileActivityViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        AppDatabase database = component.appComponent.database.get();
                        Objects.requireNonNull(module);
                        model.fileRepository = new CreateFileRepository(apiService, database);
                        return (T) model;
                    }
                    // fileRepository is set before the paging chain. The two do not depend on each
                    // other, so their order here has no effect.
                    case 23: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        CustomerFileViewModel model = new CustomerFileViewModel();
                        model.fileRepository = component.createCustomerRepository();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        Objects.requireNonNull(module);
                        CustomerFileDataSource dataSource = new CustomerFileDataSource(apiService);
                        model.dataSource = new CustomerFileDataSourceFactory(dataSource);
                        return (T) model;
                    }
                    // CustomerDataSource reads from both the API and the dao, wrapped in
                    // CustomerDataSourceFactory.
                    case 24: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        CustomerViewModel model = new CustomerViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        ContractRepository dao = component.appComponent.dao.get();
                        Objects.requireNonNull(module);
                        CustomerDataSource dataSource = new CustomerDataSource(apiService, dao);
                        model.dataSource = new CustomerDataSourceFactory(dataSource);
                        return (T) model;
                    }
                    // The ApiServiceHolder goes into the field named adviserRepository.
                    case 25: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        EditAdviserViewModel model = new EditAdviserViewModel();
                        model.adviserRepository = new ApiServiceHolder(component.appComponent.apiService.get());
                        return (T) model;
                    }
                    // Reads savedStateModule and apiService twice. The same objects come back both
                    // times, so repository and dataSource share one ApiService.
                    case 26: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        FileCustomerViewModel model = new FileCustomerViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        Objects.requireNonNull(module);
                        model.repository = new FileApiHolder(apiService);
                        SavedStateModule dataSourceModule = component.savedStateModule;
                        ApiService dataSourceApiService = component.appComponent.apiService.get();
                        Objects.requireNonNull(dataSourceModule);
                        FileCustomerDataSource dataSource = new FileCustomerDataSource(dataSourceApiService);
                        model.dataSource = new FileCustomerDataSourceFactory(dataSource);
                        return (T) model;
                    }
                    // Sets the most fields of any case: a paging factory over the API and dao, a
                    // FileRepository, a UserRegionsRepository and an ApiClientHolder over the dao.
                    // dao.get() runs twice and returns the cached object both times.
                    case 27: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        FileingViewModel model = new FileingViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        ContractRepository dao = component.appComponent.dao.get();
                        Objects.requireNonNull(module);
                        FileDataSource dataSource = new FileDataSource(apiService, dao);
                        model.dataSource = new FileDataSourceFactory(dataSource);
                        model.repository = component.createCustomerRepository();
                        model.fileDetailRepository = component.createProjectRepository();
                        model.fileDataRepository = new ApiClientHolder(component.appComponent.dao.get());
                        return (T) model;
                    }
                    // FirstRepository over the ApiService and AppDatabase.
                    case 28: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        FirstFragmentViewModel model = new FirstFragmentViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        AppDatabase database = component.appComponent.database.get();
                        Objects.requireNonNull(module);
                        model.repository = new FirstRepository(apiService, database);
                        return (T) model;
                    }
                    // The repository goes into the field named homeRepository.
                    case 29: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        HomeFragmentViewModel model = new HomeFragmentViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        AppDatabase database = component.appComponent.database.get();
                        Objects.requireNonNull(module);
                        model.homeRepository = new HomeRepository(apiService, database);
                        return (T) model;
                    }
                    // A RemoteDataSource over the ApiService goes into the field named
                    // loginRepository.
                    case 30: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        LoginFragmentViewModel model = new LoginFragmentViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        Objects.requireNonNull(module);
                        model.loginRepository = new RemoteDataSource(apiService);
                        return (T) model;
                    }
                    case 31: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        MySimCardViewModel model = new MySimCardViewModel();
                        ApiService apiService = component.appComponent.apiService.get();
                        return (T) model;
                    }
                    // Cases 32 to 35 each set offlineRepository from createOfflineRepository,
                    // which uses only the dao. These ViewModels get no ApiService.
                    case 32: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        OfflineContractViewModel model = new OfflineContractViewModel();
                        model.offlineRepository = component.createOfflineRepository();
                        return (T) model;
                    }
                    case 33: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        OfflineCustomerViewModel model = new OfflineCustomerViewModel();
                        model.offlineRepository = component.createOfflineRepository();
                        return (T) model;
                    }
                    case 34: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        OfflineMyFileViewModel model = new OfflineMyFileViewModel();
                        model.offlineRepository = component.createOfflineRepository();
                        return (T) model;
                    }
                    case 35: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        OfflineSavedViewModel model = new OfflineSavedViewModel();
                        model.offlineRepository = component.createOfflineRepository();
                        return (T) model;
                    }
                    // QuickShowAdviserDataSource wrapped in its factory, stored in dataSource.
                    case 36: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        QuickShowAdviserViewModel model = new QuickShowAdviserViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        Objects.requireNonNull(module);
                        QuickShowAdviserDataSource dataSource = new QuickShowAdviserDataSource(apiService);
                        model.dataSource = new QuickShowAdviserDataSourceFactory(dataSource);
                        return (T) model;
                    }
                    // SignUpRepository over the ApiService and AppDatabase.
                    case 37: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        SignUpFormViewModel model = new SignUpFormViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        AppDatabase database = component.appComponent.database.get();
                        Objects.requireNonNull(module);
                        model.repository = new SignUpRepository(apiService, database);
                        return (T) model;
                    }
                    // SimCardDataSource wrapped in SimCardDataSourceFactory, stored in dataSource.
                    case 38: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        SimCardViewModel model = new SimCardViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        Objects.requireNonNull(module);
                        SimCardDataSource dataSource = new SimCardDataSource(apiService);
                        model.dataSource = new SimCardDataSourceFactory(dataSource);
                        return (T) model;
                    }
                    // The repository goes into the field named accountRepository.
                    case 39: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        UserAccountFragmentViewModel model = new UserAccountFragmentViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        AppDatabase database = component.appComponent.database.get();
                        Objects.requireNonNull(module);
                        model.accountRepository = new UserAccountRepository(apiService, database);
                        return (T) model;
                    }
                    // UserProfileRepoDeps over the ApiService and AppDatabase.
                    case 40: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        UserProfileViewModel model = new UserProfileViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        AppDatabase database = component.appComponent.database.get();
                        Objects.requireNonNull(module);
                        model.repository = new UserProfileRepoDeps(apiService, database);
                        return (T) model;
                    }
                    // The repository goes into the field named settingsRepository.
                    case 41: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        UserSettingViewModel model = new UserSettingViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        AppDatabase database = component.appComponent.database.get();
                        Objects.requireNonNull(module);
                        model.settingsRepository = new UserSettingRepository(apiService, database);
                        return (T) model;
                    }
                    // ApiDataSource over the ApiService and AppDatabase, the last id, 42.
                    case 42: {
                        ViewModelComponentImpl component = this.viewModelComponent;
                        Objects.requireNonNull(component);
                        VerificationFragmentViewModel model = new VerificationFragmentViewModel();
                        SavedStateModule module = component.savedStateModule;
                        ApiService apiService = component.appComponent.apiService.get();
                        AppDatabase database = component.appComponent.database.get();
                        Objects.requireNonNull(module);
                        model.repository = new ApiDataSource(apiService, database);
                        return (T) model;
                    }
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Per-activity component. It serves the ViewModel factory-factory, sets fields on activities
     * and creates fragment builders. The Activity passed in is not kept, and every injected value
     * comes from the root component.
     */
    public static final class ActivityComponentImpl extends EntryPointComponent {
        public final ActivityComponentImpl activityComponentImpl = this;

        public final ApplicationComponent appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ActivityComponentImpl(ApplicationComponent appComponent,
                                     ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * Rebuilt on every call. It pairs the Application with the set of ViewModel class names
         * this activity may create and a builder for ViewModel components. The provides-method
         * null check runs on the Application first.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appContextModule);
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            // Holds the 37 names for ids 6 to 42, in the same order as the map in
            // getHiltViewModelMap.
            String[] remainingKeys = {"com.vallatia.amlakplus.viewModel.AdviserEstateViewModel",
                    "com.vallatia.amlakplus.viewModel.AdviserFileingSettingViewModel",
                    "com.vallatia.amlakplus.viewModel.AdviserReportSettingViewModel",
                    "com.vallatia.amlakplus.viewModel.AdviserReportViewModel",
                    "com.vallatia.amlakplus.viewModel.AdviserStatisticViewModel",
                    "com.vallatia.amlakplus.viewModel.AdviserViewModel",
                    "com.vallatia.amlakplus.viewModel.BuilderFileViewModel",
                    "com.vallatia.amlakplus.viewModel.BuilderProjectViewModel",
                    "com.vallatia.amlakplus.viewModel.BuilderRequestViewModel",
                    "com.vallatia.amlakplus.viewModel.BuilderViewModel",
                    "com.vallatia.amlakplus.viewModel.BuildingViewModel",
                    "com.vallatia.amlakplus.viewModel.ChoosePackageDetailViewModel",
                    "com.vallatia.amlakplus.viewModel.ChoosePackageTypeViewModel",
                    "com.vallatia.amlakplus.viewModel.ContractViewModel",
                    "com.vallatia.amlakplus.viewModel.CreateAdViewModel",
                    "com.vallatia.amlakplus.viewModel.CreateCustomerActivityViewModel",
                    "com.vallatia.amlakplus.viewModel.CreateFileActivityViewModel",
                    "com.vallatia.amlakplus.viewModel.CustomerFileViewModel",
                    "com.vallatia.amlakplus.viewModel.CustomerViewModel",
                    "com.vallatia.amlakplus.viewModel.EditAdviserViewModel",
                    "com.vallatia.amlakplus.viewModel.FileCustomerViewModel",
                    "com.vallatia.amlakplus.viewModel.FileingViewModel",
                    "com.vallatia.amlakplus.viewModel.FirstFragmentViewModel",
                    "com.vallatia.amlakplus.viewModel.HomeFragmentViewModel",
                    "com.vallatia.amlakplus.viewModel.LoginFragmentViewModel",
                    "com.vallatia.amlakplus.viewModel.MySimCardViewModel",
                    "com.vallatia.amlakplus.viewModel.OfflineContractViewModel",
                    "com.vallatia.amlakplus.viewModel.OfflineCustomerViewModel",
                    "com.vallatia.amlakplus.viewModel.OfflineMyFileViewModel",
                    "com.vallatia.amlakplus.viewModel.OfflineSavedViewModel",
                    "com.vallatia.amlakplus.viewModel.QuickShowAdviserViewModel",
                    "com.vallatia.amlakplus.viewModel.SignUpFormViewModel",
                    "com.vallatia.amlakplus.viewModel.SimCardViewModel",
                    "com.vallatia.amlakplus.viewModel.UserAccountFragmentViewModel",
                    "com.vallatia.amlakplus.viewModel.UserProfileViewModel",
                    "com.vallatia.amlakplus.viewModel.UserSettingViewModel",
                    "com.vallatia.amlakplus.viewModel.VerificationFragmentViewModel"};
            // 43 slots: the first 6 are filled one by one, and arraycopy writes
            // remainingKeys[0..36] into keys[6..42], since 6 + 37 = 43. If remainingKeys held
            // fewer than 37 names, arraycopy would throw IndexOutOfBoundsException. If a slot
            // stayed null, ImmutableSet.copyOf would throw NullPointerException.
            String[] keys = new String[43];
            keys[0] = "com.vallatia.amlakplus.viewModel.AdViewModel";
            keys[1] = "com.vallatia.amlakplus.viewModel.AddContractViewModel";
            keys[2] = "com.vallatia.amlakplus.viewModel.AddFolderViewModel";
            keys[3] = "com.vallatia.amlakplus.viewModel.AdviserAdsListViewModel";
            keys[4] = "com.vallatia.amlakplus.viewModel.AdviserDeletedCustomerViewModel";
            keys[5] = "com.vallatia.amlakplus.viewModel.AdviserDeletedEstateViewModel";
            System.arraycopy(remainingKeys, 0, keys, 6, 37);
            // ImmutableSet.copyOf drops repeated names quietly. A duplicated key would leave fewer
            // than 43 entries rather than raise an error.
            ImmutableSet<String> keySet = ImmutableSet.copyOf(keys);
            // This one builder instance goes to the factory. Its savedStateHandle setter
            // overwrites the stored handle, so each build() uses the handle set most recently.
            ServiceComponentBuilderImpl viewModelComponentBuilder = new ServiceComponentBuilderImpl(appComponent, activityRetainedComponent, null);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keySet, viewModelComponentBuilder);
        }

        @Override
        public void inject(EstateCustomerActivity activity) {
            // Each activity inject method below assigns the result of provideSharedPreferences to
            // the screen's prefs or preferences field. The value is looked up per call but is the
            // same store for the same file name.
            activity.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void inject(AdviserSettingActivity activity) {
            activity.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onItemDeleted(AdviserDeletedItemActivity activity) {
            activity.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void injectEditFileActivity(EditFileActivity activity) {
            activity.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void injectAddFolder(AddFolderActivity activity) {
            activity.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onCustomerReady(CreateCustomerActivity activity) {
            activity.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void inject(CreateAdActivity activity) {
            activity.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onCoWorkerFileChosen(CreateCoWorkerFileActivity activity) {
            activity.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onEstateListReady(AdviserEstateListActivity activity) {
            activity.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void apply(CreateFileActivity activity) {
            activity.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void inject(AdviserAdsListActivity activity) {
            activity.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onAddContract(AddContractActivity activity) {
            activity.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onEstateChosen(CustomerEstateActivity activity) {
            activity.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        /**
         * Besides the ConnectivityManager, builds a new NetworkRequest asking for capability 12 on
         * each injection. appModule is null-checked first, and a null request would throw.
         */
        @Override
        public void injectMainActivity(MainActivity activity) {
            activity.connectivityManager = ApplicationComponent.provideConnectivityManager(appComponent);
            Objects.requireNonNull(appComponent.appModule);
            NetworkRequest request = new NetworkRequest.Builder().addCapability(12).build();
            Objects.requireNonNull(request, "Cannot return null from a non-@Nullable @Provides method");
            activity.networkRequest = request;
        }

        @Override
        public void injectEditAdvisor(EditAdvisorActivity activity) {
            activity.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onPerformance(AdviserPerformanceActivity activity) {
            activity.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        /**
         * Each call returns a new fragment builder that carries this activity component, so
         * fragments can reach its factory-factory.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilderImpl(appComponent, activityRetainedComponent, activityComponentImpl, null);
        }

        /**
         * OfflineActivity and LoginActivity receive no fields from this component.
         */
        @Override
        public void injectOfflineActivity(OfflineActivity activity) {

        }

        @Override
        public void injectLoginActivity(LoginActivity activity) {

        }
    }

    /**
     * Per-fragment component. The Fragment passed in is not kept. All injected values come from
     * the root, and the activity component is used only to supply the ViewModel factory-factory.
     */
    public static final class FragmentComponentImpl extends ApplicationComponentBase {
        public final ApplicationComponent appComponent;

        public final ActivityComponentImpl activityComponent;

        public FragmentComponentImpl(ApplicationComponent appComponent,
                                     ActivityRetainedComponentImpl activityRetainedComponent,
                                     ActivityComponentImpl activityComponent,
                                     Fragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void accept(AdviserDeletedEstatesFragment fragment) {
            // Like the activity methods, each fragment method below writes the shared preferences
            // store into the fragment's prefs or preferences field.
            fragment.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void injectFirstFragment(FirstFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void inject(MySimCardsFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onContractLoaded(ContractFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void inject(SavedFolderFileFragment fragment) {
            fragment.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void accept(AdviserReportSettingFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onAllMyFilesSelected(AllMyFilesFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onFileingSelected(FileingFragment fragment) {
            fragment.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void inject(UpdatedFileFragment fragment) {
            fragment.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onSheypoorAds(SheypoorAdsFragment fragment) {
            ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void injectMyFilesFragment(MyFilesFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void inject(CallSupportToUseServicesFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void inject(UserAccountFragment fragment) {
            fragment.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void inject(CustomersFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void injectOfflineHome(OfflineHomeFragment fragment) {
            // The only fragment here that receives both a ConnectivityManager and
            // SharedPreferences.
            fragment.connectivityManager = ApplicationComponent.provideConnectivityManager(appComponent);
            fragment.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onSavedFragment(SavedFragment fragment) {
            fragment.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void inject(BuilderRequestFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void injectMyAdvisersFragment(MyAdvisersFragment fragment) {
            fragment.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onFilesOfMe(FilesOfMeFragment fragment) {
            fragment.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void inject(FilesOfCoWorkerFragment fragment) {
            fragment.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onEvent(AdviserStatisticFragment fragment) {
            fragment.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void inject(ProjectMapFragment fragment) {
            fragment.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onMyAdsSelected(MyAdsFragment fragment) {
            fragment.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void inject(HomeFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void inject(CoWorkerFileFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        /**
         * Delegates to the owning activity, so a fragment's ViewModels use the same 43 keys, with
         * a newly built factory-factory on each call.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public void onDivarAdsReady(DivarAdsFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void inject(HotFilesFragment fragment) {
            fragment.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void inject(VIPFilesFragment fragment) {
            fragment.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onSettingChanged(NotificationSettingFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onResult(AdviserFileingSettingFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void injectProSearchFragment(ProSearchFragment fragment) {
            fragment.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void injectVerificationFragment(VerificationFragment fragment) {
            fragment.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void injectProjectListFragment(ProjectListFragment fragment) {
            fragment.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void injectUserProfile(UserProfileFragment fragment) {
            fragment.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void injectChoosePackageTypeFragment(ChoosePackageTypeFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onBuildersLoaded(BuildersFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onQuickShow(AdvisersQuickShowFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void inject(FileingSettingFragment fragment) {
            fragment.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onFileSelected(AllSavedFileFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void bind(MyFileFolderFileFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onChoosePackageDetail(ChoosePackageDetailFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void injectSignUpFormFragment(SignUpFormFragment fragment) {
            fragment.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void visit(AllFilesFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onBuildersSelected(BuildersListFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void accept(BuilderFileingFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onResult(AdviserDeletedCustomerFragment fragment) {
            fragment.preferences = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        @Override
        public void onAdvisersReady(AdvisersFragment fragment) {
            fragment.prefs = ApplicationComponent.provideSharedPreferences(appComponent);
        }

        /**
         * OfflineContractFragment, OfflineMyFilesFragment, LoginFragment, OfflineCustomersFragment
         * and OfflineSavedFragment receive no fields.
         */
        @Override
        public void inject(OfflineContractFragment fragment) {

        }

        @Override
        public void inject(OfflineMyFilesFragment fragment) {

        }

        @Override
        public void injectLoginFragment(LoginFragment fragment) {

        }

        @Override
        public void inject(OfflineCustomersFragment fragment) {

        }

        @Override
        public void onOfflineSaved(OfflineSavedFragment fragment) {

        }
    }

    /**
     * Despite its name, this builds ViewModel components. savedStateHandle must be called before
     * build(), and the field named lifecycle holds that SavedStateHandle.
     */
    public static final class ServiceComponentBuilderImpl implements ViewModelComponentBuilder {
        public SavedStateHandle lifecycle;

        public final ApplicationComponent appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ServiceComponentBuilderImpl(ApplicationComponent appComponent,
                                           ActivityRetainedComponentImpl activityRetainedComponent,
                                           ServiceBuilderAccess access) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ServiceComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
            // checkNotNull throws NullPointerException on a null handle, so the setter never
            // stores null. It returns this to allow chaining into build().
            this.lifecycle = Preconditions.checkNotNull(handle);
            return this;
        }

        /**
         * The view model component gets a new SavedStateModule each time, as Dagger creates a
         * module with a no-argument constructor itself.
         */
        @Override
        public ViewModelComponent build() {
            // Throws IllegalStateException if no handle was ever set, which stops a
            // ViewModelComponentImpl from being built without one.
            Preconditions.checkBuilderRequirement(lifecycle, SavedStateHandle.class);
            return new ViewModelComponentImpl(appComponent, activityRetainedComponent, new SavedStateModule(), lifecycle, null);
        }
    }

    /**
     * Builder for fragment components. fragment() must be called before build(), and the field
     * named fragmentManager holds that Fragment.
     */
    public static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
        public Fragment fragmentManager;

        public final ApplicationComponent appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final ActivityComponentImpl activityComponent;

        public FragmentComponentBuilderImpl(ApplicationComponent appComponent,
                                            ActivityRetainedComponentImpl activityRetainedComponent,
                                            ActivityComponentImpl activityComponent,
                                            FragmentBuilderAccess access) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilderImpl fragment(Fragment fragment) {
            // A null fragment throws NullPointerException here instead of being stored.
            this.fragmentManager = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Throws IllegalStateException if fragment() was not called first.
            Preconditions.checkBuilderRequirement(fragmentManager, Fragment.class);
            return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragmentManager);
        }
    }

    /**
     * Builder for activity components. activity() must be called before build(), and each build()
     * returns a new ActivityComponentImpl.
     */
    public static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
        public Activity activity;

        public final ApplicationComponent appComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ActivityComponentBuilderImpl(ApplicationComponent appComponent,
                                            ActivityRetainedComponentImpl activityRetainedComponent,
                                            ActivityBuilderAccess access) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilderImpl activity(Activity activity) {
            // A null activity throws NullPointerException here.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Throws IllegalStateException when build() runs before activity() has been called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
        }
    }
}
