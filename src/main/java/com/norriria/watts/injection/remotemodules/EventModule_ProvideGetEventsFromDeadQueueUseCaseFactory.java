/*
 * Supplies an unscoped, unqualified GetEventsFromDeadQueueUseCase by handing the
 * DeadQueueEventRepository from its provider to EventModule.provideGetEventsFromDeadQueueUseCase.
 * Each get() repeats both steps, so callers receive whatever the module returns for that request.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.event.domain.DeadQueueEventRepository;
import com.norriria.watts.feature.event.domain.usecase.GetEventsFromDeadQueueUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventModule_ProvideGetEventsFromDeadQueueUseCaseFactory implements Factory<GetEventsFromDeadQueueUseCase> {
  /**
   * Module whose provide method performs the construction; the same instance serves every get()
   * call.
   */
  public final EventModule module;

  public final Provider<DeadQueueEventRepository> repositoryProvider;

  public EventModule_ProvideGetEventsFromDeadQueueUseCaseFactory(EventModule module,
      Provider<DeadQueueEventRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEventsFromDeadQueueUseCase get() {
    return provideGetEventsFromDeadQueueUseCase(module, repositoryProvider.get());
  }

  public static EventModule_ProvideGetEventsFromDeadQueueUseCaseFactory create(
      EventModule module, Provider<DeadQueueEventRepository> repositoryProvider) {
    // Only stores the module and provider; neither is invoked until get().
    return new EventModule_ProvideGetEventsFromDeadQueueUseCaseFactory(module, repositoryProvider);
  }

  public static GetEventsFromDeadQueueUseCase provideGetEventsFromDeadQueueUseCase(
      EventModule instance, DeadQueueEventRepository repository) {
    // Throws NullPointerException if the module returns null for this non-nullable binding.
    return Preconditions.checkNotNullFromProvides(instance.provideGetEventsFromDeadQueueUseCase(repository));
  }
}
