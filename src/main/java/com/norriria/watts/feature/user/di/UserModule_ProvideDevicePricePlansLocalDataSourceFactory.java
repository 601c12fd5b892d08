/*
 * Supplies a DevicePricePlansLocalDataSource to the Dagger graph by taking a WattsDatabase and a
 * Logger from their providers and passing both to UserModule.INSTANCE. The component builds this
 * factory once through create and then calls get whenever the binding is needed. No scope is
 * declared, so nothing is cached here and each get produces a new data source.
 */
package com.norriria.watts.feature.user.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.feature.user.data.source.local.DevicePricePlansLocalDataSource;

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
public final class UserModule_ProvideDevicePricePlansLocalDataSourceFactory implements Factory<DevicePricePlansLocalDataSource> {
  public final Provider<WattsDatabase> databaseProvider;

  public final Provider<Logger> loggerProvider;

  public UserModule_ProvideDevicePricePlansLocalDataSourceFactory(
      Provider<WattsDatabase> databaseProvider, Provider<Logger> loggerProvider) {
    this.databaseProvider = databaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DevicePricePlansLocalDataSource get() {
    // Java evaluates the arguments left to right, so the database provider is queried before the
    // logger. Both providers are asked again on every call rather than reusing earlier values.
    return provideDevicePricePlansLocalDataSource(databaseProvider.get(), loggerProvider.get());
  }

  public static UserModule_ProvideDevicePricePlansLocalDataSourceFactory create(
      Provider<WattsDatabase> databaseProvider, Provider<Logger> loggerProvider) {
    return new UserModule_ProvideDevicePricePlansLocalDataSourceFactory(databaseProvider, loggerProvider);
  }

  public static DevicePricePlansLocalDataSource provideDevicePricePlansLocalDataSource(
      WattsDatabase database, Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null data source never enters the graph.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideDevicePricePlansLocalDataSource(database, logger));
  }
}
