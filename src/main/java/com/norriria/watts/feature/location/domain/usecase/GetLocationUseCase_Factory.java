/*
 * Supplies GetLocationUseCase instances built around one locations repository. get() resolves the
 * stored provider and passes the result to newInstance. create wraps a provider without resolving
 * it.
 */
package com.norriria.watts.feature.location.domain.usecase;

import com.norriria.watts.feature.location.domain.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLocationUseCase_Factory implements Factory<GetLocationUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public GetLocationUseCase_Factory(Provider<LocationsRepository> locationsRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public GetLocationUseCase get() {
    // The repository is read from its provider on every call, and nothing is cached, so each get()
    // builds a new use case.
    return newInstance(locationsRepositoryProvider.get());
  }

  public static GetLocationUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new GetLocationUseCase_Factory(locationsRepositoryProvider);
  }

  public static GetLocationUseCase newInstance(LocationsRepository locationsRepository) {
    return new GetLocationUseCase(locationsRepository);
  }
}
