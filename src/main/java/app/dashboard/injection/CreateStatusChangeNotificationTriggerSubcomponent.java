/*
 * Wires the status-change notification trigger screen to its view model. The constructor builds a
 * chain of providers over repositories held by the application component, ending in one provider
 * for the view model. inject() then fills the fragment's members from that chain. The fragment
 * handed to the constructor is captured, so the SavedStateHandle binding can be derived from that
 * same fragment. None of these providers is wrapped in DoubleCheck here, so the only caching is
 * the lazy wrapper made on each injection.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.CreateStatusChangeNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.CreateStatusChangeNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.core.navigation.decoder.UriDecoder_Factory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindCreateStatusChangeNotificationTriggerFragment;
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
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateStatusChangeNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateStatusChangeNotificationTriggerFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateStatusChangeNotificationTriggerViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateStatusChangeNotificationTriggerSubcomponent implements DashboardActivityModule_BindCreateStatusChangeNotificationTriggerFragment.CreateStatusChangeNotificationTriggerFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  // Kept as a field so the view model provider below can take it as its first input.
  public final ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase_Factory observeTriggerAvailableLocationsWithFilteredDevicesUseCaseProvider;

  // Checks for an existing trigger on the notification rules repository; it is wired into the
  // DralaVan module's trigger-creation binding below.
  public final CheckIfNotificationTriggerExistsUseCase_Factory checkIfNotificationTriggerExistsUseCaseProvider;

  // Module-provided binding that combines the existence check with the create-trigger use case. It
  // is built from the DralaVanModule instance passed to this constructor.
  public final DralaVanModule_ProvideCreatesNotificationTriggerFactory provideCreatesNotificationTriggerProvider;

  // Holds the fragment given at construction, so the SavedStateHandle provider can reach it.
  public final dagger.internal.Factory createStatusChangeNotificationTriggerFragmentParamProvider;

  public final CreateStatusChangeNotificationTriggerViewModel_Factory createStatusChangeNotificationTriggerViewModelProvider;

  public CreateStatusChangeNotificationTriggerSubcomponent(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl,
      CreateStatusChangeNotificationTriggerFragmentSavedStateHandleModule createStatusChangeNotificationTriggerFragmentSavedStateHandleModuleParam,
      DralaVanModule dralaVanModuleParam,
      CreateStatusChangeNotificationTriggerFragment createStatusChangeNotificationTriggerFragmentParam) {
    this.appComponent = appComponent;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    // Kept local because its only consumer is the available-locations use case built next.
    ObserveAllLocationsUseCase_Factory observeAllLocationsUseCaseProvider = ObserveAllLocationsUseCase_Factory.create(appComponent.provideLocationsRepositoryProvider);
    // Combines the notification rules repository, all observed locations, the device repository
    // and the default dispatcher to list the locations and devices a trigger can use.
    this.observeTriggerAvailableLocationsWithFilteredDevicesUseCaseProvider = ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase_Factory.create(
        appComponent.provideNotificationRulesRepositoryProvider, observeAllLocationsUseCaseProvider,
        (Provider) appComponent.deviceRepositoryImplProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    this.checkIfNotificationTriggerExistsUseCaseProvider = CheckIfNotificationTriggerExistsUseCase_Factory.create(appComponent.provideNotificationRulesRepositoryProvider);
    // Both inputs read from the same notification rules repository provider. The create use case
    // also gets the device repository and is built inline, since nothing else here uses it.
    this.provideCreatesNotificationTriggerProvider = DralaVanModule_ProvideCreatesNotificationTriggerFactory.create(
        dralaVanModuleParam, checkIfNotificationTriggerExistsUseCaseProvider,
        CreateNotificationTriggerUseCase_Factory.create(appComponent.provideNotificationRulesRepositoryProvider, (Provider) appComponent.deviceRepositoryImplProvider));
    // InstanceFactory returns this exact fragment on every get(). It rejects null, so building
    // this subcomponent with a null fragment fails at this step.
    this.createStatusChangeNotificationTriggerFragmentParamProvider = InstanceFactory.create(createStatusChangeNotificationTriggerFragmentParam);
    // The five inputs are passed positionally: available locations, trigger creation, the
    // SavedStateHandle derived from the module and the fragment, a UriDecoder, and the default
    // dispatcher. Their order must match the factory's create signature.
    this.createStatusChangeNotificationTriggerViewModelProvider = CreateStatusChangeNotificationTriggerViewModel_Factory.create(
        observeTriggerAvailableLocationsWithFilteredDevicesUseCaseProvider, provideCreatesNotificationTriggerProvider,
        CreateStatusChangeNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(
            createStatusChangeNotificationTriggerFragmentSavedStateHandleModuleParam, createStatusChangeNotificationTriggerFragmentParamProvider),
        (Provider) UriDecoder_Factory.create(), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
  }

  @Override
  public void inject(CreateStatusChangeNotificationTriggerFragment createStatusChangeNotificationTriggerFragment) {
    // The injected fragment returned by the helper is dropped, because the AndroidInjector
    // contract returns nothing.
    injectCreateStatusChangeNotificationTriggerFragment(createStatusChangeNotificationTriggerFragment);
  }

  private CreateStatusChangeNotificationTriggerFragment injectCreateStatusChangeNotificationTriggerFragment(
      CreateStatusChangeNotificationTriggerFragment instance) {
    // Members are set in order: the AndroidInjector first, then the logger, then the view model
    // factory. The logger is read from the application component right away.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.a());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
    // A new ViewModelFactory over a new Lazy is made on each injection. DoubleCheck makes the
    // first read build the view model, and later reads on that same Lazy return it.
    CreateStatusChangeNotificationTriggerFragment_MembersInjector.injectViewModelFactory(instance,
        new ViewModelFactory<>(DoubleCheck.lazy(createStatusChangeNotificationTriggerViewModelProvider)));
    return instance;
  }
}
