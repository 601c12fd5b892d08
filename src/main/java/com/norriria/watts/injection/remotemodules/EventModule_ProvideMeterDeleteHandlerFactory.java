/*
 * Builds the Event handler returned by EventModule.provideMeterDeleteHandler, qualified with
 * @Named and unscoped. A SecureStorage, a MeterDataSource and a Logger are taken from their
 * providers each time get() runs and passed to the module, whose result must be non-null. The
 * dependency set matches the location delete factory except that a MeterDataSource replaces the
 * location data source.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.event.Event;
import com.norriria.watts.feature.meter.data.local.MeterDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EventModule_ProvideMeterDeleteHandlerFactory implements Factory<Event> {
  public final EventModule module;

  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<MeterDataSource> meterDataSourceProvider;

  public final Provider<Logger> loggerProvider;

  public EventModule_ProvideMeterDeleteHandlerFactory(EventModule module,
      Provider<SecureStorage> secureStorageProvider,
      Provider<MeterDataSource> meterDataSourceProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.secureStorageProvider = secureStorageProvider;
    this.meterDataSourceProvider = meterDataSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Event get() {
    // Each call resolves all three providers again, in argument order, and keeps nothing
    // afterwards.
    return provideMeterDeleteHandler(module, secureStorageProvider.get(), meterDataSourceProvider.get(), loggerProvider.get());
  }

  public static EventModule_ProvideMeterDeleteHandlerFactory create(EventModule module,
      Provider<SecureStorage> secureStorageProvider,
      Provider<MeterDataSource> meterDataSourceProvider, Provider<Logger> loggerProvider) {
    // Only stores references; no provider is called here.
    return new EventModule_ProvideMeterDeleteHandlerFactory(module, secureStorageProvider, meterDataSourceProvider, loggerProvider);
  }

  public static Event provideMeterDeleteHandler(EventModule instance, SecureStorage secureStorage,
      MeterDataSource meterDataSource, Logger logger) {
    // NullPointerException results if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMeterDeleteHandler(secureStorage, meterDataSource, logger));
  }
}
