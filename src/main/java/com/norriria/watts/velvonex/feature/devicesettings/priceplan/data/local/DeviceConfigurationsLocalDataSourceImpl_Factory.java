/*
 * Builds DeviceConfigurationsLocalDataSourceImpl objects, each wrapping one
 * DeviceConfigurationsDao taken from the stored provider. get reads the provider and calls
 * newInstance. No scope is recorded, so every get yields a new data source, though the DAO it
 * wraps is shared if its provider returns the same one.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.local;

import com.norriria.watts.core.database.legacy.entity.DeviceConfigurationsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceConfigurationsLocalDataSourceImpl_Factory implements Factory<DeviceConfigurationsLocalDataSourceImpl> {
  public final Provider<DeviceConfigurationsDao> daoProvider;

  public DeviceConfigurationsLocalDataSourceImpl_Factory(
      Provider<DeviceConfigurationsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public DeviceConfigurationsLocalDataSourceImpl get() {
    return newInstance(daoProvider.get());
  }

  public static DeviceConfigurationsLocalDataSourceImpl_Factory create(
      Provider<DeviceConfigurationsDao> daoProvider) {
    return new DeviceConfigurationsLocalDataSourceImpl_Factory(daoProvider);
  }

  /**
   * Builds the data source around a DAO the caller already holds, without going through a
   * provider.
   */
  public static DeviceConfigurationsLocalDataSourceImpl newInstance(
      DeviceConfigurationsDao dao) {
    return new DeviceConfigurationsLocalDataSourceImpl(dao);
  }
}
