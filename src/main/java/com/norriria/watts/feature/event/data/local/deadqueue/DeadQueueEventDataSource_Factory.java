/*
 * Supplies DeadQueueEventDataSource instances by combining a DeadQueueEventDao and a
 * CoroutineDispatcher taken from two providers. On every call, get reads both providers and
 * forwards the values to newInstance, the single place the constructor is invoked. The create
 * method only wraps the providers and builds nothing until get runs.
 */
package com.norriria.watts.feature.event.data.local.deadqueue;

import com.norriria.watts.core.database.legacy.entity.DeadQueueEventDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeadQueueEventDataSource_Factory implements Factory<DeadQueueEventDataSource> {
  public final Provider<DeadQueueEventDao> deadQueueEventDaoProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DeadQueueEventDataSource_Factory(Provider<DeadQueueEventDao> deadQueueEventDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.deadQueueEventDaoProvider = deadQueueEventDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeadQueueEventDataSource get() {
    // Java evaluates arguments left to right, so the DAO provider is always queried before the
    // dispatcher provider. If the DAO provider throws, the dispatcher provider is never asked.
    return newInstance(deadQueueEventDaoProvider.get(), dispatcherProvider.get());
  }

  public static DeadQueueEventDataSource_Factory create(
      Provider<DeadQueueEventDao> deadQueueEventDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeadQueueEventDataSource_Factory(deadQueueEventDaoProvider, dispatcherProvider);
  }

  public static DeadQueueEventDataSource newInstance(DeadQueueEventDao deadQueueEventDao,
      CoroutineDispatcher dispatcher) {
    return new DeadQueueEventDataSource(deadQueueEventDao, dispatcher);
  }
}
