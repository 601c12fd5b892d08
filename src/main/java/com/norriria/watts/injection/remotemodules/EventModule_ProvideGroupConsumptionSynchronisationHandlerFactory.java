/*
 * Supplies an Event by resolving a GroupConsumptionRepository and a LocationsRepository from their
 * providers. get() passes both to EventModule.provideGroupConsumptionSynchronisationHandler and
 * checks the result for null. The binding is for the general Event type, so the qualifier recorded
 * below is what sets it apart.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.GroupConsumptionRepository;
import com.norriria.watts.feature.event.Event;
import com.norriria.watts.feature.location.domain.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This scope metadata is empty, unlike the Singleton scope recorded on the other factories here,
 * so no scope is recorded for this Event binding.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EventModule_ProvideGroupConsumptionSynchronisationHandlerFactory implements Factory<Event> {
  public final EventModule module;

  public final Provider<GroupConsumptionRepository> groupConsumptionRepositoryProvider;

  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public EventModule_ProvideGroupConsumptionSynchronisationHandlerFactory(EventModule module,
      Provider<GroupConsumptionRepository> groupConsumptionRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.module = module;
    this.groupConsumptionRepositoryProvider = groupConsumptionRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public Event get() {
    // Arguments resolve left to right: the group consumption repository first, then the locations
    // repository. With no scope recorded and no caching in this factory, each call can yield a new
    // Event.
    return provideGroupConsumptionSynchronisationHandler(module, groupConsumptionRepositoryProvider.get(), locationsRepositoryProvider.get());
  }

  public static EventModule_ProvideGroupConsumptionSynchronisationHandlerFactory create(
      EventModule module,
      Provider<GroupConsumptionRepository> groupConsumptionRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new EventModule_ProvideGroupConsumptionSynchronisationHandlerFactory(module, groupConsumptionRepositoryProvider, locationsRepositoryProvider);
  }

  public static Event provideGroupConsumptionSynchronisationHandler(EventModule instance,
      GroupConsumptionRepository groupConsumptionRepository,
      LocationsRepository locationsRepository) {
    // A null Event from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupConsumptionSynchronisationHandler(groupConsumptionRepository, locationsRepository));
  }
}
