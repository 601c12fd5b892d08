/*
 * Supplies AutomaticDeviceProductionStatsViewModel instances for Dagger from four providers: an
 * aggregated consumptions use case, a location weather history repository, a locations repository
 * and a coroutine dispatcher. get resolves each provider once per call, in constructor order.
 * newInstance passes the values straight to the view model constructor, so every call yields a new
 * view model. The qualifier metadata names DefaultDispatcher, meaning the dispatcher bound here is
 * the one carrying that qualifier rather than an unqualified CoroutineDispatcher.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar;

import com.norriria.watts.feature.dashboard.automaticdevice.GetAggregatedConsumptionsUseCase;
import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class AutomaticDeviceProductionStatsViewModel_Factory implements Factory<AutomaticDeviceProductionStatsViewModel> {
  public final Provider<GetAggregatedConsumptionsUseCase> aggregatedConsumptionsUseCaseProvider;

  /**
   * Declared second among the fields but taken last by the constructor and by newInstance. Field
   * order has no effect; only argument order does.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LocationWeatherHistoryRepository> weatherHistoryRepositoryProvider;

  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public AutomaticDeviceProductionStatsViewModel_Factory(
      Provider<GetAggregatedConsumptionsUseCase> aggregatedConsumptionsUseCaseProvider,
      Provider<LocationWeatherHistoryRepository> weatherHistoryRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.aggregatedConsumptionsUseCaseProvider = aggregatedConsumptionsUseCaseProvider;
    this.weatherHistoryRepositoryProvider = weatherHistoryRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AutomaticDeviceProductionStatsViewModel get() {
    // Each dependency is fetched from its provider on every call. Whether this view model shares a
    // repository or use case with other objects therefore depends on how each provider is scoped,
    // not on this factory.
    return newInstance(aggregatedConsumptionsUseCaseProvider.get(), weatherHistoryRepositoryProvider.get(), locationsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AutomaticDeviceProductionStatsViewModel_Factory create(
      Provider<GetAggregatedConsumptionsUseCase> aggregatedConsumptionsUseCaseProvider,
      Provider<LocationWeatherHistoryRepository> weatherHistoryRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AutomaticDeviceProductionStatsViewModel_Factory(aggregatedConsumptionsUseCaseProvider, weatherHistoryRepositoryProvider, locationsRepositoryProvider, dispatcherProvider);
  }

  public static AutomaticDeviceProductionStatsViewModel newInstance(
      GetAggregatedConsumptionsUseCase aggregatedConsumptionsUseCase,
      LocationWeatherHistoryRepository weatherHistoryRepository,
      LocationsRepository locationsRepository, CoroutineDispatcher dispatcher) {
    return new AutomaticDeviceProductionStatsViewModel(aggregatedConsumptionsUseCase, weatherHistoryRepository, locationsRepository, dispatcher);
  }
}
