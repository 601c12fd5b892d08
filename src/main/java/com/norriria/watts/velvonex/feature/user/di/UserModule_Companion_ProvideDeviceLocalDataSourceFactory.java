/*
 * Supplies DeviceLocalDataSource objects for dependency injection, built from a WattsDatabase. On
 * each get() the database provider is asked for its value, and that value goes to the static
 * provideDeviceLocalDataSource. That method calls UserModule.Companion and rejects a null result.
 */
package com.norriria.watts.velvonex.feature.user.di;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.velvonex.feature.user.data.DeviceLocalDataSource;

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
public final class UserModule_Companion_ProvideDeviceLocalDataSourceFactory implements Factory<DeviceLocalDataSource> {
  // This provider is queried on every get() call. The factory keeps no built instance, so
  // single-instance behaviour for the Singleton scope is not provided by this class.
  public final Provider<WattsDatabase> databaseProvider;

  public UserModule_Companion_ProvideDeviceLocalDataSourceFactory(
      Provider<WattsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeviceLocalDataSource get() {
    return provideDeviceLocalDataSource(databaseProvider.get());
  }

  public static UserModule_Companion_ProvideDeviceLocalDataSourceFactory create(
      Provider<WattsDatabase> databaseProvider) {
    return new UserModule_Companion_ProvideDeviceLocalDataSourceFactory(databaseProvider);
  }

  public static DeviceLocalDataSource provideDeviceLocalDataSource(WattsDatabase database) {
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.provideDeviceLocalDataSource(database));
  }
}
