/*
 * Produces a new DataSubscriptionActiveStateUpdatedEventHandler on every get() call. At that
 * moment it resolves a locations repository, a devices repository, the refresh-all-locations use
 * case and a logger from the stored providers. The constructor and create() only keep the
 * providers. newInstance() is the step that actually calls the handler constructor, and both get()
 * and any caller that already holds the four instances use it. The empty ScopeMetadata marks the
 * binding as unscoped, and the empty QualifierMetadata means none of the four inputs carries a
 * qualifier.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.user.domain.DevicesRepository;
import com.norriria.watts.feature.user.domain.LocationsRepository;
import com.norriria.watts.feature.user.domain.usecase.RefreshAllLocationsUseCase;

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
public final class DataSubscriptionActiveStateUpdatedEventHandler_Factory implements Factory<DataSubscriptionActiveStateUpdatedEventHandler> {
  // This LocationsRepository comes from the feature.user.domain package. It is a different type
  // from the feature.location.domain LocationsRepository that DeviceUpdateHandler_Factory injects.
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public final Provider<DevicesRepository> devicesRepositoryProvider;

  public final Provider<RefreshAllLocationsUseCase> refreshAllLocationsUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public DataSubscriptionActiveStateUpdatedEventHandler_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<RefreshAllLocationsUseCase> refreshAllLocationsUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.refreshAllLocationsUseCaseProvider = refreshAllLocationsUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DataSubscriptionActiveStateUpdatedEventHandler get() {
    // Each provider is called once, in constructor order. A provider that returns fresh objects
    // therefore gives each handler its own instances.
    return newInstance(locationsRepositoryProvider.get(), devicesRepositoryProvider.get(), refreshAllLocationsUseCaseProvider.get(), loggerProvider.get());
  }

  public static DataSubscriptionActiveStateUpdatedEventHandler_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<RefreshAllLocationsUseCase> refreshAllLocationsUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new DataSubscriptionActiveStateUpdatedEventHandler_Factory(locationsRepositoryProvider, devicesRepositoryProvider, refreshAllLocationsUseCaseProvider, loggerProvider);
  }

  public static DataSubscriptionActiveStateUpdatedEventHandler newInstance(
      LocationsRepository locationsRepository, DevicesRepository devicesRepository,
      RefreshAllLocationsUseCase refreshAllLocationsUseCase, Logger logger) {
    return new DataSubscriptionActiveStateUpdatedEventHandler(locationsRepository, devicesRepository, refreshAllLocationsUseCase, logger);
  }
}
