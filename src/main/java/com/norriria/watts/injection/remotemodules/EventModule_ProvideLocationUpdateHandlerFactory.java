/*
 * Builds the Event handler returned by EventModule.provideLocationUpdateHandler, bound under a
 * @Named qualifier and unscoped. It gathers a RefreshLocationUseCase, a SecureStorage and a Logger
 * from their providers at get() time and passes them, in that order, to the module. The
 * constructor and create only store references, so none of the dependencies is built until the
 * first get().
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.event.Event;
import com.norriria.watts.feature.user.domain.usecase.RefreshLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EventModule_ProvideLocationUpdateHandlerFactory implements Factory<Event> {
  /**
   * Module instance reused for every call.
   */
  public final EventModule module;

  public final Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider;

  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<Logger> loggerProvider;

  public EventModule_ProvideLocationUpdateHandlerFactory(EventModule module,
      Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.refreshLocationUseCaseProvider = refreshLocationUseCaseProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Event get() {
    // Providers are called left to right, refresh use case first; an exception from one stops the
    // rest, and the module method is never reached.
    return provideLocationUpdateHandler(module, refreshLocationUseCaseProvider.get(), secureStorageProvider.get(), loggerProvider.get());
  }

  public static EventModule_ProvideLocationUpdateHandlerFactory create(EventModule module,
      Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Logger> loggerProvider) {
    return new EventModule_ProvideLocationUpdateHandlerFactory(module, refreshLocationUseCaseProvider, secureStorageProvider, loggerProvider);
  }

  public static Event provideLocationUpdateHandler(EventModule instance,
      RefreshLocationUseCase refreshLocationUseCase, SecureStorage secureStorage, Logger logger) {
    // A null handler from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationUpdateHandler(refreshLocationUseCase, secureStorage, logger));
  }
}
