/*
 * Supplies the DeadQueueEventDataSource by resolving a DeadQueueEventDao and handing it to
 * EventModule.eventDeadQueueEventDataSource. The DeadQueueEventDao it consumes is the type
 * EventModule_ProvideDeadQueueEventDaoFactory produces. The data source it returns is the input of
 * EventModule_ProvideDeadQueueEventsRepositoryFactory, so this class is one link in the dead-queue
 * chain. A null from the module becomes a NullPointerException rather than a return value.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.legacy.entity.DeadQueueEventDao;
import com.norriria.watts.feature.event.data.local.deadqueue.DeadQueueEventDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventModule_EventDeadQueueEventDataSourceFactory implements Factory<DeadQueueEventDataSource> {
  public final EventModule module;

  public final Provider<DeadQueueEventDao> daoProvider;

  public EventModule_EventDeadQueueEventDataSourceFactory(EventModule module,
      Provider<DeadQueueEventDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public DeadQueueEventDataSource get() {
    // The DAO is resolved before the module method runs. If the DAO provider throws, the exception
    // propagates and the module is never reached.
    return eventDeadQueueEventDataSource(module, daoProvider.get());
  }

  public static EventModule_EventDeadQueueEventDataSourceFactory create(EventModule module,
      Provider<DeadQueueEventDao> daoProvider) {
    return new EventModule_EventDeadQueueEventDataSourceFactory(module, daoProvider);
  }

  public static DeadQueueEventDataSource eventDeadQueueEventDataSource(EventModule instance,
      DeadQueueEventDao dao) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null, so a direct
    // caller of this static method never receives null.
    return Preconditions.checkNotNullFromProvides(instance.eventDeadQueueEventDataSource(dao));
  }
}
