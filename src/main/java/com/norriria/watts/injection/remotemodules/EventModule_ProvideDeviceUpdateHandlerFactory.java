/*
 * Produces a named Event handler from a RefreshLocationUseCase, a LocationsRepository, a
 * SecureStorage and a Logger via EventModule.provideDeviceUpdateHandler. It shares the
 * single-location use case, storage and logger types with the device-delete handler factory. Where
 * that factory takes a RefreshAllLocationsUseCase, this one takes a LocationsRepository. get()
 * resolves the providers, then delegates to the static method, which enforces a non-null handler.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.event.Event;
import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.user.domain.usecase.RefreshLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata makes the binding unscoped; the Named qualifier metadata separates this
 * Event from the other Event handlers supplied by the module.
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
public final class EventModule_ProvideDeviceUpdateHandlerFactory implements Factory<Event> {
  public final EventModule module;

  public final Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider;

  public final Provider<LocationsRepository> repositoryProvider;

  public final Provider<SecureStorage> storageProvider;

  public final Provider<Logger> loggerProvider;

  public EventModule_ProvideDeviceUpdateHandlerFactory(EventModule module,
      Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider,
      Provider<LocationsRepository> repositoryProvider, Provider<SecureStorage> storageProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.refreshLocationUseCaseProvider = refreshLocationUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Event get() {
    // Resolution order is use case, repository, storage, logger, fixed by Java's left-to-right
    // argument evaluation. If a provider throws, the handler is never built.
    return provideDeviceUpdateHandler(module, refreshLocationUseCaseProvider.get(), repositoryProvider.get(), storageProvider.get(), loggerProvider.get());
  }

  public static EventModule_ProvideDeviceUpdateHandlerFactory create(EventModule module,
      Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider,
      Provider<LocationsRepository> repositoryProvider, Provider<SecureStorage> storageProvider,
      Provider<Logger> loggerProvider) {
    return new EventModule_ProvideDeviceUpdateHandlerFactory(module, refreshLocationUseCaseProvider, repositoryProvider, storageProvider, loggerProvider);
  }

  public static Event provideDeviceUpdateHandler(EventModule instance,
      RefreshLocationUseCase refreshLocationUseCase, LocationsRepository repository,
      SecureStorage storage, Logger logger) {
    // Passes the four values straight to the module. checkNotNullFromProvides throws
    // NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceUpdateHandler(refreshLocationUseCase, repository, storage, logger));
  }
}
