/*
 * Builds EventDataSource objects for dependency injection. The graph hands in a provider of
 * EventDao, and each call to get pulls a DAO from it and builds a new data source through
 * newInstance, so this factory caches nothing.
 */
package com.norriria.watts.feature.event.data.local;

import com.norriria.watts.core.database.legacy.entity.EventDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventDataSource_Factory implements Factory<EventDataSource> {
  public final Provider<EventDao> daoProvider;

  public EventDataSource_Factory(Provider<EventDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public EventDataSource get() {
    // There is no memoization here, so two get calls produce two distinct EventDataSource objects.
    return newInstance(daoProvider.get());
  }

  public static EventDataSource_Factory create(Provider<EventDao> daoProvider) {
    return new EventDataSource_Factory(daoProvider);
  }

  public static EventDataSource newInstance(EventDao dao) {
    return new EventDataSource(dao);
  }
}
