/*
 * Creates ObserveElectricityDeviceWithConsumptionsUseCase objects from a ConsumptionRepository and
 * a LocationsRepository. That LocationsRepository is the one in the user domain package, not the
 * same-named type in the location domain package used by the create and delete factories. get
 * resolves both providers once per call, consumption first, and passes them to newInstance, which
 * constructs the use case.
 */
package com.norriria.watts.feature.location.domain.usecase;

import com.norriria.watts.feature.location.domain.ConsumptionRepository;
import com.norriria.watts.feature.user.domain.LocationsRepository;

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
    "rawtypes"
})
public final class ObserveElectricityDeviceWithConsumptionsUseCase_Factory implements Factory<ObserveElectricityDeviceWithConsumptionsUseCase> {
  public final Provider<ConsumptionRepository> consumptionRepositoryProvider;

  // Must stay the user-package LocationsRepository, since newInstance passes this type to the use
  // case constructor.
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public ObserveElectricityDeviceWithConsumptionsUseCase_Factory(
      Provider<ConsumptionRepository> consumptionRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.consumptionRepositoryProvider = consumptionRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public ObserveElectricityDeviceWithConsumptionsUseCase get() {
    // Argument order matches newInstance: consumption repository first, locations repository
    // second.
    return newInstance(consumptionRepositoryProvider.get(), locationsRepositoryProvider.get());
  }

  public static ObserveElectricityDeviceWithConsumptionsUseCase_Factory create(
      Provider<ConsumptionRepository> consumptionRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new ObserveElectricityDeviceWithConsumptionsUseCase_Factory(consumptionRepositoryProvider, locationsRepositoryProvider);
  }

  public static ObserveElectricityDeviceWithConsumptionsUseCase newInstance(
      ConsumptionRepository consumptionRepository, LocationsRepository locationsRepository) {
    return new ObserveElectricityDeviceWithConsumptionsUseCase(consumptionRepository, locationsRepository);
  }
}
