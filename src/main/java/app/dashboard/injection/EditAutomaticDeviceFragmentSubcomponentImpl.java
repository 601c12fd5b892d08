/*
 * Injects an EditAutomaticDeviceFragment with an Android injector, a logger and a factory for
 * EditAutomaticMeterViewModel. The constructor builds seven use-case factories from
 * application-component repository providers and wraps the fragment in an instance factory. It
 * derives a saved-state handle factory from that wrapper and passes all of these, plus the clock
 * provider and a default dispatcher, to the view-model factory in positional order. The chain is
 * built once per subcomponent; each inject call only adds a new lazy wrapper around it.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.EditAutomaticDeviceFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.EditAutomaticDeviceFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindEditAutomaticDeviceFragment;
import com.norriria.watts.feature.meter.domain.usecase.DeleteDeviceUseCase_Factory;
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.EditAutomaticDeviceFragment;
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.EditAutomaticDeviceFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.EditAutomaticMeterViewModel_Factory;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.DeleteDevicePricePlanUseCase_Factory;
import com.norriria.watts.velvonex.feature.user.domain.ObserveDeviceWithSubscriptionsUseCase_Factory;
import com.norriria.watts.velvonex.feature.user.domain.ObserveLocationUseCase_Factory;
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase_Factory;
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * The raw-type and unchecked suppression covers the raw factory field and the (Provider) casts
 * used in the constructor.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EditAutomaticDeviceFragmentSubcomponentImpl implements DashboardActivityModule_BindEditAutomaticDeviceFragment.EditAutomaticDeviceFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public final ObserveDevicePricePlansUseCase_Factory observeDevicePricePlansUseCaseFactory;

  public final DeleteDeviceUseCase_Factory deleteDeviceUseCaseFactory;

  public final DeleteDevicePricePlanUseCase_Factory deleteDevicePricePlanUseCaseFactory;

  public final ObserveLocationUseCase_Factory observeLocationUseCaseFactory;

  public final ObserveDeviceWithSubscriptionsUseCase_Factory observeDeviceWithSubscriptionsUseCaseFactory;

  public final FetchProviderBottomLogoUrl_Factory fetchProviderBottomLogoUrlFactory;

  public final FetchInvoiceUrlUseCase_Factory fetchInvoiceUrlUseCaseFactory;

  public final dagger.internal.Factory fragmentInstanceFactory;

  public final EditAutomaticMeterViewModel_Factory editAutomaticMeterViewModelFactory;

  public EditAutomaticDeviceFragmentSubcomponentImpl(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent,
      EditAutomaticDeviceFragmentSavedStateHandleModule editAutomaticDeviceFragmentSavedStateHandleModuleParam,
      EditAutomaticDeviceFragment editAutomaticDeviceFragmentParam) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
    // Takes four application-component providers: device configurations, user devices, consumption
    // and the logger.
    observeDevicePricePlansUseCaseFactory = ObserveDevicePricePlansUseCase_Factory.create(appComponent.provideDeviceConfigurationsRepositoryProvider, appComponent.userDevicesRepositoryProvider, appComponent.consumptionRepositoryImplProvider, appComponent.loggerProvider);
    // Shares userDevicesRepositoryProvider with the price-plan observer above, so both use cases
    // read from the same provider object.
    deleteDeviceUseCaseFactory = DeleteDeviceUseCase_Factory.create(appComponent.provideRepositoryProvider2, appComponent.userDevicesRepositoryProvider);
    // Uses the same device-configurations provider as the price-plan observer.
    deleteDevicePricePlanUseCaseFactory = DeleteDevicePricePlanUseCase_Factory.create(appComponent.provideDeviceConfigurationsRepositoryProvider);
    // Here and on the next three lines, the implementation providers are cast to the raw
    // dagger.internal.Provider type before being passed in.
    observeLocationUseCaseFactory = ObserveLocationUseCase_Factory.create((Provider) appComponent.locationRepositoryImplProvider);
    observeDeviceWithSubscriptionsUseCaseFactory = ObserveDeviceWithSubscriptionsUseCase_Factory.create((Provider) appComponent.deviceRepositoryImplProvider);
    // This use case and the invoice use case on the next line both read
    // providerRepositoryImplProvider.
    fetchProviderBottomLogoUrlFactory = FetchProviderBottomLogoUrl_Factory.create((Provider) appComponent.providerRepositoryImplProvider);
    fetchInvoiceUrlUseCaseFactory = FetchInvoiceUrlUseCase_Factory.create((Provider) appComponent.providerRepositoryImplProvider);
    // Must be assigned before the saved-state handle factory, which takes it as input; the use
    // cases above do not depend on it.
    fragmentInstanceFactory = InstanceFactory.create(editAutomaticDeviceFragmentParam);
    // Kept local rather than a field, because its only use is as the ninth view-model argument.
    EditAutomaticDeviceFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory savedStateHandleFactory = EditAutomaticDeviceFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(editAutomaticDeviceFragmentSavedStateHandleModuleParam, fragmentInstanceFactory);
    // Ten positional arguments that must match the view-model factory's create order: the seven
    // use cases, the clock provider, the saved-state handle, then a new default dispatcher
    // factory.
    editAutomaticMeterViewModelFactory = EditAutomaticMeterViewModel_Factory.create(observeDevicePricePlansUseCaseFactory, deleteDeviceUseCaseFactory, deleteDevicePricePlanUseCaseFactory, observeLocationUseCaseFactory, observeDeviceWithSubscriptionsUseCaseFactory, fetchProviderBottomLogoUrlFactory, fetchInvoiceUrlUseCaseFactory, appComponent.provideClockProvider, savedStateHandleFactory, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
  }

  // Sets the Android injector, then the logger, then the view-model factory, and returns the same
  // instance it received.
  private EditAutomaticDeviceFragment injectEditAutomaticDeviceFragment(
      EditAutomaticDeviceFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardComponent.a());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
    // Each inject call gets a new Lazy, which builds the view model on its first read and returns
    // that same instance afterwards.
    EditAutomaticDeviceFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(editAutomaticMeterViewModelFactory)));
    return instance;
  }

  // Ignores the returned instance, since the fragment is changed in place.
  @Override
  public void inject(EditAutomaticDeviceFragment arg0) {
    injectEditAutomaticDeviceFragment(arg0);
  }
}
