/*
 * Wires up the add-price-plan fragment. The constructor turns the application component's
 * repository and logger providers into use-case factories. It then joins them, with the fragment
 * instance and a saved-state module, into one view model factory. inject fills the fragment's
 * android injector, logger and view model factory. Every provider is built once per subcomponent
 * and kept in a final field, so all inject calls on one subcomponent draw from the same factories.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.AddPricePlanFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.AddPricePlanFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindAddPricePlanFragment;
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.AddPricePlanFragment;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.AddPricePlanFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.AddPricePlanViewModel_Factory;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.AddDevicePricePlanUseCase_Factory;
import com.norriria.watts.velvonex.feature.user.domain.ObserveDeviceUseCase_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class AddPricePlanSubcomponentImpl implements DashboardActivityModule_BindAddPricePlanFragment.AddPricePlanFragmentSubcomponent {
      public final ApplicationComponentImpl applicationComponentImpl;

      public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

      public final ObserveDeviceUseCase_Factory observeDeviceUseCaseProvider;

      public final ObserveDevicePricePlansUseCase_Factory observeDevicePricePlansUseCaseProvider;

      public final AddDevicePricePlanUseCase_Factory addDevicePricePlanUseCaseProvider;

      /**
       * Holds the fragment passed to the constructor. InstanceFactory hands back that same object
       * on each get() and rejects a null fragment when it is created.
       */
      public final dagger.internal.Factory fragmentProvider;

      public final AddPricePlanViewModel_Factory addPricePlanViewModelProvider;

      public AddPricePlanSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl,
          AddPricePlanFragmentSavedStateHandleModule addPricePlanFragmentSavedStateHandleModuleParam,
          AddPricePlanFragment addPricePlanFragmentParam) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        // The device repository provider goes in as a raw Provider. It is the only dependency of
        // the observe-device factory here.
        this.observeDeviceUseCaseProvider = ObserveDeviceUseCase_Factory.create((Provider) applicationComponentImpl.deviceRepositoryImplProvider);
        // Takes four providers from the application component: device configurations, user
        // devices, consumption and logger. Their order must match the factory's create parameters.
        this.observeDevicePricePlansUseCaseProvider = ObserveDevicePricePlansUseCase_Factory.create(applicationComponentImpl.provideDeviceConfigurationsRepositoryProvider, applicationComponentImpl.userDevicesRepositoryProvider, applicationComponentImpl.consumptionRepositoryImplProvider, applicationComponentImpl.loggerProvider);
        this.addDevicePricePlanUseCaseProvider = AddDevicePricePlanUseCase_Factory.create(applicationComponentImpl.provideDeviceConfigurationsRepositoryProvider);
        this.fragmentProvider = InstanceFactory.create(addPricePlanFragmentParam);
        // Must come last. It reads the three use-case fields and fragmentProvider by simple name,
        // and Java will not compile a read of a blank final before it is assigned. The saved-state
        // handle factory pairs the module instance with fragmentProvider, and a new
        // default-dispatcher factory is made inline.
        this.addPricePlanViewModelProvider = AddPricePlanViewModel_Factory.create(observeDeviceUseCaseProvider, observeDevicePricePlansUseCaseProvider, addDevicePricePlanUseCaseProvider, AddPricePlanFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(addPricePlanFragmentSavedStateHandleModuleParam, fragmentProvider), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
      }

      @Override
      public void inject(AddPricePlanFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.a());
        // loggerProvider is raw, so its result is cast to Logger. A logger is fetched once per
        // inject call.
        BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) applicationComponentImpl.loggerProvider.get());
        // Each call wraps the provider in a new DoubleCheck.lazy, so the view model is built at
        // most once per injected fragment, not once per subcomponent.
        AddPricePlanFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(addPricePlanViewModelProvider)));
      }
    }
