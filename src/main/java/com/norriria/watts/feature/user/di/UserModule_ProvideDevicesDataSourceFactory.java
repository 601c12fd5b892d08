/*
 * Supplies a DevicesDataSource to the Dagger graph by passing a WattsDatabase and a Logger, taken
 * from their providers, to UserModule.INSTANCE. The component builds this factory through create
 * and calls get each time the binding is requested. With no scope declared, every get creates a
 * new data source.
 */
package com.norriria.watts.feature.user.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.feature.user.data.source.DevicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class UserModule_ProvideDevicesDataSourceFactory implements Factory<DevicesDataSource> {
  public final Provider<WattsDatabase> databaseProvider;

  public final Provider<Logger> loggerProvider;

  public UserModule_ProvideDevicesDataSourceFactory(Provider<WattsDatabase> databaseProvider,
      Provider<Logger> loggerProvider) {
    this.databaseProvider = databaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DevicesDataSource get() {
    // The database provider is queried before the logger, and both are queried again on every
    // call.
    return provideDevicesDataSource(databaseProvider.get(), loggerProvider.get());
  }

  public static UserModule_ProvideDevicesDataSourceFactory create(
      Provider<WattsDatabase> databaseProvider, Provider<Logger> loggerProvider) {
    return new UserModule_ProvideDevicesDataSourceFactory(databaseProvider, loggerProvider);
  }

  public static DevicesDataSource provideDevicesDataSource(WattsDatabase database, Logger logger) {
    // Callable directly with resolved instances. A null from the module is turned into a
    // NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideDevicesDataSource(database, logger));
  }
}
