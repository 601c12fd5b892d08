/*
 * Builds GroupConsumptionSynchronisationHandler objects for dependency injection from two
 * providers, one for the consumption repository and one for the locations repository. Each get()
 * resolves both providers, repository first, and hands the pair to newInstance, which passes them
 * to the handler's constructor in that order. The empty ScopeMetadata marks the factory as
 * unscoped, so every get() makes a new handler.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.sync.domain;

import com.norriria.watts.feature.location.domain.LocationsRepository;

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
public final class GroupConsumptionSynchronisationHandler_Factory implements Factory<GroupConsumptionSynchronisationHandler> {
  public final Provider<GroupConsumptionRepository> repositoryProvider;

  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public GroupConsumptionSynchronisationHandler_Factory(
      Provider<GroupConsumptionRepository> repositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public GroupConsumptionSynchronisationHandler get() {
    // The providers are read in the same order as the constructor's parameters; because the two
    // types differ, swapping them would fail to compile rather than mix up the values.
    return newInstance(repositoryProvider.get(), locationsRepositoryProvider.get());
  }

  public static GroupConsumptionSynchronisationHandler_Factory create(
      Provider<GroupConsumptionRepository> repositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new GroupConsumptionSynchronisationHandler_Factory(repositoryProvider, locationsRepositoryProvider);
  }

  public static GroupConsumptionSynchronisationHandler newInstance(
      GroupConsumptionRepository repository, LocationsRepository locationsRepository) {
    return new GroupConsumptionSynchronisationHandler(repository, locationsRepository);
  }
}
