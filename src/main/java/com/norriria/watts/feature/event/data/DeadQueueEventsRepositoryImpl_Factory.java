/*
 * Supplies DeadQueueEventsRepositoryImpl instances by pulling a DeadQueueEventDataSource from a
 * stored provider and passing it to the repository's constructor. create wraps the factory
 * constructor, and newInstance builds a repository from a data source the caller has already
 * resolved.
 */
package com.norriria.watts.feature.event.data;

import com.norriria.watts.feature.event.data.local.deadqueue.DeadQueueEventDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the binding as unscoped, so each get() returns a new repository. The
 * data source inside it is shared between repositories only if its own provider returns the same
 * instance each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeadQueueEventsRepositoryImpl_Factory implements Factory<DeadQueueEventsRepositoryImpl> {
  public final Provider<DeadQueueEventDataSource> deadQueueEventDataSourceProvider;

  public DeadQueueEventsRepositoryImpl_Factory(
      Provider<DeadQueueEventDataSource> deadQueueEventDataSourceProvider) {
    this.deadQueueEventDataSourceProvider = deadQueueEventDataSourceProvider;
  }

  @Override
  public DeadQueueEventsRepositoryImpl get() {
    // The provider is consulted on every call, not once when the factory is built.
    return newInstance(deadQueueEventDataSourceProvider.get());
  }

  public static DeadQueueEventsRepositoryImpl_Factory create(
      Provider<DeadQueueEventDataSource> deadQueueEventDataSourceProvider) {
    return new DeadQueueEventsRepositoryImpl_Factory(deadQueueEventDataSourceProvider);
  }

  public static DeadQueueEventsRepositoryImpl newInstance(
      DeadQueueEventDataSource deadQueueEventDataSource) {
    return new DeadQueueEventsRepositoryImpl(deadQueueEventDataSource);
  }
}
