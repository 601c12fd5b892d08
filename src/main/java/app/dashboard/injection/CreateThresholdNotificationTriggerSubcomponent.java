/*
 * Builds the dependency graph for one CreateThresholdNotificationTriggerFragment and injects it.
 * The constructor chains Dagger factories over repository providers owned by the application
 * component: a locations-with-devices use case, a trigger-existence check that feeds the DralaVan
 * module's trigger-creation binding, and the fragment wrapped as a provider for its saved-state
 * handle. All of these feed the view-model factory. inject then sets the fragment's Android
 * injector, its logger and a ViewModelFactory that reaches the view model lazily.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.CreateThresholdNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.CreateThresholdNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindCreateThresholdNotificationTriggerFragment;
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule_ProvideCreatesNotificationTriggerFactory;
import com.norriria.watts.velvonex.feature.dralavan.domain.CheckIfNotificationTriggerExistsUseCase_Factory;
import com.norriria.watts.velvonex.feature.dralavan.domain.CreateNotificationTriggerUseCase_Factory;
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase_Factory;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateThresholdNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateThresholdNotificationTriggerFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateThresholdNotificationTriggerViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CreateThresholdNotificationTriggerSubcomponent implements DashboardActivityModule_BindCreateThresholdNotificationTriggerFragment.CreateThresholdNotificationTriggerFragmentSubcomponent {
  public final ApplicationComponentImpl applicationComponentImpl;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  /**
   * Shared by reference into the view-model factory, so the locations use case is built only
   * through that factory.
   */
  public final ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase_Factory observeTriggerAvailableLocationsWithFilteredDevicesUseCaseProvider;

  public final CheckIfNotificationTriggerExistsUseCase_Factory checkIfNotificationTriggerExistsUseCaseProvider;

  public final DralaVanModule_ProvideCreatesNotificationTriggerFactory provideCreatesNotificationTriggerProvider;

  /**
   * Typed as a plain Dagger Factory because it only wraps the fragment instance passed to the
   * constructor.
   */
  public final dagger.internal.Factory arg0Provider;

  public final CreateThresholdNotificationTriggerViewModel_Factory createThresholdNotificationTriggerViewModelProvider;

  public CreateThresholdNotificationTriggerSubcomponent(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl,
      CreateThresholdNotificationTriggerFragmentSavedStateHandleModule createThresholdNotificationTriggerFragmentSavedStateHandleModuleParam,
      DralaVanModule dralaVanModuleParam,
      CreateThresholdNotificationTriggerFragment arg0Param) {
    this.applicationComponentImpl = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    // Combines the notification-rules repository, an ObserveAllLocations use case over the
    // locations repository, the device repository and the default dispatcher. Only providers are
    // passed, so no repository is touched while the subcomponent is constructed.
    this.observeTriggerAvailableLocationsWithFilteredDevicesUseCaseProvider = ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase_Factory.create(applicationComponentImpl.provideNotificationRulesRepositoryProvider, ObserveAllLocationsUseCase_Factory.create(applicationComponentImpl.provideLocationsRepositoryProvider), (Provider) applicationComponentImpl.deviceRepositoryImplProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    this.checkIfNotificationTriggerExistsUseCaseProvider = CheckIfNotificationTriggerExistsUseCase_Factory.create(applicationComponentImpl.provideNotificationRulesRepositoryProvider);
    // The trigger-creation binding receives the existence check assigned on the line above, plus a
    // CreateNotificationTrigger use case. That use case shares the same notification-rules and
    // device repository providers as the locations use case.
    this.provideCreatesNotificationTriggerProvider = DralaVanModule_ProvideCreatesNotificationTriggerFactory.create(dralaVanModuleParam, checkIfNotificationTriggerExistsUseCaseProvider, CreateNotificationTriggerUseCase_Factory.create(applicationComponentImpl.provideNotificationRulesRepositoryProvider, (Provider) applicationComponentImpl.deviceRepositoryImplProvider));
    // InstanceFactory rejects a null fragment. This assignment must precede the view-model line,
    // which reads arg0Provider and would otherwise pass null to the saved-state factory.
    this.arg0Provider = InstanceFactory.create(arg0Param);
    // Reads the two providers assigned above, so those assignments must stay earlier. The
    // saved-state handle factory is built inline from the module and the fragment provider, and a
    // second default-dispatcher factory is created for the view model itself.
    this.createThresholdNotificationTriggerViewModelProvider = CreateThresholdNotificationTriggerViewModel_Factory.create(observeTriggerAvailableLocationsWithFilteredDevicesUseCaseProvider, provideCreatesNotificationTriggerProvider, CreateThresholdNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(createThresholdNotificationTriggerFragmentSavedStateHandleModuleParam, arg0Provider), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
  }

  @Override
  public final void inject(CreateThresholdNotificationTriggerFragment fragment) {
    // The injector given to the DaggerFragment base is taken from the dashboard subcomponent on
    // every inject call and is not stored in this object.
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dashboardActivitySubcomponentImpl.a());
    // The logger is fetched from the application component at inject time, and the untyped result
    // is cast to Logger.
    BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) applicationComponentImpl.loggerProvider.get());
    // DoubleCheck.lazy defers building the view model until the lazy is first read, then reuses
    // that instance. Each inject call creates a new lazy, so a re-injected fragment gets its own
    // view model.
    CreateThresholdNotificationTriggerFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(createThresholdNotificationTriggerViewModelProvider)));
  }
}
