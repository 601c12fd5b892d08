/*
 * Supplies the DeviceConfigurationsRepository binding, the top of this module's chain. In get(),
 * remote and local data sources, a DeviceRepository and a Logger are each pulled from their
 * providers and passed to the held module's provideDeviceConfigurationsRepository. The remote and
 * local source types match what the two data source factories produce, so those factories can back
 * the first two providers. The DeviceRepository comes from the user feature package, not from this
 * module. A null result from the module method raises an exception before it is returned.
 */
package com.norriria.watts.velvonex.feature.devicesettings.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.DeviceConfigurationsLocalDataSource;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.DeviceConfigurationsRemoteDataSource;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.DeviceConfigurationsRepository;
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository;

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
public final class DeviceSettingsModule_ProvideDeviceConfigurationsRepositoryFactory implements Factory<DeviceConfigurationsRepository> {
  public final DeviceSettingsModule module;

  // Asked once per get(). Whether the same remote source is reused across calls depends on how
  // this provider is scoped, not on this class.
  public final Provider<DeviceConfigurationsRemoteDataSource> remoteDataSourceProvider;

  public final Provider<DeviceConfigurationsLocalDataSource> localDataSourceProvider;

  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public DeviceSettingsModule_ProvideDeviceConfigurationsRepositoryFactory(
      DeviceSettingsModule module,
      Provider<DeviceConfigurationsRemoteDataSource> remoteDataSourceProvider,
      Provider<DeviceConfigurationsLocalDataSource> localDataSourceProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeviceConfigurationsRepository get() {
    // Argument order must match the static method's parameters: remote, local, device repository,
    // logger. Every type differs, so a misordered call fails to compile rather than silently
    // passing the wrong object.
    return provideDeviceConfigurationsRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), deviceRepositoryProvider.get(), loggerProvider.get());
  }

  public static DeviceSettingsModule_ProvideDeviceConfigurationsRepositoryFactory create(
      DeviceSettingsModule module,
      Provider<DeviceConfigurationsRemoteDataSource> remoteDataSourceProvider,
      Provider<DeviceConfigurationsLocalDataSource> localDataSourceProvider,
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<Logger> loggerProvider) {
    return new DeviceSettingsModule_ProvideDeviceConfigurationsRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider, deviceRepositoryProvider, loggerProvider);
  }

  public static DeviceConfigurationsRepository provideDeviceConfigurationsRepository(
      DeviceSettingsModule instance, DeviceConfigurationsRemoteDataSource remoteDataSource,
      DeviceConfigurationsLocalDataSource localDataSource, DeviceRepository deviceRepository,
      Logger logger) {
    // Lets a caller that already holds every dependency build the repository without providers.
    // The same null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceConfigurationsRepository(remoteDataSource, localDataSource, deviceRepository, logger));
  }
}
