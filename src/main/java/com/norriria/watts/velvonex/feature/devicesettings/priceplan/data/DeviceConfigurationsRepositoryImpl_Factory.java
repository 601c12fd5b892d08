/*
 * Builds DeviceConfigurationsRepositoryImpl objects from a remote data source, a local data
 * source, a DeviceRepository and a Logger. The constructor and create only keep the four
 * providers. get reads each provider once, in that order, and passes the values through
 * newInstance to the repository constructor. No scope and no qualifier are recorded, so each get
 * returns a new repository, and any sharing of its parts depends on how those providers are bound.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.data;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceConfigurationsRepositoryImpl_Factory implements Factory<DeviceConfigurationsRepositoryImpl> {
  /**
   * The remote and local sources are typed by their interfaces, so any binding of those interfaces
   * can be supplied here.
   */
  public final Provider<DeviceConfigurationsRemoteDataSource> remoteDataSourceProvider;

  public final Provider<DeviceConfigurationsLocalDataSource> localDataSourceProvider;

  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public DeviceConfigurationsRepositoryImpl_Factory(
      Provider<DeviceConfigurationsRemoteDataSource> remoteDataSourceProvider,
      Provider<DeviceConfigurationsLocalDataSource> localDataSourceProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<Logger> loggerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeviceConfigurationsRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), deviceRepositoryProvider.get(), loggerProvider.get());
  }

  public static DeviceConfigurationsRepositoryImpl_Factory create(
      Provider<DeviceConfigurationsRemoteDataSource> remoteDataSourceProvider,
      Provider<DeviceConfigurationsLocalDataSource> localDataSourceProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<Logger> loggerProvider) {
    return new DeviceConfigurationsRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, deviceRepositoryProvider, loggerProvider);
  }

  /**
   * Construction path without providers. The arguments go in the order remote, local, device
   * repository, logger, which matches the constructor.
   */
  public static DeviceConfigurationsRepositoryImpl newInstance(
      DeviceConfigurationsRemoteDataSource remoteDataSource,
      DeviceConfigurationsLocalDataSource localDataSource, DeviceRepository deviceRepository,
      Logger logger) {
    return new DeviceConfigurationsRepositoryImpl(remoteDataSource, localDataSource, deviceRepository, logger);
  }
}
