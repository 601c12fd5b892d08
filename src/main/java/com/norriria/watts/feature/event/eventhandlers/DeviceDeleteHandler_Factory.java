/*
 * Builds DeviceDeleteHandler instances from four dependencies: a single-location refresh use case,
 * the refresh-all-locations use case, SecureStorage and a Logger. The factory keeps only
 * providers. Every get() asks each provider once, in that order, and passes the results to
 * newInstance(). newInstance() calls the handler constructor with the same argument order, so the
 * handler receives both the per-location and the all-locations refresh use case side by side.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.user.domain.usecase.RefreshAllLocationsUseCase;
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
public final class DeviceDeleteHandler_Factory implements Factory<DeviceDeleteHandler> {
  public final Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider;

  public final Provider<RefreshAllLocationsUseCase> refreshAllLocationsUseCaseProvider;

  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<Logger> loggerProvider;

  // Fields are assigned without null checks, so a null provider only surfaces as a
  // NullPointerException on the first get() call.
  public DeviceDeleteHandler_Factory(Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider,
      Provider<RefreshAllLocationsUseCase> refreshAllLocationsUseCaseProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Logger> loggerProvider) {
    this.refreshLocationUseCaseProvider = refreshLocationUseCaseProvider;
    this.refreshAllLocationsUseCaseProvider = refreshAllLocationsUseCaseProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeviceDeleteHandler get() {
    // Each call performs four lookups, one per provider, even when a provider hands back a shared
    // instance. The work done by get() therefore grows with the number of dependencies, because
    // the factory keeps no resolved values between calls.
    return newInstance(refreshLocationUseCaseProvider.get(), refreshAllLocationsUseCaseProvider.get(), secureStorageProvider.get(), loggerProvider.get());
  }

  public static DeviceDeleteHandler_Factory create(
      Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider,
      Provider<RefreshAllLocationsUseCase> refreshAllLocationsUseCaseProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Logger> loggerProvider) {
    return new DeviceDeleteHandler_Factory(refreshLocationUseCaseProvider, refreshAllLocationsUseCaseProvider, secureStorageProvider, loggerProvider);
  }

  public static DeviceDeleteHandler newInstance(RefreshLocationUseCase refreshLocationUseCase,
      RefreshAllLocationsUseCase refreshAllLocationsUseCase, SecureStorage secureStorage,
      Logger logger) {
    return new DeviceDeleteHandler(refreshLocationUseCase, refreshAllLocationsUseCase, secureStorage, logger);
  }
}
