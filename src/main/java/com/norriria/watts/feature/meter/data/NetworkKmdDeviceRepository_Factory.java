/*
 * Builds NetworkKmdDeviceRepository objects for Dagger by taking a KmdDevicesDataSource from a
 * provider and handing it to the repository constructor. create wires the factory to that
 * provider, and get does the work each time it is called.
 */
package com.norriria.watts.feature.meter.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkKmdDeviceRepository_Factory implements Factory<NetworkKmdDeviceRepository> {
  public final Provider<KmdDevicesDataSource> dataSourceProvider;

  public NetworkKmdDeviceRepository_Factory(Provider<KmdDevicesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public NetworkKmdDeviceRepository get() {
    // The provider is asked on every call and a new repository is built, since no instance is kept
    // here.
    return newInstance(dataSourceProvider.get());
  }

  public static NetworkKmdDeviceRepository_Factory create(
      Provider<KmdDevicesDataSource> dataSourceProvider) {
    return new NetworkKmdDeviceRepository_Factory(dataSourceProvider);
  }

  public static NetworkKmdDeviceRepository newInstance(KmdDevicesDataSource dataSource) {
    return new NetworkKmdDeviceRepository(dataSource);
  }
}
