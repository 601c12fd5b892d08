/*
 * Builds ElectricityHistoryViewModel instances for Dagger from thirteen providers, one for each
 * constructor dependency. The constructor only stores the providers. get resolves every provider
 * and passes the results to newInstance, which calls the view model constructor. create is a
 * static wrapper around the constructor. The providers sit in final fields that are never
 * replaced, so one factory can build any number of view models, each from whatever its providers
 * return at that moment.
 */
package com.norriria.watts.velvonex.feature.history.electricity;

import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyElectricityConsumptionsUseCase;
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyElectricityProductionUseCase;
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyElectricityConsumptionsUseCase;
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyElectricityProductionUseCase;
import com.norriria.watts.feature.dashboard.nortavel.domain.usecase.ObserveAllNortaVelUseCase;
import com.norriria.watts.feature.location.domain.usecase.ObserveElectricityDeviceWithConsumptionsUseCase;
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
 * ScopeMetadata with no value records no scope, so this factory does not cache the view model it
 * builds. QualifierMetadata lists the DefaultDispatcher qualifier as one used among this binding's
 * dependencies.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
public final class ElectricityHistoryViewModel_Factory implements Factory<ElectricityHistoryViewModel> {
  public final Provider<ObserveDefaultLocationUseCase> observeDefaultLocationProvider;

  public final Provider<ObserveElectricityDeviceWithConsumptionsUseCase> observeElectricityDeviceProvider;

  public final Provider<GetAggregatedYearlyElectricityConsumptionsUseCase> yearlyElectricityConsumptionsProvider;

  public final Provider<GetAggregatedWeeklyElectricityConsumptionsUseCase> weeklyElectricityConsumptionsProvider;

  public final Provider<GetAggregatedYearlyElectricityProductionUseCase> yearlyElectricityProductionProvider;

  public final Provider<GetAggregatedWeeklyElectricityProductionUseCase> weeklyElectricityProductionProvider;

  public final Provider<ObserveAllNortaVelUseCase> allNortaVelProvider;

  public final Provider<ObserveLocationWeatherHistoryUseCase> locationWeatherHistoryProvider;

  public final Provider<ObserveDeviceWithSubscriptionsUseCase> deviceWithSubscriptionsProvider;

  public final Provider<FetchProviderBottomLogoUrl> providerBottomLogoUrlProvider;

  public final Provider<FetchInvoiceUrlUseCase> invoiceUrlProvider;

  /**
   * The Clock is resolved again on every get, so a provider that returns a fixed Clock makes each
   * new view model see that same fixed time.
   */
  public final Provider<Clock> clockProvider;

  /**
   * This CoroutineDispatcher is handed to the view model unchanged; which dispatcher arrives
   * depends entirely on the binding behind this provider.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor takes the providers in field order and only stores them. It resolves none of
   * them, so creating the factory builds no dependency and cannot fail because of one.
   */
  public ElectricityHistoryViewModel_Factory(
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationProvider,
      Provider<ObserveElectricityDeviceWithConsumptionsUseCase> observeElectricityDeviceProvider,
      Provider<GetAggregatedYearlyElectricityConsumptionsUseCase> yearlyElectricityConsumptionsProvider,
      Provider<GetAggregatedWeeklyElectricityConsumptionsUseCase> weeklyElectricityConsumptionsProvider,
      Provider<GetAggregatedYearlyElectricityProductionUseCase> yearlyElectricityProductionProvider,
      Provider<GetAggregatedWeeklyElectricityProductionUseCase> weeklyElectricityProductionProvider,
      Provider<ObserveAllNortaVelUseCase> allNortaVelProvider,
      Provider<ObserveLocationWeatherHistoryUseCase> locationWeatherHistoryProvider,
      Provider<ObserveDeviceWithSubscriptionsUseCase> deviceWithSubscriptionsProvider,
      Provider<FetchProviderBottomLogoUrl> providerBottomLogoUrlProvider,
      Provider<FetchInvoiceUrlUseCase> invoiceUrlProvider, Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.observeDefaultLocationProvider = observeDefaultLocationProvider;
    this.observeElectricityDeviceProvider = observeElectricityDeviceProvider;
    this.yearlyElectricityConsumptionsProvider = yearlyElectricityConsumptionsProvider;
    this.weeklyElectricityConsumptionsProvider = weeklyElectricityConsumptionsProvider;
    this.yearlyElectricityProductionProvider = yearlyElectricityProductionProvider;
    this.weeklyElectricityProductionProvider = weeklyElectricityProductionProvider;
    this.allNortaVelProvider = allNortaVelProvider;
    this.locationWeatherHistoryProvider = locationWeatherHistoryProvider;
    this.deviceWithSubscriptionsProvider = deviceWithSubscriptionsProvider;
    this.providerBottomLogoUrlProvider = providerBottomLogoUrlProvider;
    this.invoiceUrlProvider = invoiceUrlProvider;
    this.clockProvider = clockProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call resolves all thirteen providers, left to right in argument order, and builds a fresh
   * view model. Whether two view models share a dependency depends on the providers' own scoping,
   * not on this factory. If any provider throws, the exception propagates and no view model is
   * returned.
   */
  @Override
  public ElectricityHistoryViewModel get() {
    return newInstance(observeDefaultLocationProvider.get(), observeElectricityDeviceProvider.get(), yearlyElectricityConsumptionsProvider.get(), weeklyElectricityConsumptionsProvider.get(), yearlyElectricityProductionProvider.get(), weeklyElectricityProductionProvider.get(), allNortaVelProvider.get(), locationWeatherHistoryProvider.get(), deviceWithSubscriptionsProvider.get(), providerBottomLogoUrlProvider.get(), invoiceUrlProvider.get(), clockProvider.get(), dispatcherProvider.get());
  }

  /**
   * This only forwards to the constructor, so its parameter list has to stay aligned with the
   * constructor's, in the same order.
   */
  public static ElectricityHistoryViewModel_Factory create(
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationProvider,
      Provider<ObserveElectricityDeviceWithConsumptionsUseCase> observeElectricityDeviceProvider,
      Provider<GetAggregatedYearlyElectricityConsumptionsUseCase> yearlyElectricityConsumptionsProvider,
      Provider<GetAggregatedWeeklyElectricityConsumptionsUseCase> weeklyElectricityConsumptionsProvider,
      Provider<GetAggregatedYearlyElectricityProductionUseCase> yearlyElectricityProductionProvider,
      Provider<GetAggregatedWeeklyElectricityProductionUseCase> weeklyElectricityProductionProvider,
      Provider<ObserveAllNortaVelUseCase> allNortaVelProvider,
      Provider<ObserveLocationWeatherHistoryUseCase> locationWeatherHistoryProvider,
      Provider<ObserveDeviceWithSubscriptionsUseCase> deviceWithSubscriptionsProvider,
      Provider<FetchProviderBottomLogoUrl> providerBottomLogoUrlProvider,
      Provider<FetchInvoiceUrlUseCase> invoiceUrlProvider, Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ElectricityHistoryViewModel_Factory(observeDefaultLocationProvider, observeElectricityDeviceProvider, yearlyElectricityConsumptionsProvider, weeklyElectricityConsumptionsProvider, yearlyElectricityProductionProvider, weeklyElectricityProductionProvider, allNortaVelProvider, locationWeatherHistoryProvider, deviceWithSubscriptionsProvider, providerBottomLogoUrlProvider, invoiceUrlProvider, clockProvider, dispatcherProvider);
  }

  /**
   * This skips the providers. The caller supplies dependencies that are already built, in the view
   * model constructor's order, and gets a new view model with no lookup.
   */
  public static ElectricityHistoryViewModel newInstance(
      ObserveDefaultLocationUseCase observeDefaultLocationUseCase,
      ObserveElectricityDeviceWithConsumptionsUseCase observeElectricityDeviceUseCase,
      GetAggregatedYearlyElectricityConsumptionsUseCase yearlyElectricityConsumptionsUseCase,
      GetAggregatedWeeklyElectricityConsumptionsUseCase weeklyElectricityConsumptionsUseCase,
      GetAggregatedYearlyElectricityProductionUseCase yearlyElectricityProductionUseCase,
      GetAggregatedWeeklyElectricityProductionUseCase weeklyElectricityProductionUseCase,
      ObserveAllNortaVelUseCase allNortaVelUseCase,
      ObserveLocationWeatherHistoryUseCase locationWeatherHistoryUseCase,
      ObserveDeviceWithSubscriptionsUseCase deviceWithSubscriptionsUseCase,
      FetchProviderBottomLogoUrl getProviderBottomLogoUrl, FetchInvoiceUrlUseCase getInvoiceUrl,
      Clock clock, CoroutineDispatcher dispatcher) {
    // Every dependency here has a distinct type, so an argument out of order fails to compile
    // instead of silently reaching the wrong constructor parameter.
    return new ElectricityHistoryViewModel(observeDefaultLocationUseCase, observeElectricityDeviceUseCase, yearlyElectricityConsumptionsUseCase, weeklyElectricityConsumptionsUseCase, yearlyElectricityProductionUseCase, weeklyElectricityProductionUseCase, allNortaVelUseCase, locationWeatherHistoryUseCase, deviceWithSubscriptionsUseCase, getProviderBottomLogoUrl, getInvoiceUrl, clock, dispatcher);
  }
}
