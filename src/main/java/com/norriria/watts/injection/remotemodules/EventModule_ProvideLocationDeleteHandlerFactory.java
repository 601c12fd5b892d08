/*
 * Builds the Event handler returned by EventModule.provideLocationDeleteHandler, bound under a
 * @Named qualifier and left unscoped. It depends on a SecureStorage, a LocationLocalDataSource and
 * a Logger, each kept as a provider and resolved only when get() runs. Each call resolves all
 * three again and re-invokes the module, so no handler is held by this class.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.event.Event;
import com.norriria.watts.feature.location.data.local.LocationLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EventModule_ProvideLocationDeleteHandlerFactory implements Factory<Event> {
  public final EventModule module;

  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<LocationLocalDataSource> locationDataSourceProvider;

  public final Provider<Logger> loggerProvider;

  public EventModule_ProvideLocationDeleteHandlerFactory(EventModule module,
      Provider<SecureStorage> secureStorageProvider,
      Provider<LocationLocalDataSource> locationDataSourceProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.secureStorageProvider = secureStorageProvider;
    this.locationDataSourceProvider = locationDataSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Event get() {
    // Arguments are evaluated left to right, so the secure storage is requested first, then the
    // location data source, then the logger; if one provider throws, the later ones are not
    // called.
    return provideLocationDeleteHandler(module, secureStorageProvider.get(), locationDataSourceProvider.get(), loggerProvider.get());
  }

  public static EventModule_ProvideLocationDeleteHandlerFactory create(EventModule module,
      Provider<SecureStorage> secureStorageProvider,
      Provider<LocationLocalDataSource> locationDataSourceProvider,
      Provider<Logger> loggerProvider) {
    return new EventModule_ProvideLocationDeleteHandlerFactory(module, secureStorageProvider, locationDataSourceProvider, loggerProvider);
  }

  public static Event provideLocationDeleteHandler(EventModule instance,
      SecureStorage secureStorage, LocationLocalDataSource locationDataSource, Logger logger) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDeleteHandler(secureStorage, locationDataSource, logger));
  }
}
