/*
 * Supplies an InsertEventIntoDeadQueueUseCase, unscoped and unqualified, by passing the
 * DeadQueueEventRepository from its provider to
 * EventModule.provideInsertEventIntoDeadQueueUseCase. It mirrors the dead-queue read factory and
 * takes the same repository type as its single dependency.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.event.domain.DeadQueueEventRepository;
import com.norriria.watts.feature.event.domain.usecase.InsertEventIntoDeadQueueUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventModule_ProvideInsertEventIntoDeadQueueUseCaseFactory implements Factory<InsertEventIntoDeadQueueUseCase> {
  /**
   * Shared module instance used for every construction.
   */
  public final EventModule module;

  public final Provider<DeadQueueEventRepository> repositoryProvider;

  public EventModule_ProvideInsertEventIntoDeadQueueUseCaseFactory(EventModule module,
      Provider<DeadQueueEventRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InsertEventIntoDeadQueueUseCase get() {
    // The repository is resolved lazily here, so creating the factory does not build the
    // repository.
    return provideInsertEventIntoDeadQueueUseCase(module, repositoryProvider.get());
  }

  public static EventModule_ProvideInsertEventIntoDeadQueueUseCaseFactory create(EventModule module,
      Provider<DeadQueueEventRepository> repositoryProvider) {
    return new EventModule_ProvideInsertEventIntoDeadQueueUseCaseFactory(module, repositoryProvider);
  }

  public static InsertEventIntoDeadQueueUseCase provideInsertEventIntoDeadQueueUseCase(
      EventModule instance, DeadQueueEventRepository repository) {
    // Non-null check on the module result; null raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInsertEventIntoDeadQueueUseCase(repository));
  }
}
