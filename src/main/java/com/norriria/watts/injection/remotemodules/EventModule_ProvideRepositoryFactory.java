/*
 * Assembles the EventRepository binding from five dependencies: SecureStorage, EventService,
 * EventDataSource, NetworkErrorFormatter and Logger. The constructor and create() only keep the
 * module and the five providers. get() resolves each provider in constructor order and passes the
 * values to the module's provideRepository, whose result is null-checked before it is returned.
 * Adding a dependency means extending the constructor, create(), get() and provideRepository
 * together, since each passes the values by position.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.NetworkErrorFormatter;
import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.event.data.local.EventDataSource;
import com.norriria.watts.feature.event.data.remote.EventService;
import com.norriria.watts.feature.event.domain.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is stored as metadata only. get() itself builds through the module on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventModule_ProvideRepositoryFactory implements Factory<EventRepository> {
  public final EventModule module;

  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<EventService> eventServiceProvider;

  public final Provider<EventDataSource> eventDataSourceProvider;

  public final Provider<NetworkErrorFormatter> networkErrorFormatterProvider;

  public final Provider<Logger> loggerProvider;

  public EventModule_ProvideRepositoryFactory(EventModule module,
      Provider<SecureStorage> secureStorageProvider,
      Provider<EventService> eventServiceProvider,
      Provider<EventDataSource> eventDataSourceProvider,
      Provider<NetworkErrorFormatter> networkErrorFormatterProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.secureStorageProvider = secureStorageProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.eventDataSourceProvider = eventDataSourceProvider;
    this.networkErrorFormatterProvider = networkErrorFormatterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EventRepository get() {
    // Arguments are evaluated left to right, so the providers are queried from secure storage
    // through to logger. A provider that throws stops the later ones from being asked.
    return provideRepository(module, secureStorageProvider.get(), eventServiceProvider.get(), eventDataSourceProvider.get(), networkErrorFormatterProvider.get(), loggerProvider.get());
  }

  public static EventModule_ProvideRepositoryFactory create(EventModule module,
      Provider<SecureStorage> secureStorageProvider,
      Provider<EventService> eventServiceProvider,
      Provider<EventDataSource> eventDataSourceProvider,
      Provider<NetworkErrorFormatter> networkErrorFormatterProvider,
      Provider<Logger> loggerProvider) {
    return new EventModule_ProvideRepositoryFactory(module, secureStorageProvider, eventServiceProvider, eventDataSourceProvider, networkErrorFormatterProvider, loggerProvider);
  }

  public static EventRepository provideRepository(EventModule instance,
      SecureStorage secureStorage, EventService eventService, EventDataSource eventDataSource,
      NetworkErrorFormatter networkErrorFormatter, Logger logger) {
    // Throws NullPointerException if the module returns no repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(secureStorage, eventService, eventDataSource, networkErrorFormatter, logger));
  }
}
