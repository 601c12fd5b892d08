/*
 * Builds a HeatingInsightViewModel from thirteen injected dependencies, among them a
 * java.time.Clock and a CoroutineDispatcher. Control takes the same path as in the electricity and
 * water factories: the constructor or create stores one provider per dependency. get() then
 * resolves the providers in a fixed order and passes the instances to newInstance, which calls the
 * view model constructor. Unlike those factories, this one also takes a
 * GetLatestInPeriodBravaVanWithStatusUseCase and a SaveAllowM3ToggleUseCase, and it has no
 * ObserveCo2AndOriginUseCase. Each get() call creates a new view model, and the factory keeps only
 * final provider references.
 */
package com.norriria.watts.velvonex.feature.insight.ui.heating;

import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.GetLatestInPeriodBravaVanWithStatusUseCase;
import com.norriria.watts.feature.dashboard.taldezo.usecase.HideInAppMessageUseCase;
import com.norriria.watts.feature.dashboard.taldezo.usecase.ObserveTaldeZoUseCase;
import com.norriria.watts.feature.location.domain.usecase.SaveAllowM3ToggleUseCase;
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
 * With no scope recorded, nothing above this factory is told to reuse the view model it returns.
 * The DefaultDispatcher qualifier listed here means the component has to supply a dependency bound
 * under that qualifier before this factory can be assembled.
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
public final class HeatingInsightViewModel_Factory implements Factory<HeatingInsightViewModel> {
  // These final fields are the factory's only state, and they hold providers, not resolved
  // objects. Building the factory therefore triggers no use-case construction; that waits for
  // get().
  public final Provider<ObserveCurrentLocationDataUseCase> observeCurrentLocationDataUseCaseProvider;

  public final Provider<ObserveAggregatedConsumptionsForDeviceUseCase> observeAggregatedConsumptionsForDeviceUseCaseProvider;

  public final Provider<ObservePeriodConsumptionsUseCase> observePeriodConsumptionsUseCaseProvider;

  public final Provider<ObservePricePlansUseCase> observePricePlansUseCaseProvider;

  // Fifth in the argument list, between the price-plan and TaldeZo providers. That slot must match
  // across the constructor, create, get() and newInstance.
  public final Provider<GetLatestInPeriodBravaVanWithStatusUseCase> getLatestInPeriodBravaVanWithStatusUseCaseProvider;

  public final Provider<ObserveTaldeZoUseCase> observeTaldeZoUseCaseProvider;

  public final Provider<ObserveLastConsumptionDateUseCase> observeLastConsumptionDateUseCaseProvider;

  public final Provider<FetchProviderBottomLogoUrl> fetchProviderBottomLogoUrlProvider;

  public final Provider<FetchInvoiceUrlUseCase> fetchInvoiceUrlUseCaseProvider;

  public final Provider<HideInAppMessageUseCase> hideInAppMessageUseCaseProvider;

  // Eleventh argument, directly before the clock. Like every provider here, it is read only when
  // get() runs.
  public final Provider<SaveAllowM3ToggleUseCase> saveAllowM3ToggleUseCaseProvider;

  // Typed as java.time.Clock, so a binding for java.time.Clock would not satisfy it.
  public final Provider<Clock> clockProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Assigns the thirteen providers as given, without checking them. A null argument is accepted
  // here and only fails as a NullPointerException on the first get().
  public HeatingInsightViewModel_Factory(
      Provider<ObserveCurrentLocationDataUseCase> observeCurrentLocationDataUseCaseProvider,
      Provider<ObserveAggregatedConsumptionsForDeviceUseCase> observeAggregatedConsumptionsForDeviceUseCaseProvider,
      Provider<ObservePeriodConsumptionsUseCase> observePeriodConsumptionsUseCaseProvider,
      Provider<ObservePricePlansUseCase> observePricePlansUseCaseProvider,
      Provider<GetLatestInPeriodBravaVanWithStatusUseCase> getLatestInPeriodBravaVanWithStatusUseCaseProvider,
      Provider<ObserveTaldeZoUseCase> observeTaldeZoUseCaseProvider,
      Provider<ObserveLastConsumptionDateUseCase> observeLastConsumptionDateUseCaseProvider,
      Provider<FetchProviderBottomLogoUrl> fetchProviderBottomLogoUrlProvider,
      Provider<FetchInvoiceUrlUseCase> fetchInvoiceUrlUseCaseProvider,
      Provider<HideInAppMessageUseCase> hideInAppMessageUseCaseProvider,
      Provider<SaveAllowM3ToggleUseCase> saveAllowM3ToggleUseCaseProvider, Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.observeCurrentLocationDataUseCaseProvider = observeCurrentLocationDataUseCaseProvider;
    this.observeAggregatedConsumptionsForDeviceUseCaseProvider = observeAggregatedConsumptionsForDeviceUseCaseProvider;
    this.observePeriodConsumptionsUseCaseProvider = observePeriodConsumptionsUseCaseProvider;
    this.observePricePlansUseCaseProvider = observePricePlansUseCaseProvider;
    this.getLatestInPeriodBravaVanWithStatusUseCaseProvider = getLatestInPeriodBravaVanWithStatusUseCaseProvider;
    this.observeTaldeZoUseCaseProvider = observeTaldeZoUseCaseProvider;
    this.observeLastConsumptionDateUseCaseProvider = observeLastConsumptionDateUseCaseProvider;
    this.fetchProviderBottomLogoUrlProvider = fetchProviderBottomLogoUrlProvider;
    this.fetchInvoiceUrlUseCaseProvider = fetchInvoiceUrlUseCaseProvider;
    this.hideInAppMessageUseCaseProvider = hideInAppMessageUseCaseProvider;
    this.saveAllowM3ToggleUseCaseProvider = saveAllowM3ToggleUseCaseProvider;
    this.clockProvider = clockProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HeatingInsightViewModel get() {
    // Each provider is asked once per call, left to right as Java evaluates arguments, and all
    // thirteen lookups happen before the view model constructor runs. An exception from any
    // provider stops the remaining lookups and leaves no view model behind. Two calls give two
    // separate view models.
    return newInstance(observeCurrentLocationDataUseCaseProvider.get(), observeAggregatedConsumptionsForDeviceUseCaseProvider.get(), observePeriodConsumptionsUseCaseProvider.get(), observePricePlansUseCaseProvider.get(), getLatestInPeriodBravaVanWithStatusUseCaseProvider.get(), observeTaldeZoUseCaseProvider.get(), observeLastConsumptionDateUseCaseProvider.get(), fetchProviderBottomLogoUrlProvider.get(), fetchInvoiceUrlUseCaseProvider.get(), hideInAppMessageUseCaseProvider.get(), saveAllowM3ToggleUseCaseProvider.get(), clockProvider.get(), dispatcherProvider.get());
  }

  // A static alternative to the constructor that passes all thirteen providers straight through.
  // It must keep exactly the constructor's parameter types and order.
  public static HeatingInsightViewModel_Factory create(
      Provider<ObserveCurrentLocationDataUseCase> observeCurrentLocationDataUseCaseProvider,
      Provider<ObserveAggregatedConsumptionsForDeviceUseCase> observeAggregatedConsumptionsForDeviceUseCaseProvider,
      Provider<ObservePeriodConsumptionsUseCase> observePeriodConsumptionsUseCaseProvider,
      Provider<ObservePricePlansUseCase> observePricePlansUseCaseProvider,
      Provider<GetLatestInPeriodBravaVanWithStatusUseCase> getLatestInPeriodBravaVanWithStatusUseCaseProvider,
      Provider<ObserveTaldeZoUseCase> observeTaldeZoUseCaseProvider,
      Provider<ObserveLastConsumptionDateUseCase> observeLastConsumptionDateUseCaseProvider,
      Provider<FetchProviderBottomLogoUrl> fetchProviderBottomLogoUrlProvider,
      Provider<FetchInvoiceUrlUseCase> fetchInvoiceUrlUseCaseProvider,
      Provider<HideInAppMessageUseCase> hideInAppMessageUseCaseProvider,
      Provider<SaveAllowM3ToggleUseCase> saveAllowM3ToggleUseCaseProvider, Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HeatingInsightViewModel_Factory(observeCurrentLocationDataUseCaseProvider, observeAggregatedConsumptionsForDeviceUseCaseProvider, observePeriodConsumptionsUseCaseProvider, observePricePlansUseCaseProvider, getLatestInPeriodBravaVanWithStatusUseCaseProvider, observeTaldeZoUseCaseProvider, observeLastConsumptionDateUseCaseProvider, fetchProviderBottomLogoUrlProvider, fetchInvoiceUrlUseCaseProvider, hideInAppMessageUseCaseProvider, saveAllowM3ToggleUseCaseProvider, clockProvider, dispatcherProvider);
  }

  // Takes already-resolved dependencies and performs no provider lookups itself. Because get()
  // delegates here, construction logic lives in one place for both callers.
  public static HeatingInsightViewModel newInstance(
      ObserveCurrentLocationDataUseCase observeCurrentLocationDataUseCase,
      ObserveAggregatedConsumptionsForDeviceUseCase observeAggregatedConsumptionsForDeviceUseCase,
      ObservePeriodConsumptionsUseCase observePeriodConsumptionsUseCase,
      ObservePricePlansUseCase observePricePlansUseCase,
      GetLatestInPeriodBravaVanWithStatusUseCase getLatestInPeriodBravaVanWithStatusUseCase,
      ObserveTaldeZoUseCase observeTaldeZoUseCase,
      ObserveLastConsumptionDateUseCase observeLastConsumptionDateUseCase,
      FetchProviderBottomLogoUrl fetchProviderBottomLogoUrl,
      FetchInvoiceUrlUseCase fetchInvoiceUrlUseCase, HideInAppMessageUseCase hideInAppMessageUseCase,
      SaveAllowM3ToggleUseCase saveAllowM3ToggleUseCase, Clock clock, CoroutineDispatcher dispatcher) {
    // Passed positionally in the view model constructor's order, with hideInAppMessageUseCase
    // tenth and saveAllowM3ToggleUseCase eleventh. Since no two parameters share a type, any
    // mismatch with that constructor is a compile error rather than a silent swap.
    return new HeatingInsightViewModel(observeCurrentLocationDataUseCase, observeAggregatedConsumptionsForDeviceUseCase, observePeriodConsumptionsUseCase, observePricePlansUseCase, getLatestInPeriodBravaVanWithStatusUseCase, observeTaldeZoUseCase, observeLastConsumptionDateUseCase, fetchProviderBottomLogoUrl, fetchInvoiceUrlUseCase, hideInAppMessageUseCase, saveAllowM3ToggleUseCase, clock, dispatcher);
  }
}
