/*
 * Builds RefreshLocationUseCase objects for Dagger: get() asks the stored provider for a
 * LocationsRepository from feature.user.domain and passes it to newInstance, which calls the
 * constructor directly. create() only wraps a provider in a new factory, so nothing is resolved
 * until get() runs.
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
public final class RefreshLocationUseCase_Factory implements Factory<RefreshLocationUseCase> {
  /**
   * Read once on every get(), so use cases share one repository only if this provider hands back
   * the same one.
   */
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public RefreshLocationUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public RefreshLocationUseCase get() {
    return newInstance(locationsRepositoryProvider.get());
  }

  public static RefreshLocationUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new RefreshLocationUseCase_Factory(locationsRepositoryProvider);
  }

  public static RefreshLocationUseCase newInstance(LocationsRepository locationsRepository) {
    return new RefreshLocationUseCase(locationsRepository);
  }
}
