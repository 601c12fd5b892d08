/*
 * Builds ComparedToOthersDetailsViewModel objects for Dagger from six providers: the device model,
 * the group consumption repository, three consumption use cases and a coroutine dispatcher. create
 * wraps the providers, get resolves all of them in constructor order, and newInstance calls the
 * view model constructor. The qualifier metadata lists DefaultDispatcher among the qualifiers this
 * binding uses. Each get yields a new view model, while sharing of its dependencies follows their
 * providers.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.details;

import com.norriria.watts.feature.dashboard.automaticdevice.GetAggregatedConsumptionsUseCase;
import com.norriria.watts.feature.dashboard.automaticdevices.GetConsumptionInPeriodWithEstimations;
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.GroupConsumptionRepository;
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class ComparedToOthersDetailsViewModel_Factory implements Factory<ComparedToOthersDetailsViewModel> {
  /**
   * ComparedToOthersDetailsModule_ProvideDeviceDomainModelFactory in this package is one source of
   * such a value, built from the fragment and checked for null.
   */
  public final Provider<DeviceDomainModel> deviceDomainModelProvider;

  public final Provider<GroupConsumptionRepository> groupConsumptionRepositoryProvider;

  /**
   * The factory for GetConsumptionInPeriodWithEstimations takes no dependencies, so resolving this
   * provider needs nothing else from the graph.
   */
  public final Provider<GetConsumptionInPeriodWithEstimations> consumptionInPeriodWithEstimationsProvider;

  public final Provider<GetAggregatedConsumptionsUseCase> aggregatedConsumptionsUseCaseProvider;

  /**
   * GetPeriodConsumptionUseCase lives in this package, and its factory builds each instance with
   * no arguments.
   */
  public final Provider<GetPeriodConsumptionUseCase> periodConsumptionUseCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ComparedToOthersDetailsViewModel_Factory(Provider<DeviceDomainModel> deviceDomainModelProvider,
      Provider<GroupConsumptionRepository> groupConsumptionRepositoryProvider,
      Provider<GetConsumptionInPeriodWithEstimations> consumptionInPeriodWithEstimationsProvider,
      Provider<GetAggregatedConsumptionsUseCase> aggregatedConsumptionsUseCaseProvider,
      Provider<GetPeriodConsumptionUseCase> periodConsumptionUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.deviceDomainModelProvider = deviceDomainModelProvider;
    this.groupConsumptionRepositoryProvider = groupConsumptionRepositoryProvider;
    this.consumptionInPeriodWithEstimationsProvider = consumptionInPeriodWithEstimationsProvider;
    this.aggregatedConsumptionsUseCaseProvider = aggregatedConsumptionsUseCaseProvider;
    this.periodConsumptionUseCaseProvider = periodConsumptionUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ComparedToOthersDetailsViewModel get() {
    // Providers are called left to right in constructor order, and each get resolves all six
    // again, so a provider that throws stops construction before the view model exists.
    return newInstance(deviceDomainModelProvider.get(), groupConsumptionRepositoryProvider.get(), consumptionInPeriodWithEstimationsProvider.get(), aggregatedConsumptionsUseCaseProvider.get(), periodConsumptionUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ComparedToOthersDetailsViewModel_Factory create(
      Provider<DeviceDomainModel> deviceDomainModelProvider,
      Provider<GroupConsumptionRepository> groupConsumptionRepositoryProvider,
      Provider<GetConsumptionInPeriodWithEstimations> consumptionInPeriodWithEstimationsProvider,
      Provider<GetAggregatedConsumptionsUseCase> aggregatedConsumptionsUseCaseProvider,
      Provider<GetPeriodConsumptionUseCase> periodConsumptionUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ComparedToOthersDetailsViewModel_Factory(deviceDomainModelProvider, groupConsumptionRepositoryProvider, consumptionInPeriodWithEstimationsProvider, aggregatedConsumptionsUseCaseProvider, periodConsumptionUseCaseProvider, dispatcherProvider);
  }

  public static ComparedToOthersDetailsViewModel newInstance(DeviceDomainModel deviceDomainModel,
      GroupConsumptionRepository groupConsumptionRepository,
      GetConsumptionInPeriodWithEstimations consumptionInPeriodWithEstimations,
      GetAggregatedConsumptionsUseCase aggregatedConsumptionsUseCase,
      GetPeriodConsumptionUseCase periodConsumptionUseCase, CoroutineDispatcher dispatcher) {
    return new ComparedToOthersDetailsViewModel(deviceDomainModel, groupConsumptionRepository, consumptionInPeriodWithEstimations, aggregatedConsumptionsUseCase, periodConsumptionUseCase, dispatcher);
  }
}
