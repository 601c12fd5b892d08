/*
 * Supplies an Event to dependency injection by delegating to
 * EventModule.provideDevicePricePlansUpdatedHandler. Each get() call first pulls a
 * DevicePricePlansRepository and a Logger from their providers. It then passes them, with the
 * stored module, to the static provide method, which rejects a null result.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.event.Event;
import com.norriria.watts.feature.user.domain.DevicePricePlansRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, and the Event binding carries a javax.inject.Named qualifier, so consumers
 * must request it with that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EventModule_ProvideDevicePricePlansUpdatedHandlerFactory implements Factory<Event> {
  public final EventModule module;

  public final Provider<DevicePricePlansRepository> repositoryProvider;

  public final Provider<Logger> loggerProvider;

  public EventModule_ProvideDevicePricePlansUpdatedHandlerFactory(EventModule module,
      Provider<DevicePricePlansRepository> repositoryProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Event get() {
    // The providers are resolved here rather than in the constructor, so dependencies are fetched
    // again on every call and this factory holds no instance of its own.
    return provideDevicePricePlansUpdatedHandler(module, repositoryProvider.get(), loggerProvider.get());
  }

  public static EventModule_ProvideDevicePricePlansUpdatedHandlerFactory create(EventModule module,
      Provider<DevicePricePlansRepository> repositoryProvider, Provider<Logger> loggerProvider) {
    return new EventModule_ProvideDevicePricePlansUpdatedHandlerFactory(module, repositoryProvider, loggerProvider);
  }

  /**
   * Static entry point usable without a factory instance; checkNotNullFromProvides throws
   * NullPointerException if the module method returns null.
   */
  public static Event provideDevicePricePlansUpdatedHandler(EventModule instance,
      DevicePricePlansRepository repository, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideDevicePricePlansUpdatedHandler(repository, logger));
  }
}
