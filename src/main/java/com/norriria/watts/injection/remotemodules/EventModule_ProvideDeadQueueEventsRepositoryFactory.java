/*
 * Supplies the DeadQueueEventRepository by wrapping a DeadQueueEventDataSource through
 * EventModule.provideDeadQueueEventsRepository. The data source is the type produced by the
 * dead-queue data source factory. The repository returned is the input the delete-from-dead-queue
 * use case factory needs. get() resolves the source each call and checks the module result for
 * null.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.event.data.local.deadqueue.DeadQueueEventDataSource;
import com.norriria.watts.feature.event.domain.DeadQueueEventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope metadata is recorded, yet no instance is held in this class, so sharing one
 * repository depends on how the factory is wrapped.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventModule_ProvideDeadQueueEventsRepositoryFactory implements Factory<DeadQueueEventRepository> {
  public final EventModule module;

  public final Provider<DeadQueueEventDataSource> sourceProvider;

  public EventModule_ProvideDeadQueueEventsRepositoryFactory(EventModule module,
      Provider<DeadQueueEventDataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DeadQueueEventRepository get() {
    // The data source is obtained before the module builds the repository, so a failing source
    // provider prevents repository creation.
    return provideDeadQueueEventsRepository(module, sourceProvider.get());
  }

  public static EventModule_ProvideDeadQueueEventsRepositoryFactory create(EventModule module,
      Provider<DeadQueueEventDataSource> sourceProvider) {
    return new EventModule_ProvideDeadQueueEventsRepositoryFactory(module, sourceProvider);
  }

  public static DeadQueueEventRepository provideDeadQueueEventsRepository(EventModule instance,
      DeadQueueEventDataSource source) {
    // A null repository from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDeadQueueEventsRepository(source));
  }
}
