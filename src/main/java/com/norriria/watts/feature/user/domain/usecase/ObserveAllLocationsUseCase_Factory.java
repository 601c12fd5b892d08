/*
 * Supplies ObserveAllLocationsUseCase instances for Dagger from a provider of the user-domain
 * LocationsRepository. get() fetches the repository each time and builds a fresh use case around
 * it.
 */
package com.norriria.watts.feature.user.domain.usecase;

import com.norriria.watts.feature.user.domain.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveAllLocationsUseCase_Factory implements Factory<ObserveAllLocationsUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public ObserveAllLocationsUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public ObserveAllLocationsUseCase get() {
    // Delegates to newInstance instead of calling the constructor itself, so the injection path
    // and the direct path construct the use case identically.
    return newInstance(locationsRepositoryProvider.get());
  }

  public static ObserveAllLocationsUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new ObserveAllLocationsUseCase_Factory(locationsRepositoryProvider);
  }

  public static ObserveAllLocationsUseCase newInstance(LocationsRepository locationsRepository) {
    return new ObserveAllLocationsUseCase(locationsRepository);
  }
}
