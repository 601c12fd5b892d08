/*
 * Builds an ElectricityInsightViewModel from twelve injected dependencies, among them a
 * java.time.Clock and a CoroutineDispatcher. The constructor, or the static create method that
 * forwards to it, stores one provider per dependency. get() asks each provider for an instance in
 * a fixed order and hands the results to newInstance, which calls the view model constructor.
 * Nothing is cached here, so every get() call yields a new view model. Whether its dependencies
 * are shared with other view models depends on how each provider is bound. The factory holds only
 * final references, so calls to get() do not affect each other at this level.
 */
package com.norriria.watts.velvonex.feature.insight.ui.electricity;

import com.norriria.watts.feature.dashboard.taldezo.usecase.HideInAppMessageUseCase;
import com.norriria.watts.feature.dashboard.taldezo.usecase.ObserveTaldeZoUseCase;
import com.norriria.watts.velvonex.feature.co2.domain.ObserveCo2AndOriginUseCase;
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveAggregatedConsumptionsForDeviceUseCase;
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveLastConsumptionDateUseCase;
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObservePeriodConsumptionsUseCase;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.ObservePricePlansUseCase;
import com.norriria.watts.velvonex.feature.user.domain.ObserveCurrentLocationDataUseCase;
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
 * ScopeMetadata names no scope, so this factory is unscoped. QualifierMetadata records the
 * DefaultDispatcher qualifier among the view model's injected parameters, so the component must
 * offer a binding under that qualifier for this factory to be wired.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
})
public final class ElectricityInsightViewModel_Factory implements Factory<ElectricityInsightViewModel> {
  // Each field holds a provider rather than an instance, so building the factory creates or looks
  // up no dependency. Resolution happens only inside get(), and each field is assigned once by the
  // constructor.
  public final Provider<ObserveCurrentLocationDataUseCase> observeCurrentLocationDataUseCaseProvider;

  public final Provider<ObserveAggregatedConsumptionsForDeviceUseCase> observeAggregatedConsumptionsForDeviceUseCaseProvider;

  public final Provider<ObservePeriodConsumptionsUseCase> observePeriodConsumptionsUseCaseProvider;

  public final Provider<ObservePricePlansUseCase> observePricePlansUseCaseProvider;

  public final Provider<ObserveTaldeZoUseCase> observeTaldeZoUseCaseProvider;

  public final Provider<ObserveLastConsumptionDateUseCase> observeLastConsumptionDateUseCaseProvider;

  public final Provider<HideInAppMessageUseCase> hideInAppMessageUseCaseProvider;

  public final Provider<FetchProviderBottomLogoUrl> fetchProviderBottomLogoUrlProvider;

  public final Provider<FetchInvoiceUrlUseCase> fetchInvoiceUrlUseCaseProvider;

  public final Provider<ObserveCo2AndOriginUseCase> observeCo2AndOriginUseCaseProvider;

  // Typed as java.time.Clock, so a binding for java.time.Clock would not satisfy it.
  public final Provider<Clock> clockProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Stores the twelve providers exactly as passed, with no null checks. A null provider is not
  // noticed here; get() throws NullPointerException when it dereferences it.
  public ElectricityInsightViewModel_Factory(
      Provider<ObserveCurrentLocationDataUseCase> observeCurrentLocationDataUseCaseProvider,
      Provider<ObserveAggregatedConsumptionsForDeviceUseCase> observeAggregatedConsumptionsForDeviceUseCaseProvider,
      Provider<ObservePeriodConsumptionsUseCase> observePeriodConsumptionsUseCaseProvider,
      Provider<ObservePricePlansUseCase> observePricePlansUseCaseProvider,
      Provider<ObserveTaldeZoUseCase> observeTaldeZoUseCaseProvider,
      Provider<ObserveLastConsumptionDateUseCase> observeLastConsumptionDateUseCaseProvider,
      Provider<HideInAppMessageUseCase> hideInAppMessageUseCaseProvider,
      Provider<FetchProviderBottomLogoUrl> fetchProviderBottomLogoUrlProvider,
      Provider<FetchInvoiceUrlUseCase> fetchInvoiceUrlUseCaseProvider,
      Provider<ObserveCo2AndOriginUseCase> observeCo2AndOriginUseCaseProvider,
      Provider<Clock> clockProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.observeCurrentLocationDataUseCaseProvider = observeCurrentLocationDataUseCaseProvider;
    this.observeAggregatedConsumptionsForDeviceUseCaseProvider = observeAggregatedConsumptionsForDeviceUseCaseProvider;
    this.observePeriodConsumptionsUseCaseProvider = observePeriodConsumptionsUseCaseProvider;
    this.observePricePlansUseCaseProvider = observePricePlansUseCaseProvider;
    this.observeTaldeZoUseCaseProvider = observeTaldeZoUseCaseProvider;
    this.observeLastConsumptionDateUseCaseProvider = observeLastConsumptionDateUseCaseProvider;
    this.hideInAppMessageUseCaseProvider = hideInAppMessageUseCaseProvider;
    this.fetchProviderBottomLogoUrlProvider = fetchProviderBottomLogoUrlProvider;
    this.fetchInvoiceUrlUseCaseProvider = fetchInvoiceUrlUseCaseProvider;
    this.observeCo2AndOriginUseCaseProvider = observeCo2AndOriginUseCaseProvider;
    this.clockProvider = clockProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ElectricityInsightViewModel get() {
    // Java evaluates the arguments left to right, so the providers are resolved in this order
    // before any view model exists. If one provider's get() throws, the later providers are never
    // asked and no view model is built. Each call repeats all twelve lookups, so two calls produce
    // two distinct view models.
    return newInstance(observeCurrentLocationDataUseCaseProvider.get(), observeAggregatedConsumptionsForDeviceUseCaseProvider.get(), observePeriodConsumptionsUseCaseProvider.get(), observePricePlansUseCaseProvider.get(), observeTaldeZoUseCaseProvider.get(), observeLastConsumptionDateUseCaseProvider.get(), hideInAppMessageUseCaseProvider.get(), fetchProviderBottomLogoUrlProvider.get(), fetchInvoiceUrlUseCaseProvider.get(), observeCo2AndOriginUseCaseProvider.get(), clockProvider.get(), dispatcherProvider.get());
  }

  // Forwards to the constructor without adding anything. Its parameter list must stay identical,
  // in types and order, to the constructor's.
  public static ElectricityInsightViewModel_Factory create(
      Provider<ObserveCurrentLocationDataUseCase> observeCurrentLocationDataUseCaseProvider,
      Provider<ObserveAggregatedConsumptionsForDeviceUseCase> observeAggregatedConsumptionsForDeviceUseCaseProvider,
      Provider<ObservePeriodConsumptionsUseCase> observePeriodConsumptionsUseCaseProvider,
      Provider<ObservePricePlansUseCase> observePricePlansUseCaseProvider,
      Provider<ObserveTaldeZoUseCase> observeTaldeZoUseCaseProvider,
      Provider<ObserveLastConsumptionDateUseCase> observeLastConsumptionDateUseCaseProvider,
      Provider<HideInAppMessageUseCase> hideInAppMessageUseCaseProvider,
      Provider<FetchProviderBottomLogoUrl> fetchProviderBottomLogoUrlProvider,
      Provider<FetchInvoiceUrlUseCase> fetchInvoiceUrlUseCaseProvider,
      Provider<ObserveCo2AndOriginUseCase> observeCo2AndOriginUseCaseProvider,
      Provider<Clock> clockProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ElectricityInsightViewModel_Factory(observeCurrentLocationDataUseCaseProvider, observeAggregatedConsumptionsForDeviceUseCaseProvider, observePeriodConsumptionsUseCaseProvider, observePricePlansUseCaseProvider, observeTaldeZoUseCaseProvider, observeLastConsumptionDateUseCaseProvider, hideInAppMessageUseCaseProvider, fetchProviderBottomLogoUrlProvider, fetchInvoiceUrlUseCaseProvider, observeCo2AndOriginUseCaseProvider, clockProvider, dispatcherProvider);
  }

  // Builds the view model straight from already-resolved instances, with no provider lookups.
  // get() funnels through here, so both routes construct the view model the same way.
  public static ElectricityInsightViewModel newInstance(
      ObserveCurrentLocationDataUseCase observeCurrentLocationDataUseCase,
      ObserveAggregatedConsumptionsForDeviceUseCase observeAggregatedConsumptionsForDeviceUseCase,
      ObservePeriodConsumptionsUseCase observePeriodConsumptionsUseCase,
      ObservePricePlansUseCase observePricePlansUseCase,
      ObserveTaldeZoUseCase observeTaldeZoUseCase,
      ObserveLastConsumptionDateUseCase observeLastConsumptionDateUseCase,
      HideInAppMessageUseCase hideInAppMessageUseCase,
      FetchProviderBottomLogoUrl fetchProviderBottomLogoUrl,
      FetchInvoiceUrlUseCase fetchInvoiceUrlUseCase, ObserveCo2AndOriginUseCase observeCo2AndOriginUseCase,
      Clock clock, CoroutineDispatcher dispatcher) {
    // The arguments are positional and follow the view model constructor's order. Every parameter
    // has a distinct type, so an order that no longer matches that constructor fails to compile
    // instead of silently swapping two dependencies.
    return new ElectricityInsightViewModel(observeCurrentLocationDataUseCase, observeAggregatedConsumptionsForDeviceUseCase, observePeriodConsumptionsUseCase, observePricePlansUseCase, observeTaldeZoUseCase, observeLastConsumptionDateUseCase, hideInAppMessageUseCase, fetchProviderBottomLogoUrl, fetchInvoiceUrlUseCase, observeCo2AndOriginUseCase, clock, dispatcher);
  }
}
