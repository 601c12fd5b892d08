/*
 * Supplies a DevicesRepository by taking a DevicesDataSource from its provider and passing it to
 * UserModule.INSTANCE. This is the only input the repository binding needs. No scope is declared,
 * so each get yields a new repository.
 */
package com.norriria.watts.feature.user.di;

import com.norriria.watts.feature.user.data.source.DevicesDataSource;
import com.norriria.watts.feature.user.domain.DevicesRepository;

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
public final class UserModule_ProvideDevicesRepositoryFactory implements Factory<DevicesRepository> {
  public final Provider<DevicesDataSource> devicesDataSourceProvider;

  public UserModule_ProvideDevicesRepositoryFactory(
      Provider<DevicesDataSource> devicesDataSourceProvider) {
    this.devicesDataSourceProvider = devicesDataSourceProvider;
  }

  @Override
  public DevicesRepository get() {
    // The data source provider is asked on every call, so whether repositories share one data
    // source depends on how that provider is bound, not on this factory.
    return provideDevicesRepository(devicesDataSourceProvider.get());
  }

  public static UserModule_ProvideDevicesRepositoryFactory create(
      Provider<DevicesDataSource> devicesDataSourceProvider) {
    return new UserModule_ProvideDevicesRepositoryFactory(devicesDataSourceProvider);
  }

  public static DevicesRepository provideDevicesRepository(DevicesDataSource devicesDataSource) {
    // A null returned by the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideDevicesRepository(devicesDataSource));
  }
}
