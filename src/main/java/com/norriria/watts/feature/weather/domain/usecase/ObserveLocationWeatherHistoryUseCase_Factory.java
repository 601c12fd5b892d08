/*
 * Supplies ObserveLocationWeatherHistoryUseCase instances, each built around a
 * LocationWeatherHistoryRepository taken from the stored provider. The repository is only fetched
 * when get() runs, not when the factory is created, so a provider whose dependencies are not ready
 * yet can still be passed to create(). newInstance() builds one directly from a repository.
 */
package com.norriria.watts.feature.weather.domain.usecase;

import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObserveLocationWeatherHistoryUseCase_Factory implements Factory<ObserveLocationWeatherHistoryUseCase> {
  public final Provider<LocationWeatherHistoryRepository> repositoryProvider;

  public ObserveLocationWeatherHistoryUseCase_Factory(
      Provider<LocationWeatherHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveLocationWeatherHistoryUseCase get() {
    // Asks the provider for a repository and returns a new use case on every call; nothing is kept
    // between calls.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveLocationWeatherHistoryUseCase_Factory create(
      Provider<LocationWeatherHistoryRepository> repositoryProvider) {
    return new ObserveLocationWeatherHistoryUseCase_Factory(repositoryProvider);
  }

  public static ObserveLocationWeatherHistoryUseCase newInstance(
      LocationWeatherHistoryRepository repository) {
    return new ObserveLocationWeatherHistoryUseCase(repository);
  }
}
