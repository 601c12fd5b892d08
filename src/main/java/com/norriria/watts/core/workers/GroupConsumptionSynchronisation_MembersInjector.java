/*
 * Sets the two repository fields of a GroupConsumptionSynchronisation from a pair of providers
 * held by the injector. create or the constructor stores the providers; injectMembers then calls
 * get on each and hands the results to the static inject methods, which write straight into the
 * target's fields. The static methods can also be called on their own with ready-made values,
 * without an injector instance.
 */
package com.norriria.watts.core.workers;

import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.GroupConsumptionRepository;
import com.norriria.watts.feature.location.domain.LocationsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GroupConsumptionSynchronisation_MembersInjector implements MembersInjector<GroupConsumptionSynchronisation> {
  /**
   * Consulted once per injectMembers call; what get returns each time depends on how the provider
   * is bound.
   */
  public final Provider<GroupConsumptionRepository> groupConsumptionRepositoryProvider;

  public final Provider<LocationsRepository> locationRepositoryProvider;

  public GroupConsumptionSynchronisation_MembersInjector(
      Provider<GroupConsumptionRepository> groupConsumptionRepositoryProvider,
      Provider<LocationsRepository> locationRepositoryProvider) {
    this.groupConsumptionRepositoryProvider = groupConsumptionRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static MembersInjector<GroupConsumptionSynchronisation> create(
      Provider<GroupConsumptionRepository> groupConsumptionRepositoryProvider,
      Provider<LocationsRepository> locationRepositoryProvider) {
    return new GroupConsumptionSynchronisation_MembersInjector(groupConsumptionRepositoryProvider, locationRepositoryProvider);
  }

  @Override
  public void injectMembers(GroupConsumptionSynchronisation instance) {
    // The providers are read in this order, so if the repository provider throws, the location
    // field is never assigned.
    injectGroupConsumptionRepository(instance, groupConsumptionRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.GroupConsumptionSynchronisation.groupConsumptionRepository")
  public static void injectGroupConsumptionRepository(
      GroupConsumptionSynchronisation instance,
      GroupConsumptionRepository groupConsumptionRepository) {
    // A direct field write, so the target field must be visible from this package; a null value is
    // stored as is.
    instance.groupConsumptionRepository = groupConsumptionRepository;
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.GroupConsumptionSynchronisation.locationRepository")
  public static void injectLocationRepository(GroupConsumptionSynchronisation instance,
      LocationsRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}
