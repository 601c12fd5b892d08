/*
 * Wires the water notification trigger creation fragment to its view model within the dashboard
 * activity's scope. The constructor chains provider factories: application repository providers
 * feed use-case providers, and those feed one view model provider. Only providers are stored, so
 * no use case or view model is built during wiring. The fragment passed in is wrapped so the
 * saved-state module can derive a SavedStateHandle from it. inject then sets the fragment's
 * Android injector, its logger and its view model factory, in that order.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.CreateWaterNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.CreateWaterNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindCreateWaterNotificationTriggerFragment;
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
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateWaterNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateWaterNotificationTriggerFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateWaterNotificationTriggerViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateWaterNotificationTriggerSubcomponent implements DashboardActivityModule_BindCreateWaterNotificationTriggerFragment.CreateWaterNotificationTriggerFragmentSubcomponent {
  // Source of every repository provider used in the constructor, and of the logger that inject
  // reads on each call.
  public final ApplicationComponentImpl appComponent;

  // Kept only for inject, which passes the value returned by its a() method as the fragment's
  // Android injector.
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public final ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase_Factory observeTriggerAvailableLocationsUseCaseProvider;

  public final CheckIfNotificationTriggerExistsUseCase_Factory checkIfNotificationTriggerExistsUseCaseProvider;

  public final DralaVanModule_ProvideCreatesNotificationTriggerFactory createsNotificationTriggerProvider;

  // Raw Factory wrapping the fragment given to the constructor; its get returns that same fragment
  // instance.
  public final dagger.internal.Factory fragmentInstanceFactory;

  public final CreateWaterNotificationTriggerViewModel_Factory createWaterNotificationTriggerViewModelProvider;

  public CreateWaterNotificationTriggerSubcomponent(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent,
      CreateWaterNotificationTriggerFragmentSavedStateHandleModule createWaterNotificationTriggerFragmentSavedStateHandleModuleParam,
      DralaVanModule dralaVanModuleParam,
      CreateWaterNotificationTriggerFragment createWaterNotificationTriggerFragmentParam) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
    // Kept in a local variable rather than a field because only the trigger-location use case on
    // the next line consumes it.
    ObserveAllLocationsUseCase_Factory observeAllLocationsUseCaseProvider = ObserveAllLocationsUseCase_Factory.create(appComponent.provideLocationsRepositoryProvider);
    // The device repository provider goes through a raw Provider cast, which the unchecked and
    // rawtypes suppressions on the class allow.
    this.observeTriggerAvailableLocationsUseCaseProvider = ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase_Factory.create(appComponent.provideNotificationRulesRepositoryProvider, observeAllLocationsUseCaseProvider, (Provider) appComponent.deviceRepositoryImplProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    this.checkIfNotificationTriggerExistsUseCaseProvider = CheckIfNotificationTriggerExistsUseCase_Factory.create(appComponent.provideNotificationRulesRepositoryProvider);
    // The module parameter builds the trigger-creating dependency from two use cases: the
    // existence check above, and a creation use case built inline from the same notification rules
    // repository plus the device repository.
    this.createsNotificationTriggerProvider = DralaVanModule_ProvideCreatesNotificationTriggerFactory.create(dralaVanModuleParam, checkIfNotificationTriggerExistsUseCaseProvider, CreateNotificationTriggerUseCase_Factory.create(appComponent.provideNotificationRulesRepositoryProvider, (Provider) appComponent.deviceRepositoryImplProvider));
    // Must be assigned before the view model provider below, which hands it to the saved-state
    // module factory; as a blank final it cannot be read before this line.
    this.fragmentInstanceFactory = InstanceFactory.create(createWaterNotificationTriggerFragmentParam);
    // Joins the location provider, the trigger-creating provider, a SavedStateHandle derived from
    // the fragment and the default dispatcher into the single provider that inject wraps.
    this.createWaterNotificationTriggerViewModelProvider = CreateWaterNotificationTriggerViewModel_Factory.create(observeTriggerAvailableLocationsUseCaseProvider, createsNotificationTriggerProvider, CreateWaterNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(createWaterNotificationTriggerFragmentSavedStateHandleModuleParam, fragmentInstanceFactory), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
  }

  @Override
  public void inject(CreateWaterNotificationTriggerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardComponent.a());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
    // DoubleCheck.lazy asks the view model provider at most once, on first use, and caches that
    // result; each inject call creates a new lazy and a new ViewModelFactory.
    CreateWaterNotificationTriggerFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(createWaterNotificationTriggerViewModelProvider)));
  }
}
