/*
 * Builds one of the Event handlers bound under a @Named qualifier by handing a
 * LoadBravaVanUpdatesUseCase and a Logger, both taken from their providers, to
 * EventModule.provideBravaVanAvailableHandler. Nothing is cached: every get() fetches the
 * dependencies from the providers again and calls the module method again.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.LoadBravaVanUpdatesUseCase;
import com.norriria.watts.feature.event.Event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EventModule_ProvideBravaVanAvailableHandlerFactory implements Factory<Event> {
  public final EventModule module;

  public final Provider<LoadBravaVanUpdatesUseCase> loadUpdatesUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public EventModule_ProvideBravaVanAvailableHandlerFactory(EventModule module,
      Provider<LoadBravaVanUpdatesUseCase> loadUpdatesUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.loadUpdatesUseCaseProvider = loadUpdatesUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Event get() {
    // The providers are queried only here, in argument order, so constructing the factory never
    // builds a dependency, and a failure in either provider is thrown from get().
    return provideBravaVanAvailableHandler(module, loadUpdatesUseCaseProvider.get(), loggerProvider.get());
  }

  public static EventModule_ProvideBravaVanAvailableHandlerFactory create(
      EventModule module,
      Provider<LoadBravaVanUpdatesUseCase> loadUpdatesUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new EventModule_ProvideBravaVanAvailableHandlerFactory(module, loadUpdatesUseCaseProvider, loggerProvider);
  }

  public static Event provideBravaVanAvailableHandler(EventModule instance,
      LoadBravaVanUpdatesUseCase loadUpdatesUseCase, Logger logger) {
    // Throws NullPointerException when the module method returns null, so a null handler never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBravaVanAvailableHandler(loadUpdatesUseCase, logger));
  }
}
