/*
 * Supplies an EventDataSource by taking an EventDao from its provider and passing it to
 * EventModule.eventDataSource. A null result is rejected. get() is the path used through the
 * Factory interface; the static eventDataSource method accepts a DAO the caller already holds, and
 * create only wraps the constructor.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.legacy.entity.EventDao;
import com.norriria.watts.feature.event.data.local.EventDataSource;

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
public final class EventModule_EventDataSourceFactory implements Factory<EventDataSource> {
  public final EventModule module;

  public final Provider<EventDao> daoProvider;

  public EventModule_EventDataSourceFactory(EventModule module,
      Provider<EventDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public EventDataSource get() {
    // A new DAO is fetched and the module method is called again on every get(), because nothing
    // is cached here. Any single-instance sharing implied by the Singleton scope metadata has to
    // come from whatever holds this factory.
    return eventDataSource(module, daoProvider.get());
  }

  public static EventModule_EventDataSourceFactory create(EventModule module,
      Provider<EventDao> daoProvider) {
    return new EventModule_EventDataSourceFactory(module, daoProvider);
  }

  public static EventDataSource eventDataSource(EventModule instance, EventDao dao) {
    return Preconditions.checkNotNullFromProvides(instance.eventDataSource(dao));
  }
}
