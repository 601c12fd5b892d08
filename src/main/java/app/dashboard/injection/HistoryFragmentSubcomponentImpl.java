/*
 * Wires the history screen's four view models into HistoryFragment. The constructor stores both
 * outer components and runs initialize(), which builds a provider graph. In that graph, repository
 * providers from the application component and the default-location observer from the dashboard
 * activity subcomponent feed use-case providers, which in turn feed the history, electricity,
 * water and heating view model providers. inject() then sets the fragment's base members and one
 * lazily built ViewModelFactory per view model. Several use-case providers, such as weather
 * history, device subscriptions and the provider logo and invoice URLs, are passed to more than
 * one view model provider.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;

import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyElectricityConsumptionsUseCase_Factory;
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyElectricityProductionUseCase_Factory;
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyHeatingConsumptionUseCase_Factory;
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyWaterConsumptionUseCase_Factory;
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyElectricityConsumptionsUseCase_Factory;
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyElectricityProductionUseCase_Factory;
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyHeatingConsumptionUseCase_Factory;
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyWaterConsumptionUseCase_Factory;
import com.norriria.watts.core.hiltmigration.HistorySavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.HistorySavedStateHandleModule_ProvideSavedStateFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHistoryFragment;
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.GetBravaVanUseCase_Factory;
import com.norriria.watts.feature.dashboard.nortavel.domain.usecase.ObserveAllNortaVelUseCase_Factory;
import com.norriria.watts.feature.location.domain.usecase.ObserveElectricityDeviceWithConsumptionsUseCase_Factory;
import com.norriria.watts.feature.location.domain.usecase.ObserveHeatingDeviceWithConsumptionsUseCase_Factory;
import com.norriria.watts.feature.location.domain.usecase.ObserveWaterDeviceWithConsumptionsUseCase_Factory;
import com.norriria.watts.feature.location.domain.usecase.SaveAllowM3ToggleUseCase_Factory;
import com.norriria.watts.feature.weather.domain.usecase.ObserveLocationWeatherHistoryUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.history.HistoryFragment;
import com.norriria.watts.velvonex.feature.history.HistoryFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.history.HistoryViewModel_Factory;
import com.norriria.watts.velvonex.feature.history.electricity.ElectricityHistoryViewModel_Factory;
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel_Factory;
import com.norriria.watts.velvonex.feature.history.water.WaterHistoryViewModel_Factory;
import com.norriria.watts.velvonex.feature.user.domain.ObserveDeviceWithSubscriptionsUseCase_Factory;
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase_Factory;
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class HistoryFragmentSubcomponentImpl implements DashboardActivityModule_BindHistoryFragment.HistoryFragmentSubcomponent {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public final ApplicationComponentImpl applicationComponentImpl;

  /**
   * Wraps the fragment being injected so the saved-state provider can read it. It is set once in
   * initialize() and not replaced.
   */
  public dagger.internal.Factory<HistoryFragment> fragmentProvider;

  public ObserveElectricityDeviceWithConsumptionsUseCase_Factory observeElectricityDeviceWithConsumptionsUseCaseProvider;

  public GetAggregatedYearlyElectricityConsumptionsUseCase_Factory getAggregatedYearlyElectricityConsumptionsUseCaseProvider;

  public GetAggregatedWeeklyElectricityConsumptionsUseCase_Factory getAggregatedWeeklyElectricityConsumptionsUseCaseProvider;

  public GetAggregatedYearlyElectricityProductionUseCase_Factory getAggregatedYearlyElectricityProductionUseCaseProvider;

  public GetAggregatedWeeklyElectricityProductionUseCase_Factory getAggregatedWeeklyElectricityProductionUseCaseProvider;

  public ObserveAllNortaVelUseCase_Factory observeAllNortaVelUseCaseProvider;

  /**
   * This provider and the next three are each passed to the electricity, water and heating view
   * model providers, so all three view models draw on the same provider objects.
   */
  public ObserveLocationWeatherHistoryUseCase_Factory observeLocationWeatherHistoryUseCaseProvider;

  public ObserveDeviceWithSubscriptionsUseCase_Factory observeDeviceWithSubscriptionsUseCaseProvider;

  public FetchProviderBottomLogoUrl_Factory fetchProviderBottomLogoUrlProvider;

  public FetchInvoiceUrlUseCase_Factory fetchInvoiceUrlUseCaseProvider;

  public ObserveWaterDeviceWithConsumptionsUseCase_Factory observeWaterDeviceWithConsumptionsUseCaseProvider;

  public GetAggregatedWeeklyWaterConsumptionUseCase_Factory getAggregatedWeeklyWaterConsumptionUseCaseProvider;

  public ObserveHeatingDeviceWithConsumptionsUseCase_Factory observeHeatingDeviceWithConsumptionsUseCaseProvider;

  public GetAggregatedWeeklyHeatingConsumptionUseCase_Factory getAggregatedWeeklyHeatingConsumptionUseCaseProvider;

  public GetAggregatedYearlyHeatingConsumptionUseCase_Factory getAggregatedYearlyHeatingConsumptionUseCaseProvider;

  public GetBravaVanUseCase_Factory getBravaVanUseCaseProvider;

  /**
   * Unlike the three utility view models, this one also depends on the fragment, through the
   * saved-state provider.
   */
  public HistoryViewModel_Factory historyViewModelProvider;

  public ElectricityHistoryViewModel_Factory electricityHistoryViewModelProvider;

  public WaterHistoryViewModel_Factory waterHistoryViewModelProvider;

  public HeatingHistoryViewModel_Factory heatingHistoryViewModelProvider;

  public HistoryFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl,
      HistorySavedStateHandleModule historySavedStateHandleModuleParam,
      HistoryFragment fragment) {
    this.applicationComponentImpl = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;

    // Runs after the component fields are set because initialize() reads providers from both of
    // them.
    initialize(historySavedStateHandleModuleParam, fragment);

  }

  /**
   * The unchecked warning comes from the raw Provider casts used for the device and provider
   * repository providers below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final HistorySavedStateHandleModule historySavedStateHandleModuleParam,
      final HistoryFragment fragmentParam) {
    // The fragment must be wrapped first, because the saved-state factory on the next line takes
    // this provider rather than the fragment itself.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // Kept local because only the history view model provider uses it. It combines the module
    // instance passed to the constructor with the fragment provider.
    HistorySavedStateHandleModule_ProvideSavedStateFactory provideSavedStateFactoryProvider = HistorySavedStateHandleModule_ProvideSavedStateFactory.create(historySavedStateHandleModuleParam, fragmentProvider);
    // Created ahead of the use cases because it needs none of them: it takes only the dashboard's
    // default-location observer, the saved state and the default dispatcher.
    this.historyViewModelProvider = HistoryViewModel_Factory.create(dashboardActivitySubcomponentImpl.observeDefaultLocationUseCaseProvider, provideSavedStateFactoryProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    // The electricity observer also reads the locations repository besides the consumption
    // repository; the water and heating observers below take only the consumption repository.
    this.observeElectricityDeviceWithConsumptionsUseCaseProvider = ObserveElectricityDeviceWithConsumptionsUseCase_Factory.create(applicationComponentImpl.consumptionRepositoryImplProvider, applicationComponentImpl.provideLocationsRepositoryProvider);
    // The four electricity aggregation use cases take only the default dispatcher, so they have no
    // repository dependency here.
    this.getAggregatedYearlyElectricityConsumptionsUseCaseProvider = GetAggregatedYearlyElectricityConsumptionsUseCase_Factory.create(DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    this.getAggregatedWeeklyElectricityConsumptionsUseCaseProvider = GetAggregatedWeeklyElectricityConsumptionsUseCase_Factory.create(DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    this.getAggregatedYearlyElectricityProductionUseCaseProvider = GetAggregatedYearlyElectricityProductionUseCase_Factory.create(DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    this.getAggregatedWeeklyElectricityProductionUseCaseProvider = GetAggregatedWeeklyElectricityProductionUseCase_Factory.create(DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    this.observeAllNortaVelUseCaseProvider = ObserveAllNortaVelUseCase_Factory.create(applicationComponentImpl.provideNortaVelRepositoryProvider);
    this.observeLocationWeatherHistoryUseCaseProvider = ObserveLocationWeatherHistoryUseCase_Factory.create(applicationComponentImpl.provideRepositoryProvider3);
    // Raw Provider casts adapt the repository providers to the factory parameter types. The same
    // provider-repository provider backs both the logo URL and the invoice URL use cases.
    this.observeDeviceWithSubscriptionsUseCaseProvider = ObserveDeviceWithSubscriptionsUseCase_Factory.create((Provider) applicationComponentImpl.deviceRepositoryImplProvider);
    this.fetchProviderBottomLogoUrlProvider = FetchProviderBottomLogoUrl_Factory.create((Provider) applicationComponentImpl.providerRepositoryImplProvider);
    this.fetchInvoiceUrlUseCaseProvider = FetchInvoiceUrlUseCase_Factory.create((Provider) applicationComponentImpl.providerRepositoryImplProvider);
    // Every use-case provider this factory takes must already be assigned above. The factory keeps
    // the provider references it is given at create time, so a field that was still null here
    // would stay null inside it.
    this.electricityHistoryViewModelProvider = ElectricityHistoryViewModel_Factory.create(dashboardActivitySubcomponentImpl.observeDefaultLocationUseCaseProvider, observeElectricityDeviceWithConsumptionsUseCaseProvider, getAggregatedYearlyElectricityConsumptionsUseCaseProvider, getAggregatedWeeklyElectricityConsumptionsUseCaseProvider, getAggregatedYearlyElectricityProductionUseCaseProvider, getAggregatedWeeklyElectricityProductionUseCaseProvider, observeAllNortaVelUseCaseProvider, observeLocationWeatherHistoryUseCaseProvider, observeDeviceWithSubscriptionsUseCaseProvider, fetchProviderBottomLogoUrlProvider, fetchInvoiceUrlUseCaseProvider, applicationComponentImpl.provideClockProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    this.observeWaterDeviceWithConsumptionsUseCaseProvider = ObserveWaterDeviceWithConsumptionsUseCase_Factory.create(applicationComponentImpl.consumptionRepositoryImplProvider);
    this.getAggregatedWeeklyWaterConsumptionUseCaseProvider = GetAggregatedWeeklyWaterConsumptionUseCase_Factory.create(DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    // Local rather than a field because the water view model provider is its only consumer.
    GetAggregatedYearlyWaterConsumptionUseCase_Factory getAggregatedYearlyWaterConsumptionUseCaseProvider = GetAggregatedYearlyWaterConsumptionUseCase_Factory.create(DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    this.waterHistoryViewModelProvider = WaterHistoryViewModel_Factory.create(dashboardActivitySubcomponentImpl.observeDefaultLocationUseCaseProvider, observeWaterDeviceWithConsumptionsUseCaseProvider, observeLocationWeatherHistoryUseCaseProvider, getAggregatedWeeklyWaterConsumptionUseCaseProvider, getAggregatedYearlyWaterConsumptionUseCaseProvider, observeDeviceWithSubscriptionsUseCaseProvider, fetchProviderBottomLogoUrlProvider, fetchInvoiceUrlUseCaseProvider, applicationComponentImpl.provideClockProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    this.observeHeatingDeviceWithConsumptionsUseCaseProvider = ObserveHeatingDeviceWithConsumptionsUseCase_Factory.create(applicationComponentImpl.consumptionRepositoryImplProvider);
    this.getAggregatedWeeklyHeatingConsumptionUseCaseProvider = GetAggregatedWeeklyHeatingConsumptionUseCase_Factory.create(DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    this.getAggregatedYearlyHeatingConsumptionUseCaseProvider = GetAggregatedYearlyHeatingConsumptionUseCase_Factory.create(DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    // Only the heating view model provider uses the BravaVan lookup, which also receives the
    // application logger provider.
    this.getBravaVanUseCaseProvider = GetBravaVanUseCase_Factory.create(applicationComponentImpl.provideBravaVanRepositoryProvider, applicationComponentImpl.loggerProvider);
    // Local for the same reason as the yearly water use case. It reads
    // provideDevicesRepositoryProvider, a different field from the device repository provider used
    // for subscriptions.
    SaveAllowM3ToggleUseCase_Factory saveAllowM3ToggleUseCaseProvider = SaveAllowM3ToggleUseCase_Factory.create(applicationComponentImpl.provideDevicesRepositoryProvider);
    // Heating takes the most inputs of the three. It gets the shared providers, its own weekly and
    // yearly aggregations, the BravaVan use case and the m3 toggle saver, plus the clock and the
    // default dispatcher.
    this.heatingHistoryViewModelProvider = HeatingHistoryViewModel_Factory.create(dashboardActivitySubcomponentImpl.observeDefaultLocationUseCaseProvider, observeHeatingDeviceWithConsumptionsUseCaseProvider, observeLocationWeatherHistoryUseCaseProvider, getAggregatedWeeklyHeatingConsumptionUseCaseProvider, getAggregatedYearlyHeatingConsumptionUseCaseProvider, getBravaVanUseCaseProvider, observeDeviceWithSubscriptionsUseCaseProvider, fetchProviderBottomLogoUrlProvider, fetchInvoiceUrlUseCaseProvider, saveAllowM3ToggleUseCaseProvider, applicationComponentImpl.provideClockProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
  }

  @Override
  public void inject(HistoryFragment injectedFragment) {
    // Delegates to the private method and ignores the instance it returns.
    injectHistoryFragment(injectedFragment);
  }

  /**
   * Sets members in order of the class hierarchy: first the DaggerFragment injector, then the base
   * fragment's logger, then HistoryFragment's own four view model factories.
   */
  private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.a());
    // The logger is fetched from the application-wide provider on every injection and cast to
    // Logger for the setter.
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) applicationComponentImpl.loggerProvider.get());
    // Each ViewModelFactory gets its own DoubleCheck.lazy, so each of the four view models is
    // built only when first requested and then reused through that Lazy. A view model that is
    // never requested is never built.
    HistoryFragment_MembersInjector.injectHistoryViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(historyViewModelProvider)));
    HistoryFragment_MembersInjector.injectElectricityViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(electricityHistoryViewModelProvider)));
    HistoryFragment_MembersInjector.injectWaterViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(waterHistoryViewModelProvider)));
    HistoryFragment_MembersInjector.injectHeatingViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(heatingHistoryViewModelProvider)));
    return instance;
  }
}
