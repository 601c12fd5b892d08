/*
 * Supplies ObserveLocationsUseCase instances for Dagger from a provider of the user-domain
 * LocationsRepository, resolving it on every get() call and building a new use case with the
 * result.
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
public final class ObserveLocationsUseCase_Factory implements Factory<ObserveLocationsUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public ObserveLocationsUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public ObserveLocationsUseCase get() {
    return newInstance(locationsRepositoryProvider.get());
  }

  /**
   * Static factory method equivalent to the public constructor. It stores the provider and does
   * not call it.
   */
  public static ObserveLocationsUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new ObserveLocationsUseCase_Factory(locationsRepositoryProvider);
  }

  public static ObserveLocationsUseCase newInstance(LocationsRepository locationsRepository) {
    return new ObserveLocationsUseCase(locationsRepository);
  }
}
