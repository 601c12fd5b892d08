/*
 * Builds DeviceUpdateHandler instances from a single-location refresh use case, a
 * LocationsRepository, SecureStorage and a Logger, each read from its provider when get() runs.
 * The constructor and create() only hold the providers. newInstance() is the one place the handler
 * constructor is invoked, with arguments in the same order the providers are declared.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.user.domain.usecase.RefreshLocationUseCase;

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
public final class DeviceUpdateHandler_Factory implements Factory<DeviceUpdateHandler> {
  public final Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider;

  // This LocationsRepository comes from the feature.location.domain package, not the
  // feature.user.domain type of the same name used by
  // DataSubscriptionActiveStateUpdatedEventHandler_Factory. Swapping the import would change which
  // binding Dagger has to supply.
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<Logger> loggerProvider;

  public DeviceUpdateHandler_Factory(Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Logger> loggerProvider) {
    this.refreshLocationUseCaseProvider = refreshLocationUseCaseProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeviceUpdateHandler get() {
    // Each provider is called exactly once per handler, left to right. The handler is only
    // constructed after all four have returned.
    return newInstance(refreshLocationUseCaseProvider.get(), locationsRepositoryProvider.get(), secureStorageProvider.get(), loggerProvider.get());
  }

  public static DeviceUpdateHandler_Factory create(
      Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Logger> loggerProvider) {
    return new DeviceUpdateHandler_Factory(refreshLocationUseCaseProvider, locationsRepositoryProvider, secureStorageProvider, loggerProvider);
  }

  public static DeviceUpdateHandler newInstance(RefreshLocationUseCase refreshLocationUseCase,
      LocationsRepository locationsRepository, SecureStorage secureStorage, Logger logger) {
    return new DeviceUpdateHandler(refreshLocationUseCase, locationsRepository, secureStorage, logger);
  }
}
