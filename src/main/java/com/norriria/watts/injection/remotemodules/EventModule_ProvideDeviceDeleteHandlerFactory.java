/*
 * Produces a named Event handler from a RefreshLocationUseCase, a RefreshAllLocationsUseCase, a
 * SecureStorage and a Logger through EventModule.provideDeviceDeleteHandler. The module instance
 * and four providers are fixed at construction. get() resolves all four and hands them to the
 * static method, which makes the module call and turns a null handler into a NullPointerException.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.event.Event;
import com.norriria.watts.feature.user.domain.usecase.RefreshAllLocationsUseCase;
import com.norriria.watts.feature.user.domain.usecase.RefreshLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped with a Named qualifier: each request builds a new handler, and this Event is selected
 * by its name among the module's other Event bindings.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventModule_ProvideDeviceDeleteHandlerFactory implements Factory<Event> {
  public final EventModule module;

  // Two distinct use case providers are kept: one for a single location and one for all locations.
  // Their generic types keep them from being swapped silently.
  public final Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider;

  public final Provider<RefreshAllLocationsUseCase> refreshAllLocationsUseCaseProvider;

  public final Provider<SecureStorage> storageProvider;

  public final Provider<Logger> loggerProvider;

  public EventModule_ProvideDeviceDeleteHandlerFactory(EventModule module,
      Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider,
      Provider<RefreshAllLocationsUseCase> refreshAllLocationsUseCaseProvider,
      Provider<SecureStorage> storageProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.refreshLocationUseCaseProvider = refreshLocationUseCaseProvider;
    this.refreshAllLocationsUseCaseProvider = refreshAllLocationsUseCaseProvider;
    this.storageProvider = storageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Event get() {
    // Provider calls run left to right: single-location use case, all-locations use case, storage,
    // logger. The first provider to throw ends the call before any later provider or the module is
    // touched.
    return provideDeviceDeleteHandler(module, refreshLocationUseCaseProvider.get(), refreshAllLocationsUseCaseProvider.get(), storageProvider.get(), loggerProvider.get());
  }

  public static EventModule_ProvideDeviceDeleteHandlerFactory create(EventModule module,
      Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider,
      Provider<RefreshAllLocationsUseCase> refreshAllLocationsUseCaseProvider,
      Provider<SecureStorage> storageProvider, Provider<Logger> loggerProvider) {
    return new EventModule_ProvideDeviceDeleteHandlerFactory(module, refreshLocationUseCaseProvider, refreshAllLocationsUseCaseProvider, storageProvider, loggerProvider);
  }

  public static Event provideDeviceDeleteHandler(EventModule instance,
      RefreshLocationUseCase refreshLocationUseCase,
      RefreshAllLocationsUseCase refreshAllLocationsUseCase, SecureStorage storage, Logger logger) {
    // The module receives all four values in the same order get() resolved them. A null result is
    // rejected with NullPointerException, so the Event returned is always non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceDeleteHandler(refreshLocationUseCase, refreshAllLocationsUseCase, storage, logger));
  }
}
