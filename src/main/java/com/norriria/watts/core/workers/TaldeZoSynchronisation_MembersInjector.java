/*
 * Stores two providers and, on each injectMembers call, resolves them and writes the results into
 * the resynchronizeTaldeZoUseCase and logger fields of the given TaldeZoSynchronisation.
 */
package com.norriria.watts.core.workers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.taldezo.usecase.ResynchronizeTaldeZoUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Injects the resynchronise use case and the logger into an TaldeZoSynchronisation that
 * already exists.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaldeZoSynchronisation_MembersInjector implements MembersInjector<TaldeZoSynchronisation> {
  public final Provider<ResynchronizeTaldeZoUseCase> resynchronizeTaldeZoUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  // Only keeps references and resolves neither provider here, so a null argument goes unnoticed
  // until injectMembers calls get on it.
  public TaldeZoSynchronisation_MembersInjector(
      Provider<ResynchronizeTaldeZoUseCase> resynchronizeTaldeZoUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.resynchronizeTaldeZoUseCaseProvider = resynchronizeTaldeZoUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<TaldeZoSynchronisation> create(
      Provider<ResynchronizeTaldeZoUseCase> resynchronizeTaldeZoUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new TaldeZoSynchronisation_MembersInjector(resynchronizeTaldeZoUseCaseProvider, loggerProvider);
  }

  // The use case is resolved and written before the logger. A failure in the use case provider
  // therefore leaves both fields unchanged, while a failure in the logger provider leaves the new
  // use case set.
  @Override
  public void injectMembers(TaldeZoSynchronisation instance) {
    injectResynchronizeTaldeZoUseCase(instance, resynchronizeTaldeZoUseCaseProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  // Assigns the use case reference only and does not start a resynchronisation.
  @InjectedFieldSignature("com.norriria.watts.core.workers.TaldeZoSynchronisation.resynchronizeTaldeZoUseCase")
  public static void injectResynchronizeTaldeZoUseCase(
      TaldeZoSynchronisation instance,
      ResynchronizeTaldeZoUseCase resynchronizeTaldeZoUseCase) {
    instance.resynchronizeTaldeZoUseCase = resynchronizeTaldeZoUseCase;
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.TaldeZoSynchronisation.logger")
  public static void injectLogger(TaldeZoSynchronisation instance, Logger logger) {
    instance.logger = logger;
  }
}
