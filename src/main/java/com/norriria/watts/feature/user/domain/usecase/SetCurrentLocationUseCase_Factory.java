/*
 * Creates SetCurrentLocationUseCase objects for Dagger from two repository providers. get() takes
 * one value from each provider, left to right, and hands both to newInstance, which calls the use
 * case constructor directly. create() only stores the providers in a new factory, so nothing is
 * resolved until get() runs.
 */
package com.norriria.watts.feature.user.domain.usecase;

import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.velvonex.feature.user.domain.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Two similarly named repositories are injected: LocationsRepository from feature.location.domain
 * and LocationRepository from velvonex.feature.user.domain. Their order here must match the use
 * case constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetCurrentLocationUseCase_Factory implements Factory<SetCurrentLocationUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public final Provider<LocationRepository> locationRepositoryProvider;

  public SetCurrentLocationUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public SetCurrentLocationUseCase get() {
    // No instance is cached here: each call builds a new use case and asks both providers again,
    // so any sharing of repositories comes from the providers themselves.
    return newInstance(locationsRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static SetCurrentLocationUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new SetCurrentLocationUseCase_Factory(locationsRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold both repositories and want to skip the providers.
   */
  public static SetCurrentLocationUseCase newInstance(LocationsRepository locationsRepository,
      LocationRepository locationRepository) {
    return new SetCurrentLocationUseCase(locationsRepository, locationRepository);
  }
}
