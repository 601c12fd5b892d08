/*
 * Binds SubscriptionsDataSource by calling UserModule.INSTANCE.provideSubscriptionsLocalDataSource
 * with a WattsDatabase and a Logger taken from their providers. The bound type is the general
 * SubscriptionsDataSource, so any consumer of that type receives what this module method returns.
 * No scope is declared, so each get produces a new instance.
 */
package com.norriria.watts.feature.user.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.feature.user.data.source.SubscriptionsDataSource;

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
public final class UserModule_ProvideSubscriptionsLocalDataSourceFactory implements Factory<SubscriptionsDataSource> {
  public final Provider<WattsDatabase> databaseProvider;

  public final Provider<Logger> loggerProvider;

  public UserModule_ProvideSubscriptionsLocalDataSourceFactory(
      Provider<WattsDatabase> databaseProvider, Provider<Logger> loggerProvider) {
    this.databaseProvider = databaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SubscriptionsDataSource get() {
    // The database is resolved first and the logger second, and both are resolved afresh on each
    // call.
    return provideSubscriptionsLocalDataSource(databaseProvider.get(), loggerProvider.get());
  }

  public static UserModule_ProvideSubscriptionsLocalDataSourceFactory create(
      Provider<WattsDatabase> databaseProvider, Provider<Logger> loggerProvider) {
    return new UserModule_ProvideSubscriptionsLocalDataSourceFactory(databaseProvider, loggerProvider);
  }

  public static SubscriptionsDataSource provideSubscriptionsLocalDataSource(WattsDatabase database,
      Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so
    // consumers never receive a null data source.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideSubscriptionsLocalDataSource(database, logger));
  }
}
