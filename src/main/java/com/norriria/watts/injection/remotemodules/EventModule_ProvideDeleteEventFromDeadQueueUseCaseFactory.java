/*
 * Supplies the DeleteEventFromDeadQueueUseCase from a DeadQueueEventRepository via
 * EventModule.provideDeleteEventFromDeadQueueUseCase. It is the last step of the chain DAO, data
 * source, repository, use case. get() resolves the repository on every call, and the static method
 * rejects a null use case.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.event.domain.DeadQueueEventRepository;
import com.norriria.watts.feature.event.domain.usecase.DeleteEventFromDeadQueueUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both scope and qualifier metadata are empty: the binding is unscoped and is matched by its type
 * alone, not by a name like the Event handlers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventModule_ProvideDeleteEventFromDeadQueueUseCaseFactory implements Factory<DeleteEventFromDeadQueueUseCase> {
  public final EventModule module;

  public final Provider<DeadQueueEventRepository> repositoryProvider;

  public EventModule_ProvideDeleteEventFromDeadQueueUseCaseFactory(EventModule module,
      Provider<DeadQueueEventRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteEventFromDeadQueueUseCase get() {
    // Since the binding is unscoped, each get() asks the module for a new use case. Whether the
    // repository it receives is shared depends on that provider.
    return provideDeleteEventFromDeadQueueUseCase(module, repositoryProvider.get());
  }

  public static EventModule_ProvideDeleteEventFromDeadQueueUseCaseFactory create(
      EventModule module, Provider<DeadQueueEventRepository> repositoryProvider) {
    return new EventModule_ProvideDeleteEventFromDeadQueueUseCaseFactory(module, repositoryProvider);
  }

  public static DeleteEventFromDeadQueueUseCase provideDeleteEventFromDeadQueueUseCase(
      EventModule instance, DeadQueueEventRepository repository) {
    // The static entry point lets a caller pass a repository it already has. The null check still
    // applies to the use case the module returns.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteEventFromDeadQueueUseCase(repository));
  }
}
