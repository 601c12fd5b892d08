/*
 * Builds ObserveAutomaticDevicesWithConsumptionsUseCase from a consumption repository, a locations
 * repository and a coroutine dispatcher. get() resolves the three providers in that order and
 * passes the values to newInstance, which calls the constructor. The class-level qualifier
 * metadata names DefaultDispatcher, so the dispatcher is the one bound under that qualifier and
 * not an unqualified dispatcher. The LocationsRepository used here comes from the user domain
 * package, not the location domain package that GetLocationUseCase_Factory imports.
 */
package com.norriria.watts.feature.location.domain.usecase;

import com.norriria.watts.feature.location.domain.ConsumptionRepository;
import com.norriria.watts.feature.user.domain.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class ObserveAutomaticDevicesWithConsumptionsUseCase_Factory implements Factory<ObserveAutomaticDevicesWithConsumptionsUseCase> {
  public final Provider<ConsumptionRepository> consumptionRepositoryProvider;

  /**
   * This is the user domain LocationsRepository, which is a different type from the one with the
   * same simple name in feature.location.domain.
   */
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  /**
   * According to the qualifier metadata on this class, this is the only qualified dependency of
   * the three.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveAutomaticDevicesWithConsumptionsUseCase_Factory(
      Provider<ConsumptionRepository> consumptionRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.consumptionRepositoryProvider = consumptionRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObserveAutomaticDevicesWithConsumptionsUseCase get() {
    // The dispatcher is resolved last, after both repositories, and all three are fetched again on
    // each call.
    return newInstance(consumptionRepositoryProvider.get(), locationsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ObserveAutomaticDevicesWithConsumptionsUseCase_Factory create(
      Provider<ConsumptionRepository> consumptionRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveAutomaticDevicesWithConsumptionsUseCase_Factory(consumptionRepositoryProvider, locationsRepositoryProvider, dispatcherProvider);
  }

  public static ObserveAutomaticDevicesWithConsumptionsUseCase newInstance(
      ConsumptionRepository consumptionRepository, LocationsRepository locationsRepository,
      CoroutineDispatcher dispatcher) {
    return new ObserveAutomaticDevicesWithConsumptionsUseCase(consumptionRepository, locationsRepository, dispatcher);
  }
}
