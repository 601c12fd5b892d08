/*
 * Supplies GetAllLocationsUseCase instances for Dagger from a provider of the user-domain
 * LocationsRepository. The provider is stored at construction and only resolved inside get(), so
 * the repository is looked up on each call rather than when the factory is made.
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
public final class GetAllLocationsUseCase_Factory implements Factory<GetAllLocationsUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public GetAllLocationsUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public GetAllLocationsUseCase get() {
    return newInstance(locationsRepositoryProvider.get());
  }

  public static GetAllLocationsUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new GetAllLocationsUseCase_Factory(locationsRepositoryProvider);
  }

  /**
   * Direct construction path that bypasses the provider, for callers that already hold a
   * repository.
   */
  public static GetAllLocationsUseCase newInstance(LocationsRepository locationsRepository) {
    return new GetAllLocationsUseCase(locationsRepository);
  }
}
