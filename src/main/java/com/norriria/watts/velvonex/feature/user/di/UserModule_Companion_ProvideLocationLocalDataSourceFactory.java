/*
 * Supplies LocationLocalDataSource objects for dependency injection from a WattsDatabase. get()
 * resolves the database provider at call time and passes the database to the static
 * provideLocationLocalDataSource. That method delegates to UserModule.Companion and null-checks
 * what it returns.
 */
package com.norriria.watts.velvonex.feature.user.di;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.velvonex.feature.user.data.LocationLocalDataSource;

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
public final class UserModule_Companion_ProvideLocationLocalDataSourceFactory implements Factory<LocationLocalDataSource> {
  public final Provider<WattsDatabase> databaseProvider;

  public UserModule_Companion_ProvideLocationLocalDataSourceFactory(
      Provider<WattsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationLocalDataSource get() {
    return provideLocationLocalDataSource(databaseProvider.get());
  }

  public static UserModule_Companion_ProvideLocationLocalDataSourceFactory create(
      Provider<WattsDatabase> databaseProvider) {
    return new UserModule_Companion_ProvideLocationLocalDataSourceFactory(databaseProvider);
  }

  // Can be called without a Provider when a WattsDatabase is already at hand.
  // Preconditions.checkNotNullFromProvides throws a NullPointerException if UserModule.Companion
  // returns null, so a null never reaches an injection site.
  public static LocationLocalDataSource provideLocationLocalDataSource(WattsDatabase database) {
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.provideLocationLocalDataSource(database));
  }
}
