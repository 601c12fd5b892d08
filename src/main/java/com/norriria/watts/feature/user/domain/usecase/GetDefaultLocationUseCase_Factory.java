/*
 * Supplies GetDefaultLocationUseCase objects to Dagger, built over a LocationsRepository. A
 * component calls create once to wrap the repository provider. Each later get asks that provider
 * for a repository and passes it to newInstance, which calls the constructor, so every get returns
 * a new use case.
 */
package com.norriria.watts.feature.user.domain.usecase;

import com.norriria.watts.feature.user.domain.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDefaultLocationUseCase_Factory implements Factory<GetDefaultLocationUseCase> {
  public final Provider<LocationsRepository> repositoryProvider;

  public GetDefaultLocationUseCase_Factory(Provider<LocationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDefaultLocationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDefaultLocationUseCase_Factory create(
      Provider<LocationsRepository> repositoryProvider) {
    return new GetDefaultLocationUseCase_Factory(repositoryProvider);
  }

  // Lets callers that already hold a repository build the use case without going through a
  // provider.
  public static GetDefaultLocationUseCase newInstance(LocationsRepository repository) {
    return new GetDefaultLocationUseCase(repository);
  }
}
