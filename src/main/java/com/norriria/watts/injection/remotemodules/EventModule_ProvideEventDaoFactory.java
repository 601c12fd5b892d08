/*
 * Supplies the EventDao by passing the WattsDatabase from its provider to
 * EventModule.provideEventDao and rejecting a null result.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.EventDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is declared Singleton-scoped, but get() below keeps no instance and calls the module
 * on every invocation, so single-instance behaviour depends on how this factory is wrapped.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventModule_ProvideEventDaoFactory implements Factory<EventDao> {
  public final EventModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public EventModule_ProvideEventDaoFactory(EventModule module,
      Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EventDao get() {
    return provideEventDao(module, databaseProvider.get());
  }

  public static EventModule_ProvideEventDaoFactory create(EventModule module,
      Provider<WattsDatabase> databaseProvider) {
    return new EventModule_ProvideEventDaoFactory(module, databaseProvider);
  }

  public static EventDao provideEventDao(EventModule instance, WattsDatabase database) {
    // Static, so a caller that already holds a database can get the DAO without a factory
    // instance; a null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventDao(database));
  }
}
