/*
 * Builds the Event handler returned by EventModule.provideTaldeZoUpdatedHandler, bound under a
 * @Named qualifier and unscoped. A ResynchronizeTaldeZoUseCase is fetched from its provider at
 * each get() and is the module method's sole argument.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.dashboard.taldezo.usecase.ResynchronizeTaldeZoUseCase;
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
public final class EventModule_ProvideTaldeZoUpdatedHandlerFactory implements Factory<Event> {
  public final EventModule module;

  public final Provider<ResynchronizeTaldeZoUseCase> resynchronizeUseCaseProvider;

  public EventModule_ProvideTaldeZoUpdatedHandlerFactory(EventModule module,
      Provider<ResynchronizeTaldeZoUseCase> resynchronizeUseCaseProvider) {
    this.module = module;
    this.resynchronizeUseCaseProvider = resynchronizeUseCaseProvider;
  }

  @Override
  public Event get() {
    // Nothing is cached, so two calls ask the module twice and may yield distinct handlers.
    return provideTaldeZoUpdatedHandler(module, resynchronizeUseCaseProvider.get());
  }

  public static EventModule_ProvideTaldeZoUpdatedHandlerFactory create(EventModule module,
      Provider<ResynchronizeTaldeZoUseCase> resynchronizeUseCaseProvider) {
    // Stores the module and provider only; neither is called until get().
    return new EventModule_ProvideTaldeZoUpdatedHandlerFactory(module, resynchronizeUseCaseProvider);
  }

  public static Event provideTaldeZoUpdatedHandler(EventModule instance,
      ResynchronizeTaldeZoUseCase resynchronizeUseCase) {
    // Throws NullPointerException when the module returns null, keeping a null handler out of the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideTaldeZoUpdatedHandler(resynchronizeUseCase));
  }
}
