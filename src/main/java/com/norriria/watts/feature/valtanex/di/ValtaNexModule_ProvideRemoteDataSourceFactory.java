/*
 * Supplies a LocalDataSource for Dagger, built by ValtaNexModule.provideRemoteDataSource on the
 * module's INSTANCE from the WattsDatabase and a Logger. get() reads the database provider first,
 * then the logger provider, and passes both on. create() only wraps the two providers.
 */
package com.norriria.watts.feature.valtanex.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.feature.valtanex.data.source.LocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValtaNexModule_ProvideRemoteDataSourceFactory implements Factory<LocalDataSource> {
  public final Provider<WattsDatabase> databaseProvider;

  public final Provider<Logger> loggerProvider;

  public ValtaNexModule_ProvideRemoteDataSourceFactory(
      Provider<WattsDatabase> databaseProvider, Provider<Logger> loggerProvider) {
    this.databaseProvider = databaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocalDataSource get() {
    // No caching: each call builds a new data source.
    return provideRemoteDataSource(databaseProvider.get(), loggerProvider.get());
  }

  public static ValtaNexModule_ProvideRemoteDataSourceFactory create(
      Provider<WattsDatabase> databaseProvider, Provider<Logger> loggerProvider) {
    return new ValtaNexModule_ProvideRemoteDataSourceFactory(databaseProvider, loggerProvider);
  }

  public static LocalDataSource provideRemoteDataSource(WattsDatabase database, Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null; the value
    // is typed LocalDataSource, the type this factory produces.
    return Preconditions.checkNotNullFromProvides(ValtaNexModule.INSTANCE.provideRemoteDataSource(database, logger));
  }
}
