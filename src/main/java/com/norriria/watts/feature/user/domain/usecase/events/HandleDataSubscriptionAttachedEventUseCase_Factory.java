/*
 * Creates HandleDataSubscriptionAttachedEventUseCase objects for Dagger from providers of a
 * LocationsRepository from feature.user.domain, a DevicesRepository and a Logger. get() pulls one
 * value from each provider in that order and passes them to newInstance, which calls the
 * constructor. create() just stores the three providers in a new factory. No scope or qualifier is
 * recorded, and get() keeps nothing, so every call yields a new use case.
 */
package com.norriria.watts.feature.user.domain.usecase.events;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.user.domain.DevicesRepository;
import com.norriria.watts.feature.user.domain.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HandleDataSubscriptionAttachedEventUseCase_Factory implements Factory<HandleDataSubscriptionAttachedEventUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public final Provider<DevicesRepository> devicesRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public HandleDataSubscriptionAttachedEventUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HandleDataSubscriptionAttachedEventUseCase get() {
    // Each provider is asked again on every call, so the repositories and logger are shared
    // between use cases only if their own bindings share them.
    return newInstance(locationsRepositoryProvider.get(), devicesRepositoryProvider.get(), loggerProvider.get());
  }

  public static HandleDataSubscriptionAttachedEventUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider, Provider<Logger> loggerProvider) {
    return new HandleDataSubscriptionAttachedEventUseCase_Factory(locationsRepositoryProvider, devicesRepositoryProvider, loggerProvider);
  }

  /**
   * Static entry that skips the providers, for callers already holding all three objects.
   */
  public static HandleDataSubscriptionAttachedEventUseCase newInstance(
      LocationsRepository locationsRepository, DevicesRepository devicesRepository, Logger logger) {
    return new HandleDataSubscriptionAttachedEventUseCase(locationsRepository, devicesRepository, logger);
  }
}
