/*
 * Builds DeviceSynchronisationDataSource objects from two DAO providers, one for device
 * synchronisation status and one for electricity consumption synchronisation state. create wraps
 * the providers in a factory whose get resolves them and hands the values to newInstance, which
 * callers can also use directly with ready DAOs.
 */
package com.norriria.watts.feature.location.data.local.consumption.synchronisation;

import com.norriria.watts.core.database.legacy.entity.DeviceSynchronisationStatusDao;
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty qualifier metadata means neither DAO is requested under a qualifier, and empty scope
 * metadata matches get constructing a fresh data source on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceSynchronisationDataSource_Factory implements Factory<DeviceSynchronisationDataSource> {
  /**
   * Both provider fields are final and assigned only in the constructor, so a factory always
   * resolves from the same two providers.
   */
  public final Provider<DeviceSynchronisationStatusDao> deviceSynchronisationStatusDaoProvider;

  public final Provider<ElectricityConsumptionSynchronisationStateDao> electricityConsumptionSynchronisationStateDaoProvider;

  public DeviceSynchronisationDataSource_Factory(
      Provider<DeviceSynchronisationStatusDao> deviceSynchronisationStatusDaoProvider,
      Provider<ElectricityConsumptionSynchronisationStateDao> electricityConsumptionSynchronisationStateDaoProvider) {
    this.deviceSynchronisationStatusDaoProvider = deviceSynchronisationStatusDaoProvider;
    this.electricityConsumptionSynchronisationStateDaoProvider = electricityConsumptionSynchronisationStateDaoProvider;
  }

  /**
   * Each call asks both providers again, status DAO first and state DAO second, so whether DAOs
   * are shared between data sources depends on those providers, not on this class.
   */
  @Override
  public DeviceSynchronisationDataSource get() {
    return newInstance(deviceSynchronisationStatusDaoProvider.get(), electricityConsumptionSynchronisationStateDaoProvider.get());
  }

  public static DeviceSynchronisationDataSource_Factory create(
      Provider<DeviceSynchronisationStatusDao> deviceSynchronisationStatusDaoProvider,
      Provider<ElectricityConsumptionSynchronisationStateDao> electricityConsumptionSynchronisationStateDaoProvider) {
    return new DeviceSynchronisationDataSource_Factory(deviceSynchronisationStatusDaoProvider, electricityConsumptionSynchronisationStateDaoProvider);
  }

  /**
   * Passes the two DAOs to the constructor in the given order without any null check.
   */
  public static DeviceSynchronisationDataSource newInstance(
      DeviceSynchronisationStatusDao deviceSynchronisationStatusDao,
      ElectricityConsumptionSynchronisationStateDao electricityConsumptionSynchronisationStateDao) {
    return new DeviceSynchronisationDataSource(deviceSynchronisationStatusDao, electricityConsumptionSynchronisationStateDao);
  }
}
