/*
 * Supplies the LocationUpdateHandler by taking a RefreshLocationUseCase, a SecureStorage and a
 * Logger from their providers and passing them to
 * LocationsRemoteModule.provideDeviceUpdatedHandler. The constructor or create() only stores the
 * module and the three providers. Each get() resolves the providers and goes through the static
 * provideDeviceUpdatedHandler, which rejects a null result.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.event.eventhandlers.LocationUpdateHandler;
import com.norriria.watts.feature.user.domain.usecase.RefreshLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationsRemoteModule_ProvideDeviceUpdatedHandlerFactory implements Factory<LocationUpdateHandler> {
  /**
   * The module whose method builds the handler; it is first dereferenced in get(), so a null
   * module fails there with NullPointerException, not at construction.
   */
  public final LocationsRemoteModule module;

  public final Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider;

  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<Logger> loggerProvider;

  public LocationsRemoteModule_ProvideDeviceUpdatedHandlerFactory(
      LocationsRemoteModule module,
      Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.refreshLocationUseCaseProvider = refreshLocationUseCaseProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocationUpdateHandler get() {
    // Java evaluates arguments left to right, so the use case, storage and logger providers are
    // asked in that order; if one throws, the later ones are not called. Nothing is cached here,
    // so each call returns whatever the module builds anew.
    return provideDeviceUpdatedHandler(module, refreshLocationUseCaseProvider.get(), secureStorageProvider.get(), loggerProvider.get());
  }

  public static LocationsRemoteModule_ProvideDeviceUpdatedHandlerFactory create(
      LocationsRemoteModule module,
      Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Logger> loggerProvider) {
    return new LocationsRemoteModule_ProvideDeviceUpdatedHandlerFactory(module, refreshLocationUseCaseProvider, secureStorageProvider, loggerProvider);
  }

  public static LocationUpdateHandler provideDeviceUpdatedHandler(
      LocationsRemoteModule instance, RefreshLocationUseCase refreshLocationUseCase,
      SecureStorage secureStorage, Logger logger) {
    // A null handler from the module becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceUpdatedHandler(refreshLocationUseCase, secureStorage, logger));
  }
}
