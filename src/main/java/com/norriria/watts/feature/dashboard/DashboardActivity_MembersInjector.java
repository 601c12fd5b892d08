/*
 * Fills a DashboardActivity's injected fields from sixteen providers. The constructor or create
 * only stores the providers, and injectMembers reads them, calling each provider's get() once per
 * call. It writes the results into the activity, first the base class's Android injector through
 * DaggerAppCompatActivity_MembersInjector, then the activity's own fields one after another
 * through the static inject methods. Those static methods can also be called on their own, so
 * other code can set a single field without holding any providers.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.analytics.ScreenViewRecorder;
import com.norriria.watts.core.datamigration.ExecuteMigrationsUseCase;
import com.norriria.watts.core.synchronisations.Synchronisations;
import com.norriria.watts.core.work.domain.usecase.ScheduleAllJobsUseCase;
import com.norriria.watts.feature.dashboard.bottomnavigation.VelvoNexBottomNavigationState;
import com.norriria.watts.feature.inappreview.domain.usecase.ReportInAppReviewStateUseCase;
import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.settingsdb.domain.usecase.CheckSettingExistsUseCase;
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueFlowUseCase;
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueUseCase;
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase;
import com.norriria.watts.velvonex.appbar.LocationTopAppBarViewModel;
import com.norriria.watts.velvonex.feature.privivio.ui.ConfirmPriviVioViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Holds no state besides the final provider references, so one instance can inject any number of
 * activities, and each call asks the providers again.
 */
@QualifierMetadata
@DaggerGenerated
public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  /**
   * Feeds the base class's androidInjector field, not a field declared on DashboardActivity, so
   * this class has no static inject method for it.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ScreenViewRecorder> screenViewRecorderProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * One of three ViewModelFactory providers that differ only in type argument (DashboardViewModel
   * here, ConfirmPriviVioViewModel and LocationTopAppBarViewModel below), which keeps the bindings
   * and target fields apart.
   */
  public final Provider<ViewModelFactory<DashboardViewModel>> viewModelFactoryProvider;

  public final Provider<Synchronisations> synchronisationsProvider;

  public final Provider<ViewModelFactory<ConfirmPriviVioViewModel>> priviVioViewModelFactoryProvider;

  public final Provider<GetSettingValueUseCase> getSettingValueUseCaseProvider;

  public final Provider<CheckSettingExistsUseCase> checkSettingExistsUseCaseProvider;

  public final Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider;

  public final Provider<ScheduleAllJobsUseCase> scheduleAllJobsUseCaseProvider;

  public final Provider<ExecuteMigrationsUseCase> executeMigrationsUseCaseProvider;

  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public final Provider<VelvoNexBottomNavigationState> bottomNavigationStateProvider;

  public final Provider<GetSettingValueFlowUseCase> getSettingValueFlowUseCaseProvider;

  public final Provider<ReportInAppReviewStateUseCase> reportInAppReviewStateUseCaseProvider;

  public final Provider<ViewModelFactory<LocationTopAppBarViewModel>> appBarViewModelFactoryProvider;

  /**
   * Only stores the providers and calls no get(), so constructing the injector resolves no
   * dependency. Nothing is checked for null: a null provider fails with a NullPointerException
   * only when injectMembers reaches it.
   */
  public DashboardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenViewRecorder> screenViewRecorderProvider, Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<DashboardViewModel>> viewModelFactoryProvider,
      Provider<Synchronisations> synchronisationsProvider,
      Provider<ViewModelFactory<ConfirmPriviVioViewModel>> priviVioViewModelFactoryProvider,
      Provider<GetSettingValueUseCase> getSettingValueUseCaseProvider,
      Provider<CheckSettingExistsUseCase> checkSettingExistsUseCaseProvider,
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider,
      Provider<ScheduleAllJobsUseCase> scheduleAllJobsUseCaseProvider,
      Provider<ExecuteMigrationsUseCase> executeMigrationsUseCaseProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<VelvoNexBottomNavigationState> bottomNavigationStateProvider,
      Provider<GetSettingValueFlowUseCase> getSettingValueFlowUseCaseProvider,
      Provider<ReportInAppReviewStateUseCase> reportInAppReviewStateUseCaseProvider,
      Provider<ViewModelFactory<LocationTopAppBarViewModel>> appBarViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.screenViewRecorderProvider = screenViewRecorderProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.synchronisationsProvider = synchronisationsProvider;
    this.priviVioViewModelFactoryProvider = priviVioViewModelFactoryProvider;
    this.getSettingValueUseCaseProvider = getSettingValueUseCaseProvider;
    this.checkSettingExistsUseCaseProvider = checkSettingExistsUseCaseProvider;
    this.saveSettingValueUseCaseProvider = saveSettingValueUseCaseProvider;
    this.scheduleAllJobsUseCaseProvider = scheduleAllJobsUseCaseProvider;
    this.executeMigrationsUseCaseProvider = executeMigrationsUseCaseProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.bottomNavigationStateProvider = bottomNavigationStateProvider;
    this.getSettingValueFlowUseCaseProvider = getSettingValueFlowUseCaseProvider;
    this.reportInAppReviewStateUseCaseProvider = reportInAppReviewStateUseCaseProvider;
    this.appBarViewModelFactoryProvider = appBarViewModelFactoryProvider;
  }

  /**
   * Static entry point taking the providers in the constructor's order and returning the injector
   * typed as MembersInjector<DashboardActivity>, so callers never see the concrete class.
   */
  public static MembersInjector<DashboardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenViewRecorder> screenViewRecorderProvider, Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<DashboardViewModel>> viewModelFactoryProvider,
      Provider<Synchronisations> synchronisationsProvider,
      Provider<ViewModelFactory<ConfirmPriviVioViewModel>> priviVioViewModelFactoryProvider,
      Provider<GetSettingValueUseCase> getSettingValueUseCaseProvider,
      Provider<CheckSettingExistsUseCase> checkSettingExistsUseCaseProvider,
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider,
      Provider<ScheduleAllJobsUseCase> scheduleAllJobsUseCaseProvider,
      Provider<ExecuteMigrationsUseCase> executeMigrationsUseCaseProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<VelvoNexBottomNavigationState> bottomNavigationStateProvider,
      Provider<GetSettingValueFlowUseCase> getSettingValueFlowUseCaseProvider,
      Provider<ReportInAppReviewStateUseCase> reportInAppReviewStateUseCaseProvider,
      Provider<ViewModelFactory<LocationTopAppBarViewModel>> appBarViewModelFactoryProvider) {
    return new DashboardActivity_MembersInjector(androidInjectorProvider, screenViewRecorderProvider, loggerProvider, viewModelFactoryProvider, synchronisationsProvider, priviVioViewModelFactoryProvider, getSettingValueUseCaseProvider, checkSettingExistsUseCaseProvider, saveSettingValueUseCaseProvider, scheduleAllJobsUseCaseProvider, executeMigrationsUseCaseProvider, locationsRepositoryProvider, bottomNavigationStateProvider, getSettingValueFlowUseCaseProvider, reportInAppReviewStateUseCaseProvider, appBarViewModelFactoryProvider);
  }

  /**
   * Sets every injected field on the given activity, in the same order as the provider fields are
   * declared above. If a provider's get() throws, fields set before it keep their new values and
   * the rest keep whatever they held, leaving the activity partly injected.
   */
  @Override
  public void injectMembers(DashboardActivity instance) {
    // The base class's injector is set before any of the activity's own fields, matching Dagger's
    // supertype-first injection order.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectScreenViewRecorder(instance, screenViewRecorderProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSynchronisations(instance, synchronisationsProvider.get());
    injectPriviVioViewModelFactory(instance, priviVioViewModelFactoryProvider.get());
    injectGetSettingValueUseCase(instance, getSettingValueUseCaseProvider.get());
    injectCheckSettingExistsUseCase(instance, checkSettingExistsUseCaseProvider.get());
    injectSaveSettingValueUseCase(instance, saveSettingValueUseCaseProvider.get());
    injectScheduleAllJobsUseCase(instance, scheduleAllJobsUseCaseProvider.get());
    injectExecuteMigrationsUseCase(instance, executeMigrationsUseCaseProvider.get());
    injectLocationsRepository(instance, locationsRepositoryProvider.get());
    injectBottomNavigationState(instance, bottomNavigationStateProvider.get());
    injectGetSettingValueFlowUseCase(instance, getSettingValueFlowUseCaseProvider.get());
    injectReportInAppReviewStateUseCase(instance, reportInAppReviewStateUseCaseProvider.get());
    injectAppBarViewModelFactory(instance, appBarViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so DashboardActivity.screenViewRecorder must be visible from this
   * package, that is, not private. The annotation records the fully qualified field this method
   * writes.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.DashboardActivity.screenViewRecorder")
  public static void injectScreenViewRecorder(DashboardActivity instance,
      ScreenViewRecorder screenViewRecorder) {
    instance.screenViewRecorder = screenViewRecorder;
  }

  /**
   * Overwrites any existing logger without checking it, and a null argument is stored as is.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.DashboardActivity.logger")
  public static void injectLogger(DashboardActivity instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Receives the factory for DashboardViewModel, not the ViewModel itself, so building the
   * ViewModel is left to the activity's own code.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.DashboardActivity.viewModelFactory")
  public static void injectViewModelFactory(DashboardActivity instance,
      ViewModelFactory<DashboardViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Plain field write that can be called alone, for example from a test, to put in a different
   * Synchronisations.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.DashboardActivity.synchronisations")
  public static void injectSynchronisations(DashboardActivity instance,
      Synchronisations synchronisations) {
    instance.synchronisations = synchronisations;
  }

  /**
   * Same shape as the other ViewModelFactory setters, told apart only by the
   * ConfirmPriviVioViewModel type argument.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.DashboardActivity.priviVioViewModelFactory")
  public static void injectPriviVioViewModelFactory(DashboardActivity instance,
      ViewModelFactory<ConfirmPriviVioViewModel> priviVioViewModelFactory) {
    instance.priviVioViewModelFactory = priviVioViewModelFactory;
  }

  /**
   * The three settings use cases (get, check, save) arrive through separate providers and setters,
   * so each can be set or replaced on its own.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.DashboardActivity.getSettingValueUseCase")
  public static void injectGetSettingValueUseCase(DashboardActivity instance,
      GetSettingValueUseCase getSettingValueUseCase) {
    instance.getSettingValueUseCase = getSettingValueUseCase;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.DashboardActivity.checkSettingExistsUseCase")
  public static void injectCheckSettingExistsUseCase(DashboardActivity instance,
      CheckSettingExistsUseCase checkSettingExistsUseCase) {
    instance.checkSettingExistsUseCase = checkSettingExistsUseCase;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.DashboardActivity.saveSettingValueUseCase")
  public static void injectSaveSettingValueUseCase(DashboardActivity instance,
      SaveSettingValueUseCase saveSettingValueUseCase) {
    instance.saveSettingValueUseCase = saveSettingValueUseCase;
  }

  /**
   * Only stores the use case, and nothing in this injector runs it.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.DashboardActivity.scheduleAllJobsUseCase")
  public static void injectScheduleAllJobsUseCase(DashboardActivity instance,
      ScheduleAllJobsUseCase scheduleAllJobsUseCase) {
    instance.scheduleAllJobsUseCase = scheduleAllJobsUseCase;
  }

  /**
   * Stores the migrations use case without invoking it, so injection itself executes no migration.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.DashboardActivity.executeMigrationsUseCase")
  public static void injectExecuteMigrationsUseCase(DashboardActivity instance,
      ExecuteMigrationsUseCase executeMigrationsUseCase) {
    instance.executeMigrationsUseCase = executeMigrationsUseCase;
  }

  /**
   * Stores the repository reference, and nothing is read from it during injection.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.DashboardActivity.locationsRepository")
  public static void injectLocationsRepository(DashboardActivity instance,
      LocationsRepository locationsRepository) {
    instance.locationsRepository = locationsRepository;
  }

  /**
   * Gives the activity whatever VelvoNexBottomNavigationState the provider returned; whether that
   * instance is shared with other objects depends on the binding's scope.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.DashboardActivity.bottomNavigationState")
  public static void injectBottomNavigationState(DashboardActivity instance,
      VelvoNexBottomNavigationState bottomNavigationState) {
    instance.bottomNavigationState = bottomNavigationState;
  }

  /**
   * Separate from getSettingValueUseCase above, since each setting reader has its own field and
   * provider.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.DashboardActivity.getSettingValueFlowUseCase")
  public static void injectGetSettingValueFlowUseCase(DashboardActivity instance,
      GetSettingValueFlowUseCase getSettingValueFlowUseCase) {
    instance.getSettingValueFlowUseCase = getSettingValueFlowUseCase;
  }

  /**
   * Like the other use-case setters, it accepts the instance without calling it.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.DashboardActivity.reportInAppReviewStateUseCase")
  public static void injectReportInAppReviewStateUseCase(DashboardActivity instance,
      ReportInAppReviewStateUseCase reportInAppReviewStateUseCase) {
    instance.reportInAppReviewStateUseCase = reportInAppReviewStateUseCase;
  }

  /**
   * Last field written by injectMembers.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.DashboardActivity.appBarViewModelFactory")
  public static void injectAppBarViewModelFactory(DashboardActivity instance,
      ViewModelFactory<LocationTopAppBarViewModel> appBarViewModelFactory) {
    instance.appBarViewModelFactory = appBarViewModelFactory;
  }
}
