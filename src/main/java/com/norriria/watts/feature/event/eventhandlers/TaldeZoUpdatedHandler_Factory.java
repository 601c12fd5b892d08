/*
 * Produces TaldeZoUpdatedHandler objects from a ResynchronizeTaldeZoUseCase. The use case is
 * fetched through a provider that the factory stores when created and queries on each get() call.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.feature.dashboard.taldezo.usecase.ResynchronizeTaldeZoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for TaldeZoUpdatedHandler. The handler has a single dependency and no
 * logger. It is unscoped, so every get() builds a new handler.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaldeZoUpdatedHandler_Factory implements Factory<TaldeZoUpdatedHandler> {
  public final Provider<ResynchronizeTaldeZoUseCase> resynchronizeTaldeZoUseCaseProvider;

  public TaldeZoUpdatedHandler_Factory(
      Provider<ResynchronizeTaldeZoUseCase> resynchronizeTaldeZoUseCaseProvider) {
    this.resynchronizeTaldeZoUseCaseProvider = resynchronizeTaldeZoUseCaseProvider;
  }

  @Override
  public TaldeZoUpdatedHandler get() {
    // Resolution happens here rather than in the constructor, so the use case is looked up once
    // per handler instead of once per factory.
    return newInstance(resynchronizeTaldeZoUseCaseProvider.get());
  }

  public static TaldeZoUpdatedHandler_Factory create(
      Provider<ResynchronizeTaldeZoUseCase> resynchronizeTaldeZoUseCaseProvider) {
    return new TaldeZoUpdatedHandler_Factory(resynchronizeTaldeZoUseCaseProvider);
  }

  // newInstance() is the only place in this file that calls the handler constructor. If that
  // constructor's signature changes, newInstance(), get() and create() all need matching edits.
  public static TaldeZoUpdatedHandler newInstance(
      ResynchronizeTaldeZoUseCase resynchronizeTaldeZoUseCase) {
    return new TaldeZoUpdatedHandler(resynchronizeTaldeZoUseCase);
  }
}
