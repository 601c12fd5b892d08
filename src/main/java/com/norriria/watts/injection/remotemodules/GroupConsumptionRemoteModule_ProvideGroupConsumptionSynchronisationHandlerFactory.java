/*
 * Produces a GroupConsumptionSynchronisationHandler from a GroupConsumptionRepository and a
 * LocationsRepository, both taken from providers when get() runs and passed to
 * GroupConsumptionRemoteModule.provideGroupConsumptionSynchronisationHandler.
 * GroupConsumptionRepository is also the type returned by the repository factory in this package.
 * Construction stores only the module and the two providers, so neither repository is resolved
 * before the first get().
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.GroupConsumptionRepository;
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.GroupConsumptionSynchronisationHandler;
import com.norriria.watts.feature.location.domain.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GroupConsumptionRemoteModule_ProvideGroupConsumptionSynchronisationHandlerFactory implements Factory<GroupConsumptionSynchronisationHandler> {
  public final GroupConsumptionRemoteModule module;

  public final Provider<GroupConsumptionRepository> groupConsumptionRepositoryProvider;

  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public GroupConsumptionRemoteModule_ProvideGroupConsumptionSynchronisationHandlerFactory(
      GroupConsumptionRemoteModule module,
      Provider<GroupConsumptionRepository> groupConsumptionRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.module = module;
    this.groupConsumptionRepositoryProvider = groupConsumptionRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public GroupConsumptionSynchronisationHandler get() {
    // The group consumption repository is resolved before the locations repository. If the first
    // provider throws, the second is never called and no handler is built.
    return provideGroupConsumptionSynchronisationHandler(module, groupConsumptionRepositoryProvider.get(), locationsRepositoryProvider.get());
  }

  public static GroupConsumptionRemoteModule_ProvideGroupConsumptionSynchronisationHandlerFactory create(
      GroupConsumptionRemoteModule module,
      Provider<GroupConsumptionRepository> groupConsumptionRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new GroupConsumptionRemoteModule_ProvideGroupConsumptionSynchronisationHandlerFactory(module, groupConsumptionRepositoryProvider, locationsRepositoryProvider);
  }

  public static GroupConsumptionSynchronisationHandler provideGroupConsumptionSynchronisationHandler(
      GroupConsumptionRemoteModule instance,
      GroupConsumptionRepository groupConsumptionRepository,
      LocationsRepository locationsRepository) {
    // checkNotNullFromProvides turns a null handler from the module into a NullPointerException,
    // so the result of get() is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupConsumptionSynchronisationHandler(groupConsumptionRepository, locationsRepository));
  }
}
