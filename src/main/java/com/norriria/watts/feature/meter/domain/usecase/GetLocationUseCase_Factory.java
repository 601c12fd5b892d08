/*
 * Builds GetLocationUseCase objects for Dagger from a LocationsRepository taken from the location
 * feature. get resolves the repository through the stored provider, and newInstance hands it to
 * the use case constructor.
 */
package com.norriria.watts.feature.meter.domain.usecase;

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
  public final Provider<LocationsRepository> repositoryProvider;

  public GetLocationUseCase_Factory(Provider<LocationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocationUseCase get() {
    // Each call creates a separate use case, since this factory keeps no instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetLocationUseCase_Factory create(
      Provider<LocationsRepository> repositoryProvider) {
    return new GetLocationUseCase_Factory(repositoryProvider);
  }

  public static GetLocationUseCase newInstance(LocationsRepository repository) {
    return new GetLocationUseCase(repository);
  }
}
