/*
 * Supplies SubscriptionLocalDataSource objects for dependency injection from a WattsDatabase.
 * get() resolves the database provider and passes the database to the static
 * provideSubscriptionLocalDataSource. That method calls UserModule.Companion and fails on a null
 * result.
 */
package com.norriria.watts.velvonex.feature.user.di;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.velvonex.feature.user.data.SubscriptionLocalDataSource;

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
public final class UserModule_Companion_ProvideSubscriptionLocalDataSourceFactory implements Factory<SubscriptionLocalDataSource> {
  public final Provider<WattsDatabase> databaseProvider;

  public UserModule_Companion_ProvideSubscriptionLocalDataSourceFactory(
      Provider<WattsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SubscriptionLocalDataSource get() {
    return provideSubscriptionLocalDataSource(databaseProvider.get());
  }

  // Does the same as the constructor. The provider is stored as given and not called, so
  // WattsDatabase is not requested until get() runs.
  public static UserModule_Companion_ProvideSubscriptionLocalDataSourceFactory create(
      Provider<WattsDatabase> databaseProvider) {
    return new UserModule_Companion_ProvideSubscriptionLocalDataSourceFactory(databaseProvider);
  }

  public static SubscriptionLocalDataSource provideSubscriptionLocalDataSource(
      WattsDatabase database) {
    // Throws NullPointerException when UserModule.Companion returns null.
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.provideSubscriptionLocalDataSource(database));
  }
}
