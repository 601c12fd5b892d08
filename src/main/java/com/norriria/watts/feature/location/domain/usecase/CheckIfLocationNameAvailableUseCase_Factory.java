/*
 * Builds CheckIfLocationNameAvailableUseCase objects for Dagger from a single LocationsRepository
 * provider. A caller can keep a factory made by create and call get, which resolves the repository
 * at that moment and constructs a new use case on each call, or it can call newInstance directly
 * with a repository it already holds.
 */
package com.norriria.watts.feature.location.domain.usecase;

import com.norriria.watts.feature.location.domain.LocationsRepository;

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
public final class CheckIfLocationNameAvailableUseCase_Factory implements Factory<CheckIfLocationNameAvailableUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public CheckIfLocationNameAvailableUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public CheckIfLocationNameAvailableUseCase get() {
    // The repository is looked up only when get runs, not when the factory is built, and no result
    // is cached here.
    return newInstance(locationsRepositoryProvider.get());
  }

  public static CheckIfLocationNameAvailableUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new CheckIfLocationNameAvailableUseCase_Factory(locationsRepositoryProvider);
  }

  public static CheckIfLocationNameAvailableUseCase newInstance(
      LocationsRepository locationsRepository) {
    return new CheckIfLocationNameAvailableUseCase(locationsRepository);
  }
}
