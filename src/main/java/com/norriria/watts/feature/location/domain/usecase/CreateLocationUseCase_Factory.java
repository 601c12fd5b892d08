/*
 * Wires CreateLocationUseCase from four dependencies: a LocationsRepository from the location
 * domain package, a LocationRepository from a separate user package, SetCurrentLocationUseCase and
 * a Logger. The constructor and create only store the providers without calling them. get pulls
 * one value from each provider and hands them to newInstance, which passes them to the use case
 * constructor in the same order, so that order must stay the same in all four members.
 */
package com.norriria.watts.feature.location.domain.usecase;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase;
import com.norriria.watts.velvonex.feature.user.domain.LocationRepository;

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
public final class CreateLocationUseCase_Factory implements Factory<CreateLocationUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  // Distinct type from the LocationsRepository above: this one comes from the velvonex user domain
  // package, and the two must not be swapped.
  public final Provider<LocationRepository> locationRepositoryProvider;

  public final Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public CreateLocationUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.setCurrentLocationUseCaseProvider = setCurrentLocationUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CreateLocationUseCase get() {
    // Each call asks all four providers for a value and builds a fresh CreateLocationUseCase,
    // because the factory keeps no instance of its own.
    return newInstance(locationsRepositoryProvider.get(), locationRepositoryProvider.get(), setCurrentLocationUseCaseProvider.get(), loggerProvider.get())
        ;
  }

  public static CreateLocationUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new CreateLocationUseCase_Factory(locationsRepositoryProvider, locationRepositoryProvider, setCurrentLocationUseCaseProvider, loggerProvider);
  }

  // The first parameter is the location-package LocationsRepository, passed unchanged as the
  // constructor's first argument and before the user-package LocationRepository.
  public static CreateLocationUseCase newInstance(LocationsRepository legacyLocationsRepository,
      LocationRepository locationRepository, SetCurrentLocationUseCase setCurrentLocationUseCase,
      Logger logger) {
    return new CreateLocationUseCase(legacyLocationsRepository, locationRepository, setCurrentLocationUseCase, logger);
  }
}
