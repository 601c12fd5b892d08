/*
 * Supplies RefreshAllLocationsUseCase instances for Dagger from a provider of the user-domain
 * LocationsRepository, fetching the repository each time get() is called and wrapping it in a new
 * use case.
 */
package com.norriria.watts.feature.user.domain.usecase;

import com.norriria.watts.feature.user.domain.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier annotations carry no values, so no scope or qualifier is recorded for
 * this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshAllLocationsUseCase_Factory implements Factory<RefreshAllLocationsUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public RefreshAllLocationsUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public RefreshAllLocationsUseCase get() {
    return newInstance(locationsRepositoryProvider.get());
  }

  public static RefreshAllLocationsUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new RefreshAllLocationsUseCase_Factory(locationsRepositoryProvider);
  }

  public static RefreshAllLocationsUseCase newInstance(LocationsRepository locationsRepository) {
    return new RefreshAllLocationsUseCase(locationsRepository);
  }
}
