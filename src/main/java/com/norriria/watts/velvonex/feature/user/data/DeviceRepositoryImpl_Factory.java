/*
 * Supplies DeviceRepositoryImpl instances for Dagger, built on a DeviceLocalDataSource. create
 * wraps the provider without resolving it. get() resolves the data source on each call and passes
 * it through newInstance to the constructor, so each call yields a new repository object.
 */
package com.norriria.watts.velvonex.feature.user.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeviceRepositoryImpl_Factory implements Factory<DeviceRepositoryImpl> {
  public final Provider<DeviceLocalDataSource> deviceLocalDataSourceProvider;

  public DeviceRepositoryImpl_Factory(
      Provider<DeviceLocalDataSource> deviceLocalDataSourceProvider) {
    this.deviceLocalDataSourceProvider = deviceLocalDataSourceProvider;
  }

  @Override
  public DeviceRepositoryImpl get() {
    return newInstance(deviceLocalDataSourceProvider.get());
  }

  public static DeviceRepositoryImpl_Factory create(
      Provider<DeviceLocalDataSource> deviceLocalDataSourceProvider) {
    return new DeviceRepositoryImpl_Factory(deviceLocalDataSourceProvider);
  }

  /**
   * Used when the data source is already at hand, because it bypasses the provider entirely.
   */
  public static DeviceRepositoryImpl newInstance(
      DeviceLocalDataSource deviceLocalDataSource) {
    return new DeviceRepositoryImpl(deviceLocalDataSource);
  }
}
