/*
 * Supplies the DeadQueueEventDao by giving a WattsDatabase to
 * EventModule.provideDeadQueueEventDao. This DAO is the first step of the dead-queue chain: it
 * feeds the data source factory, which feeds the repository factory. get() resolves the database
 * on each call, and the static method rejects a null DAO.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.DeadQueueEventDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded as metadata. The factory holds no cached DAO itself, so
 * repeated get() calls each ask the module again.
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
public final class EventModule_ProvideDeadQueueEventDaoFactory implements Factory<DeadQueueEventDao> {
  public final EventModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public EventModule_ProvideDeadQueueEventDaoFactory(EventModule module,
      Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeadQueueEventDao get() {
    // The database is resolved before the module method runs. If obtaining it fails, no DAO is
    // requested.
    return provideDeadQueueEventDao(module, databaseProvider.get());
  }

  public static EventModule_ProvideDeadQueueEventDaoFactory create(EventModule module,
      Provider<WattsDatabase> databaseProvider) {
    return new EventModule_ProvideDeadQueueEventDaoFactory(module, databaseProvider);
  }

  public static DeadQueueEventDao provideDeadQueueEventDao(EventModule instance,
      WattsDatabase database) {
    // Returns the module's DAO as is when non-null; a null would throw NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDeadQueueEventDao(database));
  }
}
