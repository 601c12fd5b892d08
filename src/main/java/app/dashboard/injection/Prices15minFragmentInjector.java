/*
 * Injects Prices15minFragment with its Android injector, logger and a price view-model factory.
 * The constructor builds each use-case provider from application-level providers and wraps the
 * fragment so a saved-state provider can use it. It then combines these with the dashboard's
 * default-location use case, a default dispatcher and a URI decoder into the prices view model
 * factory. The providers are created once per injector and reused, while the view model itself is
 * only built lazily when the fragment's factory first asks for it.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.Prices15minFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.Prices15minFragmentSavedStateHandleModule_ProvideSavedStateFactory;
import com.norriria.watts.core.navigation.decoder.UriDecoder_Factory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindPrices15minFragment;
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.co2.domain.ObserveLatestElectricityPriceUseCase_Factory;
import com.norriria.watts.velvonex.feature.price.Prices15minFragment;
import com.norriria.watts.velvonex.feature.price.Prices15minFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.price.Prices15minViewModel_Factory;
import com.norriria.watts.velvonex.feature.price.domain.FetchNortaVel15minUseCase_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class Prices15minFragmentInjector implements DashboardActivityModule_BindPrices15minFragment.Prices15minFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public final dagger.internal.Factory<Prices15minFragment> fragmentProvider;

  public final ObserveLatestElectricityPriceUseCase_Factory observeLatestElectricityPriceUseCaseProvider;

  public final FetchNortaVel15minUseCase_Factory fetchNortaVel15minUseCaseProvider;

  public final ObserveDevicePricePlansUseCase_Factory observeDevicePricePlansUseCaseProvider;

  public final Prices15minFragmentSavedStateHandleModule_ProvideSavedStateFactory provideSavedStateProvider;

  /**
   * Reused by every inject call; each call wraps it in a new Lazy.
   */
  public final Prices15minViewModel_Factory prices15minViewModelProvider;

  public Prices15minFragmentInjector(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent, Prices15minFragmentSavedStateHandleModule prices15minFragmentSavedStateHandleModule,
      Prices15minFragment fragment) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
    // Both NortaVel use cases are built on the same application NortaVel repository provider.
    this.observeLatestElectricityPriceUseCaseProvider = ObserveLatestElectricityPriceUseCase_Factory.create(appComponent.provideNortaVelRepositoryProvider);
    this.fetchNortaVel15minUseCaseProvider = FetchNortaVel15minUseCase_Factory.create(appComponent.provideNortaVelRepositoryProvider);
    // The only use case here that also receives the logger provider, alongside three repository
    // providers.
    this.observeDevicePricePlansUseCaseProvider = ObserveDevicePricePlansUseCase_Factory.create(appComponent.provideDeviceConfigurationsRepositoryProvider, appComponent.userDevicesRepositoryProvider, appComponent.consumptionRepositoryImplProvider, appComponent.loggerProvider);
    // Must be assigned before the saved-state provider below, which takes it; InstanceFactory also
    // rejects a null fragment.
    this.fragmentProvider = InstanceFactory.create(fragment);
    // Pairs the module instance given to the constructor with the fragment provider.
    this.provideSavedStateProvider = Prices15minFragmentSavedStateHandleModule_ProvideSavedStateFactory.create(prices15minFragmentSavedStateHandleModule, fragmentProvider);
    // Seven providers, positional: default location, latest price, 15-minute fetch, price plans,
    // default dispatcher, saved state and URI decoder. Default location is the only one taken from
    // the dashboard component rather than the application component.
    this.prices15minViewModelProvider = Prices15minViewModel_Factory.create(dashboardComponent.observeDefaultLocationUseCaseProvider, observeLatestElectricityPriceUseCaseProvider, fetchNortaVel15minUseCaseProvider, observeDevicePricePlansUseCaseProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create(), provideSavedStateProvider, (Provider) UriDecoder_Factory.create());
  }

  @Override
  public void inject(Prices15minFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardComponent.a());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
    // The Lazy defers view model creation until first use and caches it for that Lazy; each inject
    // call gets its own.
    Prices15minFragment_MembersInjector.injectPriceViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(prices15minViewModelProvider)));
  }
}
