/*
 * Builds the Event handler returned by EventModule.provideMetersUpdateHandler under a @Named
 * qualifier, with no scope. Its dependencies are a ManualReadingsRepository, a SecureStorage and a
 * Logger; unlike the two delete handlers, SecureStorage comes second in the argument order here.
 * Every get() resolves the three providers again and calls the module, keeping no result.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.event.Event;
import com.norriria.watts.feature.meter.domain.ManualReadingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EventModule_ProvideMetersUpdateHandlerFactory implements Factory<Event> {
  public final EventModule module;

  /**
   * Provider, not instance, so the repository is created only when a handler is requested.
   */
  public final Provider<ManualReadingsRepository> manualReadingsRepositoryProvider;

  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<Logger> loggerProvider;

  public EventModule_ProvideMetersUpdateHandlerFactory(EventModule module,
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.manualReadingsRepositoryProvider = manualReadingsRepositoryProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Event get() {
    // Argument evaluation runs left to right, so the repository provider is hit first; a throw
    // there skips the storage and logger providers.
    return provideMetersUpdateHandler(module, manualReadingsRepositoryProvider.get(), secureStorageProvider.get(), loggerProvider.get());
  }

  public static EventModule_ProvideMetersUpdateHandlerFactory create(EventModule module,
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Logger> loggerProvider) {
    return new EventModule_ProvideMetersUpdateHandlerFactory(module, manualReadingsRepositoryProvider, secureStorageProvider, loggerProvider);
  }

  public static Event provideMetersUpdateHandler(EventModule instance,
      ManualReadingsRepository manualReadingsRepository, SecureStorage secureStorage,
      Logger logger) {
    // Null from the module triggers NullPointerException rather than a null Event.
    return Preconditions.checkNotNullFromProvides(instance.provideMetersUpdateHandler(manualReadingsRepository, secureStorage, logger));
  }
}
