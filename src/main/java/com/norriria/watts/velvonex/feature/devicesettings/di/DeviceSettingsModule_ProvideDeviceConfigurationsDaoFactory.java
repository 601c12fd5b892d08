/*
 * Supplies the DeviceConfigurationsDao binding. On each get() a WattsDatabase is fetched from its
 * provider and passed to the provideDeviceConfigurationsDao method of a held DeviceSettingsModule
 * instance. The static method accepts both values directly and null-checks the result before
 * returning it.
 */
package com.norriria.watts.velvonex.feature.devicesettings.di;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.DeviceConfigurationsDao;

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
public final class DeviceSettingsModule_ProvideDeviceConfigurationsDaoFactory implements Factory<DeviceConfigurationsDao> {
  // Module instance whose non-static provide method is invoked. It is fixed at construction and
  // shared by every get() call.
  public final DeviceSettingsModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public DeviceSettingsModule_ProvideDeviceConfigurationsDaoFactory(DeviceSettingsModule module,
      Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeviceConfigurationsDao get() {
    // The database is resolved here rather than in the constructor, so its provider is only asked
    // when a DAO is actually requested.
    return provideDeviceConfigurationsDao(module, databaseProvider.get());
  }

  public static DeviceSettingsModule_ProvideDeviceConfigurationsDaoFactory create(
      DeviceSettingsModule module, Provider<WattsDatabase> databaseProvider) {
    return new DeviceSettingsModule_ProvideDeviceConfigurationsDaoFactory(module, databaseProvider);
  }

  public static DeviceConfigurationsDao provideDeviceConfigurationsDao(DeviceSettingsModule instance,
      WattsDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceConfigurationsDao(database));
  }
}
