/*
 * Builds MetersUpdateHandler objects for Dagger by pulling a ManualReadingsRepository, a
 * SecureStorage and a Logger from three providers and passing them, in that order, to the
 * handler's constructor. The constructor only stores the providers, and get() is the only method
 * that reads them, so nothing is resolved until a handler is requested. Each get() call builds a
 * fresh handler. newInstance lets callers that already hold the three dependencies skip the
 * providers.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.meter.domain.ManualReadingsRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MetersUpdateHandler_Factory implements Factory<MetersUpdateHandler> {
  public final Provider<ManualReadingsRepository> repositoryProvider;

  public final Provider<SecureStorage> storageProvider;

  public final Provider<Logger> loggerProvider;

  public MetersUpdateHandler_Factory(Provider<ManualReadingsRepository> repositoryProvider,
      Provider<SecureStorage> storageProvider, Provider<Logger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MetersUpdateHandler get() {
    // Resolves the providers left to right on every call: repository, then storage, then logger.
    // Whether those values are shared between handlers depends on how the providers themselves
    // were bound.
    return newInstance(repositoryProvider.get(), storageProvider.get(), loggerProvider.get());
  }

  public static MetersUpdateHandler_Factory create(
      Provider<ManualReadingsRepository> repositoryProvider, Provider<SecureStorage> storageProvider,
      Provider<Logger> loggerProvider) {
    return new MetersUpdateHandler_Factory(repositoryProvider, storageProvider, loggerProvider);
  }

  public static MetersUpdateHandler newInstance(ManualReadingsRepository repository,
      SecureStorage storage, Logger logger) {
    return new MetersUpdateHandler(repository, storage, logger);
  }
}
