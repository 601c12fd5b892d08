/*
 * Supplies the DeviceConfigurationsRemoteDataSource binding from two inputs, a
 * DeviceConfigurationsApi and a Logger. Each is taken from its own provider when get() runs and
 * passed, with the held module, to provideDeviceConfigurationsRemoteDataSource. The API type is
 * the one produced by the companion API factory, which can therefore feed apiProvider. The result
 * is null-checked before it is returned.
 */
package com.norriria.watts.velvonex.feature.devicesettings.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.DeviceConfigurationsRemoteDataSource;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.remote.DeviceConfigurationsApi;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeviceSettingsModule_ProvideDeviceConfigurationsRemoteDataSourceFactory implements Factory<DeviceConfigurationsRemoteDataSource> {
  public final DeviceSettingsModule module;

  public final Provider<DeviceConfigurationsApi> apiProvider;

  // Same Logger type as the repository factory and the fragment injector use. Nothing here decides
  // which Logger instance arrives.
  public final Provider<Logger> loggerProvider;

  public DeviceSettingsModule_ProvideDeviceConfigurationsRemoteDataSourceFactory(
      DeviceSettingsModule module, Provider<DeviceConfigurationsApi> apiProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeviceConfigurationsRemoteDataSource get() {
    // Providers are called in argument order, API first and Logger second. Both are called on
    // every get(), since this class holds no cached result.
    return provideDeviceConfigurationsRemoteDataSource(module, apiProvider.get(), loggerProvider.get());
  }

  public static DeviceSettingsModule_ProvideDeviceConfigurationsRemoteDataSourceFactory create(
      DeviceSettingsModule module, Provider<DeviceConfigurationsApi> apiProvider,
      Provider<Logger> loggerProvider) {
    return new DeviceSettingsModule_ProvideDeviceConfigurationsRemoteDataSourceFactory(module, apiProvider, loggerProvider);
  }

  public static DeviceConfigurationsRemoteDataSource provideDeviceConfigurationsRemoteDataSource(
      DeviceSettingsModule instance, DeviceConfigurationsApi api, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceConfigurationsRemoteDataSource(api, logger));
  }
}
