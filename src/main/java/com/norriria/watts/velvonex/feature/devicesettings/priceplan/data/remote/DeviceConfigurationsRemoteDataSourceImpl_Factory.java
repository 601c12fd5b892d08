/*
 * Builds DeviceConfigurationsRemoteDataSourceImpl instances for Dagger. The factory holds one
 * provider for the API and one for the logger. Each get() call asks both providers for a value and
 * passes the pair to newInstance, which calls the constructor.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.remote;

import com.norriria.watts.common.logger.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceConfigurationsRemoteDataSourceImpl_Factory implements Factory<DeviceConfigurationsRemoteDataSourceImpl> {
  public final Provider<DeviceConfigurationsApi> apiProvider;

  public final Provider<Logger> loggerProvider;

  public DeviceConfigurationsRemoteDataSourceImpl_Factory(
      Provider<DeviceConfigurationsApi> apiProvider, Provider<Logger> loggerProvider) {
    this.apiProvider = apiProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeviceConfigurationsRemoteDataSourceImpl get() {
    // Both providers are read on every call, so whether the same API or logger object is reused
    // depends on how those providers are bound, not on this factory.
    return newInstance(apiProvider.get(), loggerProvider.get());
  }

  public static DeviceConfigurationsRemoteDataSourceImpl_Factory create(
      Provider<DeviceConfigurationsApi> apiProvider, Provider<Logger> loggerProvider) {
    return new DeviceConfigurationsRemoteDataSourceImpl_Factory(apiProvider, loggerProvider);
  }

  public static DeviceConfigurationsRemoteDataSourceImpl newInstance(DeviceConfigurationsApi api,
      Logger logger) {
    return new DeviceConfigurationsRemoteDataSourceImpl(api, logger);
  }
}
