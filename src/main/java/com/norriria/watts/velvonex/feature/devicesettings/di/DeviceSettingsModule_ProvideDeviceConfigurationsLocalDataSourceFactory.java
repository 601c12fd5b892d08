/*
 * Supplies the DeviceConfigurationsLocalDataSource binding. Each get() asks the DAO provider for a
 * DeviceConfigurationsDao and passes it, with the held module, to
 * provideDeviceConfigurationsLocalDataSource. The DAO type matches what
 * DeviceSettingsModule_ProvideDeviceConfigurationsDaoFactory produces, so that factory can serve
 * as daoProvider.
 */
package com.norriria.watts.velvonex.feature.devicesettings.di;

import com.norriria.watts.core.database.legacy.entity.DeviceConfigurationsDao;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.DeviceConfigurationsLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is only metadata. This class caches nothing, so every call to get() repeats the module
 * call with a freshly fetched DAO.
 */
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
public final class DeviceSettingsModule_ProvideDeviceConfigurationsLocalDataSourceFactory implements Factory<DeviceConfigurationsLocalDataSource> {
  public final DeviceSettingsModule module;

  public final Provider<DeviceConfigurationsDao> daoProvider;

  public DeviceSettingsModule_ProvideDeviceConfigurationsLocalDataSourceFactory(
      DeviceSettingsModule module, Provider<DeviceConfigurationsDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public DeviceConfigurationsLocalDataSource get() {
    return provideDeviceConfigurationsLocalDataSource(module, daoProvider.get());
  }

  public static DeviceSettingsModule_ProvideDeviceConfigurationsLocalDataSourceFactory create(
      DeviceSettingsModule module, Provider<DeviceConfigurationsDao> daoProvider) {
    return new DeviceSettingsModule_ProvideDeviceConfigurationsLocalDataSourceFactory(module, daoProvider);
  }

  public static DeviceConfigurationsLocalDataSource provideDeviceConfigurationsLocalDataSource(
      DeviceSettingsModule instance, DeviceConfigurationsDao dao) {
    // A null from the module method fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceConfigurationsLocalDataSource(dao));
  }
}
