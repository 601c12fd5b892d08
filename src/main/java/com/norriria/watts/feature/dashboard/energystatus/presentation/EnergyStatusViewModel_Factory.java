/*
 * Builds EnergyStatusViewModel instances from eight providers. The two energy-status use cases,
 * the aggregated-consumption use case, the advice repository, a device model, a time interval, an
 * installation converter factory and a coroutine dispatcher each arrive through their own
 * Provider. Every get resolves all eight and passes them to the view model constructor.
 * newInstance offers the same construction for callers that already hold the built objects.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation;

import com.norriria.watts.feature.advice.domain.AdviceRepository;
import com.norriria.watts.feature.dashboard.automaticdevice.GetAggregatedConsumptionsUseCase;
import com.norriria.watts.feature.dashboard.energystatus.usecases.GetDeviceWeeklyOverviewUseCase;
import com.norriria.watts.feature.dashboard.energystatus.usecases.GetEnergySourceComparisonUseCase;
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory;
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel;
import com.norriria.watts.util.OffsetDateTimeInterval;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that some of the inputs are told apart by a javax.inject.Named qualifier or by the
 * DefaultDispatcher qualifier, so bindings with those qualifiers must be present.
 */
@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "com.norriria.watts.injection.DefaultDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnergyStatusViewModel_Factory implements Factory<EnergyStatusViewModel> {
  public final Provider<InstallationConverterFactory> installationConverterFactoryProvider;

  // Has the same type that EnergyStatusModule's device factory supplies from the fragment.
  public final Provider<DeviceDomainModel> deviceModelProvider;

  // Has the same type that EnergyStatusModule's consumption factory supplies from the fragment.
  public final Provider<OffsetDateTimeInterval> intervalProvider;

  public final Provider<GetAggregatedConsumptionsUseCase> aggregatedConsumptionsUseCaseProvider;

  public final Provider<GetEnergySourceComparisonUseCase> energySourceComparisonUseCaseProvider;

  public final Provider<GetDeviceWeeklyOverviewUseCase> deviceWeeklyOverviewUseCaseProvider;

  public final Provider<AdviceRepository> adviceRepositoryProvider;

  // Yields the dispatcher the view model receives as its last constructor argument.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Only stores the providers and calls none of them, so no dependency is built until get is
  // called.
  public EnergyStatusViewModel_Factory(
      Provider<InstallationConverterFactory> installationConverterFactoryProvider,
      Provider<DeviceDomainModel> deviceModelProvider,
      Provider<OffsetDateTimeInterval> intervalProvider,
      Provider<GetAggregatedConsumptionsUseCase> aggregatedConsumptionsUseCaseProvider,
      Provider<GetEnergySourceComparisonUseCase> energySourceComparisonUseCaseProvider,
      Provider<GetDeviceWeeklyOverviewUseCase> deviceWeeklyOverviewUseCaseProvider,
      Provider<AdviceRepository> adviceRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.installationConverterFactoryProvider = installationConverterFactoryProvider;
    this.deviceModelProvider = deviceModelProvider;
    this.intervalProvider = intervalProvider;
    this.aggregatedConsumptionsUseCaseProvider = aggregatedConsumptionsUseCaseProvider;
    this.energySourceComparisonUseCaseProvider = energySourceComparisonUseCaseProvider;
    this.deviceWeeklyOverviewUseCaseProvider = deviceWeeklyOverviewUseCaseProvider;
    this.adviceRepositoryProvider = adviceRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EnergyStatusViewModel get() {
    // Calls each of the eight providers once, left to right in argument order, and builds a new
    // view model on every call with nothing cached here. If any provider throws, construction
    // stops at that provider and the later providers are never called.
    return newInstance(installationConverterFactoryProvider.get(), deviceModelProvider.get(), intervalProvider.get(), aggregatedConsumptionsUseCaseProvider.get(), energySourceComparisonUseCaseProvider.get(), deviceWeeklyOverviewUseCaseProvider.get(), adviceRepositoryProvider.get(), dispatcherProvider.get());
  }

  // Static entry point that does the same as the constructor, taking the providers in the same
  // order.
  public static EnergyStatusViewModel_Factory create(
      Provider<InstallationConverterFactory> installationConverterFactoryProvider,
      Provider<DeviceDomainModel> deviceModelProvider,
      Provider<OffsetDateTimeInterval> intervalProvider,
      Provider<GetAggregatedConsumptionsUseCase> aggregatedConsumptionsUseCaseProvider,
      Provider<GetEnergySourceComparisonUseCase> energySourceComparisonUseCaseProvider,
      Provider<GetDeviceWeeklyOverviewUseCase> deviceWeeklyOverviewUseCaseProvider,
      Provider<AdviceRepository> adviceRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new EnergyStatusViewModel_Factory(installationConverterFactoryProvider, deviceModelProvider, intervalProvider, aggregatedConsumptionsUseCaseProvider, energySourceComparisonUseCaseProvider, deviceWeeklyOverviewUseCaseProvider, adviceRepositoryProvider, dispatcherProvider);
  }

  // Skips the providers entirely, so the caller must pass already built, non-null objects when the
  // view model relies on them.
  public static EnergyStatusViewModel newInstance(
      InstallationConverterFactory installationConverterFactory, DeviceDomainModel deviceModel,
      OffsetDateTimeInterval interval, GetAggregatedConsumptionsUseCase aggregatedConsumptionsUseCase,
      GetEnergySourceComparisonUseCase energySourceComparisonUseCase,
      GetDeviceWeeklyOverviewUseCase deviceWeeklyOverviewUseCase, AdviceRepository adviceRepository,
      CoroutineDispatcher dispatcher) {
    // Argument order follows the view model constructor, and each of the eight types differs, so
    // swapped arguments fail to compile.
    return new EnergyStatusViewModel(installationConverterFactory, deviceModel, interval, aggregatedConsumptionsUseCase, energySourceComparisonUseCase, deviceWeeklyOverviewUseCase, adviceRepository, dispatcher);
  }
}
