/*
 * Builds a WaterInsightViewModel from eleven injected dependencies, among them a java.time.Clock
 * and a CoroutineDispatcher. The constructor or create keeps one provider per dependency. get()
 * resolves them in a fixed order and passes the instances through newInstance to the view model
 * constructor. Compared with the electricity factory, there is no ObserveCo2AndOriginUseCase, and
 * HideInAppMessageUseCase moves from seventh to ninth place. Every get() call returns a fresh view
 * model, and the factory keeps only final references.
 */
package com.norriria.watts.velvonex.feature.insight.ui.water;

import com.norriria.watts.feature.dashboard.taldezo.usecase.HideInAppMessageUseCase;
import com.norriria.watts.feature.dashboard.taldezo.usecase.ObserveTaldeZoUseCase;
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
 * The empty scope record leaves this factory unscoped. The DefaultDispatcher qualifier listed here
 * obliges the component to provide a binding under that qualifier when wiring the view model.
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
public final class WaterInsightViewModel_Factory implements Factory<WaterInsightViewModel> {
  // Only providers are kept, so no dependency is created when the factory is built. Each one is
  // asked for its instance inside get().
  public final Provider<ObserveCurrentLocationDataUseCase> observeCurrentLocationDataUseCaseProvider;

  public final Provider<ObserveAggregatedConsumptionsForDeviceUseCase> observeAggregatedConsumptionsForDeviceUseCaseProvider;

  public final Provider<ObservePeriodConsumptionsUseCase> observePeriodConsumptionsUseCaseProvider;

  public final Provider<ObservePricePlansUseCase> observePricePlansUseCaseProvider;

  public final Provider<ObserveTaldeZoUseCase> observeTaldeZoUseCaseProvider;

  public final Provider<ObserveLastConsumptionDateUseCase> observeLastConsumptionDateUseCaseProvider;

  public final Provider<FetchProviderBottomLogoUrl> fetchProviderBottomLogoUrlProvider;

  public final Provider<FetchInvoiceUrlUseCase> fetchInvoiceUrlUseCaseProvider;

  // Ninth argument, after the invoice provider and before the clock. That position has to agree in
  // the constructor, create, get() and newInstance.
  public final Provider<HideInAppMessageUseCase> hideInAppMessageUseCaseProvider;

  // Typed as java.time.Clock, so a binding for java.time.Clock would not satisfy it.
  public final Provider<Clock> clockProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Copies the eleven providers into the final fields without validating them. A null provider
  // surfaces only later, as a NullPointerException thrown by get().
  public WaterInsightViewModel_Factory(
      Provider<ObserveCurrentLocationDataUseCase> observeCurrentLocationDataUseCaseProvider,
      Provider<ObserveAggregatedConsumptionsForDeviceUseCase> observeAggregatedConsumptionsForDeviceUseCaseProvider,
      Provider<ObservePeriodConsumptionsUseCase> observePeriodConsumptionsUseCaseProvider,
      Provider<ObservePricePlansUseCase> observePricePlansUseCaseProvider,
      Provider<ObserveTaldeZoUseCase> observeTaldeZoUseCaseProvider,
      Provider<ObserveLastConsumptionDateUseCase> observeLastConsumptionDateUseCaseProvider,
      Provider<FetchProviderBottomLogoUrl> fetchProviderBottomLogoUrlProvider,
      Provider<FetchInvoiceUrlUseCase> fetchInvoiceUrlUseCaseProvider,
      Provider<HideInAppMessageUseCase> hideInAppMessageUseCaseProvider, Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.observeCurrentLocationDataUseCaseProvider = observeCurrentLocationDataUseCaseProvider;
    this.observeAggregatedConsumptionsForDeviceUseCaseProvider = observeAggregatedConsumptionsForDeviceUseCaseProvider;
    this.observePeriodConsumptionsUseCaseProvider = observePeriodConsumptionsUseCaseProvider;
    this.observePricePlansUseCaseProvider = observePricePlansUseCaseProvider;
    this.observeTaldeZoUseCaseProvider = observeTaldeZoUseCaseProvider;
    this.observeLastConsumptionDateUseCaseProvider = observeLastConsumptionDateUseCaseProvider;
    this.fetchProviderBottomLogoUrlProvider = fetchProviderBottomLogoUrlProvider;
    this.fetchInvoiceUrlUseCaseProvider = fetchInvoiceUrlUseCaseProvider;
    this.hideInAppMessageUseCaseProvider = hideInAppMessageUseCaseProvider;
    this.clockProvider = clockProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterInsightViewModel get() {
    // Resolves the eleven providers left to right before the view model is constructed. If one
    // throws, the rest are skipped and nothing is built. Because this lookup runs on every call,
    // two calls return two different view models.
    return newInstance(observeCurrentLocationDataUseCaseProvider.get(), observeAggregatedConsumptionsForDeviceUseCaseProvider.get(), observePeriodConsumptionsUseCaseProvider.get(), observePricePlansUseCaseProvider.get(), observeTaldeZoUseCaseProvider.get(), observeLastConsumptionDateUseCaseProvider.get(), fetchProviderBottomLogoUrlProvider.get(), fetchInvoiceUrlUseCaseProvider.get(), hideInAppMessageUseCaseProvider.get(), clockProvider.get(), dispatcherProvider.get());
  }

  // Forwards directly to the constructor, so its parameter types and order have to stay identical
  // to the constructor's.
  public static WaterInsightViewModel_Factory create(
      Provider<ObserveCurrentLocationDataUseCase> observeCurrentLocationDataUseCaseProvider,
      Provider<ObserveAggregatedConsumptionsForDeviceUseCase> observeAggregatedConsumptionsForDeviceUseCaseProvider,
      Provider<ObservePeriodConsumptionsUseCase> observePeriodConsumptionsUseCaseProvider,
      Provider<ObservePricePlansUseCase> observePricePlansUseCaseProvider,
      Provider<ObserveTaldeZoUseCase> observeTaldeZoUseCaseProvider,
      Provider<ObserveLastConsumptionDateUseCase> observeLastConsumptionDateUseCaseProvider,
      Provider<FetchProviderBottomLogoUrl> fetchProviderBottomLogoUrlProvider,
      Provider<FetchInvoiceUrlUseCase> fetchInvoiceUrlUseCaseProvider,
      Provider<HideInAppMessageUseCase> hideInAppMessageUseCaseProvider, Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterInsightViewModel_Factory(observeCurrentLocationDataUseCaseProvider, observeAggregatedConsumptionsForDeviceUseCaseProvider, observePeriodConsumptionsUseCaseProvider, observePricePlansUseCaseProvider, observeTaldeZoUseCaseProvider, observeLastConsumptionDateUseCaseProvider, fetchProviderBottomLogoUrlProvider, fetchInvoiceUrlUseCaseProvider, hideInAppMessageUseCaseProvider, clockProvider, dispatcherProvider);
  }

  // Accepts resolved instances instead of providers and builds the view model from them directly.
  // get() uses it, so both routes share the same construction.
  public static WaterInsightViewModel newInstance(
      ObserveCurrentLocationDataUseCase observeCurrentLocationDataUseCase,
      ObserveAggregatedConsumptionsForDeviceUseCase observeAggregatedConsumptionsForDeviceUseCase,
      ObservePeriodConsumptionsUseCase observePeriodConsumptionsUseCase,
      ObservePricePlansUseCase observePricePlansUseCase,
      ObserveTaldeZoUseCase observeTaldeZoUseCase,
      ObserveLastConsumptionDateUseCase observeLastConsumptionDateUseCase,
      FetchProviderBottomLogoUrl fetchProviderBottomLogoUrl,
      FetchInvoiceUrlUseCase fetchInvoiceUrlUseCase, HideInAppMessageUseCase hideInAppMessageUseCase,
      Clock clock, CoroutineDispatcher dispatcher) {
    // The order here must match the view model constructor's. Every parameter type is distinct, so
    // a mismatched order stops compilation instead of crossing two dependencies.
    return new WaterInsightViewModel(observeCurrentLocationDataUseCase, observeAggregatedConsumptionsForDeviceUseCase, observePeriodConsumptionsUseCase, observePricePlansUseCase, observeTaldeZoUseCase, observeLastConsumptionDateUseCase, fetchProviderBottomLogoUrl, fetchInvoiceUrlUseCase, hideInAppMessageUseCase, clock, dispatcher);
  }
}
