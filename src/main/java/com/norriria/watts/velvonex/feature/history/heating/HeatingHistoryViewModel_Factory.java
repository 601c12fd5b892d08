/*
 * Builds HeatingHistoryViewModel instances for Dagger from twelve providers, one for each
 * constructor dependency. The constructor only stores the providers. get resolves every provider
 * and passes the results to newInstance, which calls the view model constructor. create is a
 * static wrapper around the constructor. The provider fields are final, so each factory keeps the
 * same set of providers for its whole life.
 */
package com.norriria.watts.velvonex.feature.history.heating;

import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyHeatingConsumptionUseCase;
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyHeatingConsumptionUseCase;
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.GetBravaVanUseCase;
import com.norriria.watts.feature.location.domain.usecase.ObserveHeatingDeviceWithConsumptionsUseCase;
import com.norriria.watts.feature.location.domain.usecase.SaveAllowM3ToggleUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase;
import com.norriria.watts.feature.weather.domain.usecase.ObserveLocationWeatherHistoryUseCase;
import com.norriria.watts.velvonex.feature.user.domain.ObserveDeviceWithSubscriptionsUseCase;
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase;
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.Clock;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope metadata has no value, so nothing here caches the view model. The qualifier metadata
 * lists DefaultDispatcher as a qualifier used among this binding's dependencies.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
public final class HeatingHistoryViewModel_Factory implements Factory<HeatingHistoryViewModel> {
  public final Provider<ObserveDefaultLocationUseCase> observeDefaultLocationProvider;

  public final Provider<ObserveHeatingDeviceWithConsumptionsUseCase> observeHeatingDeviceProvider;

  /**
   * The weather-history provider comes third here. The electricity factory places it eighth, so
   * the two parameter lists can't be copied between factories without reordering.
   */
  public final Provider<ObserveLocationWeatherHistoryUseCase> locationWeatherHistoryProvider;

  public final Provider<GetAggregatedWeeklyHeatingConsumptionUseCase> weeklyHeatingConsumptionProvider;

  public final Provider<GetAggregatedYearlyHeatingConsumptionUseCase> yearlyHeatingConsumptionProvider;

  public final Provider<GetBravaVanUseCase> bravaVanProvider;

  public final Provider<ObserveDeviceWithSubscriptionsUseCase> deviceWithSubscriptionsProvider;

  public final Provider<FetchProviderBottomLogoUrl> providerBottomLogoUrlProvider;

  public final Provider<FetchInvoiceUrlUseCase> invoiceUrlProvider;

  /**
   * This provider supplies the use case that saves a toggle, and it is the only dependency in this
   * list whose name describes saving rather than observing, getting or fetching.
   */
  public final Provider<SaveAllowM3ToggleUseCase> allowM3ToggleProvider;

  /**
   * The Clock is resolved on every get, so each new view model receives whatever Clock the binding
   * returns at that moment.
   */
  public final Provider<Clock> clockProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor stores the providers in field order and resolves none of them, so no
   * dependency is built until get runs.
   */
  public HeatingHistoryViewModel_Factory(
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationProvider,
      Provider<ObserveHeatingDeviceWithConsumptionsUseCase> observeHeatingDeviceProvider,
      Provider<ObserveLocationWeatherHistoryUseCase> locationWeatherHistoryProvider,
      Provider<GetAggregatedWeeklyHeatingConsumptionUseCase> weeklyHeatingConsumptionProvider,
      Provider<GetAggregatedYearlyHeatingConsumptionUseCase> yearlyHeatingConsumptionProvider,
      Provider<GetBravaVanUseCase> bravaVanProvider,
      Provider<ObserveDeviceWithSubscriptionsUseCase> deviceWithSubscriptionsProvider,
      Provider<FetchProviderBottomLogoUrl> providerBottomLogoUrlProvider,
      Provider<FetchInvoiceUrlUseCase> invoiceUrlProvider,
      Provider<SaveAllowM3ToggleUseCase> allowM3ToggleProvider, Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.observeDefaultLocationProvider = observeDefaultLocationProvider;
    this.observeHeatingDeviceProvider = observeHeatingDeviceProvider;
    this.locationWeatherHistoryProvider = locationWeatherHistoryProvider;
    this.weeklyHeatingConsumptionProvider = weeklyHeatingConsumptionProvider;
    this.yearlyHeatingConsumptionProvider = yearlyHeatingConsumptionProvider;
    this.bravaVanProvider = bravaVanProvider;
    this.deviceWithSubscriptionsProvider = deviceWithSubscriptionsProvider;
    this.providerBottomLogoUrlProvider = providerBottomLogoUrlProvider;
    this.invoiceUrlProvider = invoiceUrlProvider;
    this.allowM3ToggleProvider = allowM3ToggleProvider;
    this.clockProvider = clockProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call resolves all twelve providers, left to right in argument order, and returns a new
   * view model. Sharing of dependencies between view models comes only from the providers' own
   * scoping. An exception from any provider propagates, and nothing is built.
   */
  @Override
  public HeatingHistoryViewModel get() {
    return newInstance(observeDefaultLocationProvider.get(), observeHeatingDeviceProvider.get(), locationWeatherHistoryProvider.get(), weeklyHeatingConsumptionProvider.get(), yearlyHeatingConsumptionProvider.get(), bravaVanProvider.get(), deviceWithSubscriptionsProvider.get(), providerBottomLogoUrlProvider.get(), invoiceUrlProvider.get(), allowM3ToggleProvider.get(), clockProvider.get(), dispatcherProvider.get());
  }

  /**
   * This only forwards to the constructor, and it keeps the same parameter order, which must stay
   * in step with the constructor's.
   */
  public static HeatingHistoryViewModel_Factory create(
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationProvider,
      Provider<ObserveHeatingDeviceWithConsumptionsUseCase> observeHeatingDeviceProvider,
      Provider<ObserveLocationWeatherHistoryUseCase> locationWeatherHistoryProvider,
      Provider<GetAggregatedWeeklyHeatingConsumptionUseCase> weeklyHeatingConsumptionProvider,
      Provider<GetAggregatedYearlyHeatingConsumptionUseCase> yearlyHeatingConsumptionProvider,
      Provider<GetBravaVanUseCase> bravaVanProvider,
      Provider<ObserveDeviceWithSubscriptionsUseCase> deviceWithSubscriptionsProvider,
      Provider<FetchProviderBottomLogoUrl> providerBottomLogoUrlProvider,
      Provider<FetchInvoiceUrlUseCase> invoiceUrlProvider,
      Provider<SaveAllowM3ToggleUseCase> allowM3ToggleProvider, Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HeatingHistoryViewModel_Factory(observeDefaultLocationProvider, observeHeatingDeviceProvider, locationWeatherHistoryProvider, weeklyHeatingConsumptionProvider, yearlyHeatingConsumptionProvider, bravaVanProvider, deviceWithSubscriptionsProvider, providerBottomLogoUrlProvider, invoiceUrlProvider, allowM3ToggleProvider, clockProvider, dispatcherProvider);
  }

  /**
   * This takes dependencies that are already built, in the view model constructor's order, and
   * constructs the view model directly, with no provider lookup.
   */
  public static HeatingHistoryViewModel newInstance(
      ObserveDefaultLocationUseCase observeDefaultLocationUseCase,
      ObserveHeatingDeviceWithConsumptionsUseCase observeHeatingDeviceUseCase,
      ObserveLocationWeatherHistoryUseCase locationWeatherHistoryUseCase,
      GetAggregatedWeeklyHeatingConsumptionUseCase weeklyHeatingConsumptionUseCase,
      GetAggregatedYearlyHeatingConsumptionUseCase yearlyHeatingConsumptionUseCase,
      GetBravaVanUseCase bravaVanUseCase,
      ObserveDeviceWithSubscriptionsUseCase deviceWithSubscriptionsUseCase,
      FetchProviderBottomLogoUrl getProviderBottomLogoUrl, FetchInvoiceUrlUseCase getInvoiceUrl,
      SaveAllowM3ToggleUseCase allowM3ToggleUseCase, Clock clock, CoroutineDispatcher dispatcher) {
    // Each argument has a distinct type, so a misordered argument is a compile error rather than a
    // silent swap of dependencies.
    return new HeatingHistoryViewModel(observeDefaultLocationUseCase, observeHeatingDeviceUseCase, locationWeatherHistoryUseCase, weeklyHeatingConsumptionUseCase, yearlyHeatingConsumptionUseCase, bravaVanUseCase, deviceWithSubscriptionsUseCase, getProviderBottomLogoUrl, getInvoiceUrl, allowM3ToggleUseCase, clock, dispatcher);
  }
}
