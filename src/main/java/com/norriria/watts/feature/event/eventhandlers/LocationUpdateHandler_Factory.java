/*
 * Builds LocationUpdateHandler instances from a single-location refresh use case, SecureStorage
 * and a Logger, read from providers each time get() runs. create() and the constructor only store
 * the providers. newInstance() calls the handler constructor with the three values in that order.
 * Compared with DeviceUpdateHandler_Factory, this factory has no LocationsRepository input.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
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
public final class LocationUpdateHandler_Factory implements Factory<LocationUpdateHandler> {
  public final Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider;

  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<Logger> loggerProvider;

  // The providers are kept without being invoked, so constructing the factory never triggers
  // creation of its dependencies.
  public LocationUpdateHandler_Factory(Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Logger> loggerProvider) {
    this.refreshLocationUseCaseProvider = refreshLocationUseCaseProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocationUpdateHandler get() {
    // The refresh use case is resolved first, then storage, then the logger. A failure in an
    // earlier provider stops the later ones from being called.
    return newInstance(refreshLocationUseCaseProvider.get(), secureStorageProvider.get(), loggerProvider.get());
  }

  public static LocationUpdateHandler_Factory create(
      Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Logger> loggerProvider) {
    return new LocationUpdateHandler_Factory(refreshLocationUseCaseProvider, secureStorageProvider, loggerProvider);
  }

  public static LocationUpdateHandler newInstance(RefreshLocationUseCase refreshLocationUseCase,
      SecureStorage secureStorage, Logger logger) {
    return new LocationUpdateHandler(refreshLocationUseCase, secureStorage, logger);
  }
}
