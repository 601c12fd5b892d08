/*
 * Supplies DeviceImportFailedEventHandler to Dagger from a RefreshAllLocationsUseCase and a
 * Logger. The providers passed to create() or the constructor are kept as they are. Each get()
 * resolves them once, use case first, then builds the handler through newInstance(). A caller that
 * already holds both objects can call newInstance() directly without any provider.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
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
public final class DeviceImportFailedEventHandler_Factory implements Factory<DeviceImportFailedEventHandler> {
  public final Provider<RefreshAllLocationsUseCase> refreshAllLocationsUseCaseProvider;

  // The logger is resolved per handler, like the use case, so it is not fixed when the factory is
  // created.
  public final Provider<Logger> loggerProvider;

  public DeviceImportFailedEventHandler_Factory(
      Provider<RefreshAllLocationsUseCase> refreshAllLocationsUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.refreshAllLocationsUseCaseProvider = refreshAllLocationsUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeviceImportFailedEventHandler get() {
    // A fresh handler is returned on every call, and the factory holds no reference to the
    // handlers it has produced.
    return newInstance(refreshAllLocationsUseCaseProvider.get(), loggerProvider.get());
  }

  public static DeviceImportFailedEventHandler_Factory create(
      Provider<RefreshAllLocationsUseCase> refreshAllLocationsUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new DeviceImportFailedEventHandler_Factory(refreshAllLocationsUseCaseProvider, loggerProvider);
  }

  public static DeviceImportFailedEventHandler newInstance(
      RefreshAllLocationsUseCase refreshAllLocationsUseCase, Logger logger) {
    return new DeviceImportFailedEventHandler(refreshAllLocationsUseCase, logger);
  }
}
