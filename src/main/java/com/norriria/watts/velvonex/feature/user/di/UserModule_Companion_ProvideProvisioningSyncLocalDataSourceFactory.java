/*
 * Supplies ProvisioningSyncLocalDataSource objects for dependency injection from a WattsDatabase.
 * get() pulls the database from its provider and hands it to the static
 * provideProvisioningSyncLocalDataSource. That method calls UserModule.Companion and refuses a
 * null result.
 */
package com.norriria.watts.velvonex.feature.user.di;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.velvonex.feature.user.data.ProvisioningSyncLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_Companion_ProvideProvisioningSyncLocalDataSourceFactory implements Factory<ProvisioningSyncLocalDataSource> {
  public final Provider<WattsDatabase> databaseProvider;

  public UserModule_Companion_ProvideProvisioningSyncLocalDataSourceFactory(
      Provider<WattsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProvisioningSyncLocalDataSource get() {
    // Each call reads the database provider and runs the module method again. No result is stored
    // in this class.
    return provideProvisioningSyncLocalDataSource(databaseProvider.get());
  }

  public static UserModule_Companion_ProvideProvisioningSyncLocalDataSourceFactory create(
      Provider<WattsDatabase> databaseProvider) {
    return new UserModule_Companion_ProvideProvisioningSyncLocalDataSourceFactory(databaseProvider);
  }

  public static ProvisioningSyncLocalDataSource provideProvisioningSyncLocalDataSource(
      WattsDatabase database) {
    // A null from the module method causes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.provideProvisioningSyncLocalDataSource(database));
  }
}
