/*
 * Builds EventRepositoryImpl from five dependencies: secure storage, the remote event service, the
 * local event data source, a network error formatter and a logger. The providers are stored at
 * construction and resolved only inside get(). get() passes their values to newInstance in that
 * fixed order, and newInstance forwards them unchanged to the repository constructor.
 */
package com.norriria.watts.feature.event.data;

import com.norriria.watts.common.NetworkErrorFormatter;
import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.event.data.local.EventDataSource;
import com.norriria.watts.feature.event.data.remote.EventService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so every get() makes a separate repository. Any sharing of instances has
 * to come from the providers or from whoever calls this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventRepositoryImpl_Factory implements Factory<EventRepositoryImpl> {
  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<EventService> eventServiceProvider;

  public final Provider<EventDataSource> eventDataSourceProvider;

  public final Provider<NetworkErrorFormatter> networkErrorFormatterProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only stores the references: no provider is called and nulls are not checked here.
   */
  public EventRepositoryImpl_Factory(Provider<SecureStorage> secureStorageProvider,
      Provider<EventService> eventServiceProvider,
      Provider<EventDataSource> eventDataSourceProvider,
      Provider<NetworkErrorFormatter> networkErrorFormatterProvider,
      Provider<Logger> loggerProvider) {
    this.secureStorageProvider = secureStorageProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.eventDataSourceProvider = eventDataSourceProvider;
    this.networkErrorFormatterProvider = networkErrorFormatterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EventRepositoryImpl get() {
    // The providers run left to right, secure storage first and logger last. An exception from one
    // stops the rest, and no repository is created. All five types differ, so a misordered
    // argument fails to compile rather than misrouting a value.
    return newInstance(secureStorageProvider.get(), eventServiceProvider.get(), eventDataSourceProvider.get(), networkErrorFormatterProvider.get(), loggerProvider.get());
  }

  public static EventRepositoryImpl_Factory create(
      Provider<SecureStorage> secureStorageProvider, Provider<EventService> eventServiceProvider,
      Provider<EventDataSource> eventDataSourceProvider,
      Provider<NetworkErrorFormatter> networkErrorFormatterProvider,
      Provider<Logger> loggerProvider) {
    return new EventRepositoryImpl_Factory(secureStorageProvider, eventServiceProvider, eventDataSourceProvider, networkErrorFormatterProvider, loggerProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build a repository without providers,
   * using the same argument order as get().
   */
  public static EventRepositoryImpl newInstance(SecureStorage secureStorage,
      EventService eventService, EventDataSource eventDataSource,
      NetworkErrorFormatter networkErrorFormatter, Logger logger) {
    return new EventRepositoryImpl(secureStorage, eventService, eventDataSource, networkErrorFormatter, logger);
  }
}
