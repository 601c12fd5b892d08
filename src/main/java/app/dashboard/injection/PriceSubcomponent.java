/*
 * Injects a PriceFragment with a factory for its price view model. That view model combines price,
 * device price plan and CO2-and-origin use cases with location, sync and saved-state dependencies.
 * The constructor builds each provider once, in dependency order, taking most of them from the
 * application graph and only the default-location provider from the dashboard activity graph.
 * inject then sets the android injector, the logger and the view model factory. The fragment is
 * taken at construction because the saved-state provider is built from it.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.PriceFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.PriceFragmentSavedStateHandleModule_ProvideSavedStateFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindPriceFragment;
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.co2.domain.ObserveCo2AndOriginUseCase_Factory;
import com.norriria.watts.velvonex.feature.price.PriceFragment;
import com.norriria.watts.velvonex.feature.price.PriceFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.price.PriceViewModel_Factory;
import com.norriria.watts.velvonex.feature.price.domain.ObserveAllComputedNortaVelUseCase_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

public final class PriceSubcomponent implements DashboardActivityModule_BindPriceFragment.PriceFragmentSubcomponent {
  public final ApplicationComponentImpl daggerComponent;

  public final DashboardActivitySubcomponentImpl appComponent;

  public final ObserveAllComputedNortaVelUseCase_Factory
      observeAllComputedNortaVelUseCaseProvider;

  public final ObserveDevicePricePlansUseCase_Factory observeDevicePricePlansUseCaseProvider;

  public final ObserveCo2AndOriginUseCase_Factory observeCo2AndOriginUseCaseProvider;

  // Fully qualified: the inherited subcomponent Factory type would shadow an import
  public final dagger.internal.Factory priceFragmentProvider;

  public final PriceFragmentSavedStateHandleModule_ProvideSavedStateFactory provideSavedStateProvider;

  public final PriceViewModel_Factory priceViewModelProvider;

  /**
   * The suppression covers the raw Factory type used for the fragment provider.
   */
  @SuppressWarnings("unchecked")
  public PriceSubcomponent(
      ApplicationComponentImpl daggerComponent,
      DashboardActivitySubcomponentImpl appComponent,
      PriceFragmentSavedStateHandleModule priceFragmentSavedStateHandleModule,
      PriceFragment priceFragment) {
    this.daggerComponent = daggerComponent;
    this.appComponent = appComponent;

    this.observeAllComputedNortaVelUseCaseProvider =
        ObserveAllComputedNortaVelUseCase_Factory.create(daggerComponent.provideNortaVelRepositoryProvider);

    // The price plan use case takes four application-graph providers: device configurations, user
    // devices, consumption and the logger.
    this.observeDevicePricePlansUseCaseProvider = ObserveDevicePricePlansUseCase_Factory.create(daggerComponent.provideDeviceConfigurationsRepositoryProvider, daggerComponent.userDevicesRepositoryProvider, daggerComponent.consumptionRepositoryImplProvider, daggerComponent.loggerProvider);

    // This and the computed-price use case above read the same NortaVel repository provider.
    this.observeCo2AndOriginUseCaseProvider = ObserveCo2AndOriginUseCase_Factory.create(daggerComponent.provideCo2AndOriginRepositoryProvider, daggerComponent.provideNortaVelRepositoryProvider);

    // Wraps the fragment given at construction so it can go where a provider is expected; each
    // get() returns that same fragment.
    this.priceFragmentProvider = InstanceFactory.<PriceFragment>create(priceFragment);

    // Built from the module and this fragment, so the saved state belongs to this fragment
    // instance; it becomes the view model's last argument.
    this.provideSavedStateProvider =
        PriceFragmentSavedStateHandleModule_ProvideSavedStateFactory.create(priceFragmentSavedStateHandleModule, priceFragmentProvider);

    // Nine providers, given in the parameter order of PriceViewModel_Factory.create. Only the
    // default-location provider comes from the activity graph; the sync and set-location providers
    // come straight from the application graph. The dispatcher is the default one, not IO.
    this.priceViewModelProvider =
        PriceViewModel_Factory.create(appComponent.observeDefaultLocationUseCaseProvider, observeAllComputedNortaVelUseCaseProvider, daggerComponent.syncNortaVelUseCaseProvider, observeDevicePricePlansUseCaseProvider, observeCo2AndOriginUseCaseProvider, daggerComponent.syncCo2AndOriginUseCaseProvider, daggerComponent.setCurrentLocationUseCaseProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create(), provideSavedStateProvider);
  }

  @Override
  public void inject(PriceFragment arg0) {
    injectPriceFragment(arg0);
  }

  private PriceFragment injectPriceFragment(PriceFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.a());
    // The cast narrows the provider's result to Logger; the logger is fetched now, the view model
    // later.
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) daggerComponent.loggerProvider.get());
    // DoubleCheck builds the price view model on first request and caches it; each inject wraps
    // the provider in a new Lazy, so each fragment gets its own view model.
    PriceFragment_MembersInjector.injectPriceViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(priceViewModelProvider)));
    return instance;
  }
}
