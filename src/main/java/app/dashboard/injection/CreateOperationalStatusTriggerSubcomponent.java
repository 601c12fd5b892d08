/*
 * Builds the dependency graph for one CreateOperationalStatusNotificationTriggerFragment and then
 * injects that fragment. The constructor wires Dagger factories into one view-model factory,
 * drawing on application providers (notification rules, locations, devices) and on the fragment
 * itself. Nothing is instantiated at that point, because each create() only stores the providers
 * it is given. A later inject() call with the fragment fills in its Android injector, its logger
 * and a ViewModelFactory that builds the view model only when first asked.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.CreateOperationalStatusNotificationFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.CreateOperationalStatusNotificationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindCreateOperationalStatusNotificationTriggerFragment;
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
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateOperationalStatusNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateOperationalStatusNotificationTriggerFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateOperationalStatusNotificationTriggerViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CreateOperationalStatusTriggerSubcomponent implements DashboardActivityModule_BindCreateOperationalStatusNotificationTriggerFragment.CreateOperationalStatusNotificationTriggerFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;
  public final DashboardActivitySubcomponentImpl activityComponent;
  /**
   * Wraps the exact fragment passed to the constructor as a provider. The saved-state handle
   * factory below can then take it like any other dependency.
   */
  public final dagger.internal.Factory fragmentFactory;
  /**
   * Kept in a field and also passed to the trigger-creation provider. Sharing the factory object
   * shares only the wiring: each get() on an unscoped Dagger factory builds a new use case.
   */
  public final CheckIfNotificationTriggerExistsUseCase_Factory checkIfNotificationTriggerExistsUseCaseFactory;
  public final DralaVanModule_ProvideCreatesNotificationTriggerFactory provideCreatesNotificationTriggerProvider;
  public final ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase_Factory observeTriggerAvailableLocationsWithFilteredDevicesUseCaseFactory;
  public final CreateOperationalStatusNotificationTriggerViewModel_Factory createOperationalStatusNotificationTriggerViewModelFactory;

  public CreateOperationalStatusTriggerSubcomponent(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent,
      CreateOperationalStatusNotificationFragmentSavedStateHandleModule createOperationalStatusNotificationFragmentSavedStateHandleModuleParam,
      DralaVanModule dralaVanModuleParam,
      CreateOperationalStatusNotificationTriggerFragment arg) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;


      this.fragmentFactory = InstanceFactory.create(arg);

    // Location observation combines four inputs: the notification-rules repository, a locations
    // use case built inline from the locations repository, the device repository and the default
    // dispatcher.
    this.observeTriggerAvailableLocationsWithFilteredDevicesUseCaseFactory = ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase_Factory.create(appComponent.provideNotificationRulesRepositoryProvider, ObserveAllLocationsUseCase_Factory.create(appComponent.provideLocationsRepositoryProvider), (Provider) appComponent.deviceRepositoryImplProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());

    this.checkIfNotificationTriggerExistsUseCaseFactory = CheckIfNotificationTriggerExistsUseCase_Factory.create(appComponent.provideNotificationRulesRepositoryProvider);

    // The module method receives both the existence check and a creation use case built from the
    // notification-rules and device repositories. What it returns is decided inside
    // DralaVanModule.
    this.provideCreatesNotificationTriggerProvider = DralaVanModule_ProvideCreatesNotificationTriggerFactory.create(dralaVanModuleParam, checkIfNotificationTriggerExistsUseCaseFactory, CreateNotificationTriggerUseCase_Factory.create(appComponent.provideNotificationRulesRepositoryProvider, (Provider) appComponent.deviceRepositoryImplProvider));

    // This statement must stay last. Java's definite-assignment rule rejects reading
    // fragmentFactory or the two final fields above before they are assigned, so moving it earlier
    // stops compilation.
    this.createOperationalStatusNotificationTriggerViewModelFactory = CreateOperationalStatusNotificationTriggerViewModel_Factory.create(observeTriggerAvailableLocationsWithFilteredDevicesUseCaseFactory, provideCreatesNotificationTriggerProvider, CreateOperationalStatusNotificationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(createOperationalStatusNotificationFragmentSavedStateHandleModuleParam, fragmentFactory), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
  }

  @Override
  public final void inject(CreateOperationalStatusNotificationTriggerFragment arg) {
    injectCreateOperationalStatusNotificationTriggerFragment(arg);
}


    private CreateOperationalStatusNotificationTriggerFragment injectCreateOperationalStatusNotificationTriggerFragment(CreateOperationalStatusNotificationTriggerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.a());
        // The logger is fetched eagerly, once per injection. The provider is declared without a
        // type, so its result is cast.
        BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
        // DoubleCheck.lazy builds the view model on the first get() of this Lazy and returns that
        // same object afterwards. A second inject call makes a new Lazy, and therefore a separate
        // view model.
        CreateOperationalStatusNotificationTriggerFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(createOperationalStatusNotificationTriggerViewModelFactory)));
        return instance;
    }

}
