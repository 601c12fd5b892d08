/*
 * Builds GetAutomaticDevicesWithConsumptionsUseCase instances for Dagger from three providers: a
 * consumption repository, a locations repository and a coroutine dispatcher. The constructor or
 * create stores the providers, get pulls one value from each and passes them to newInstance, and
 * newInstance calls the use case constructor directly. Nothing is cached here, so each get call
 * yields a new use case.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.location.domain.ConsumptionRepository;
import com.norriria.watts.feature.user.domain.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names DefaultDispatcher, so the dispatcher provider is expected to supply
 * the dispatcher bound under that qualifier rather than an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAutomaticDevicesWithConsumptionsUseCase_Factory implements Factory<GetAutomaticDevicesWithConsumptionsUseCase> {
  public final Provider<ConsumptionRepository> consumptionRepositoryProvider;

  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetAutomaticDevicesWithConsumptionsUseCase_Factory(
      Provider<ConsumptionRepository> consumptionRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.consumptionRepositoryProvider = consumptionRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // Each call asks all three providers for a value, in constructor order, and builds a fresh use
  // case; if a provider returns a shared instance, the new use cases share it.
  @Override
  public GetAutomaticDevicesWithConsumptionsUseCase get() {
    return newInstance(consumptionRepositoryProvider.get(), locationsRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  // Does the same as calling the constructor, letting callers obtain the factory without naming it
  // with new.
  public static GetAutomaticDevicesWithConsumptionsUseCase_Factory create(
      Provider<ConsumptionRepository> consumptionRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetAutomaticDevicesWithConsumptionsUseCase_Factory(consumptionRepositoryProvider, locationsRepositoryProvider, coroutineDispatcherProvider);
  }

  // Builds the use case from values the caller already holds, skipping the providers; the third
  // argument becomes the use case's default dispatcher.
  public static GetAutomaticDevicesWithConsumptionsUseCase newInstance(
      ConsumptionRepository consumptionRepository, LocationsRepository locationsRepository,
      CoroutineDispatcher defaultDispatcher) {
    return new GetAutomaticDevicesWithConsumptionsUseCase(consumptionRepository, locationsRepository, defaultDispatcher);
  }
}
