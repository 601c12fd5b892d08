/*
 * Builds WaterConsumptionDataSource objects from four providers: the legacy device DAO, the device
 * synchronisation status DAO, the water consumption DAO and a coroutine dispatcher. Its shape
 * matches the heating data source factory, with the water DAO in the third position; create stores
 * the providers, get resolves them, and newInstance performs the single constructor call both
 * paths share.
 */
package com.norriria.watts.feature.location.data.local.consumption.water;

import com.norriria.watts.core.database.legacy.entity.DeviceSynchronisationStatusDao;
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao;
import com.norriria.watts.core.database.legacy.entity.WaterConsumptionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The DefaultDispatcher qualifier in the metadata means the dispatcher passed in is the one the
 * graph binds under that qualifier, not an unqualified CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class WaterConsumptionDataSource_Factory implements Factory<WaterConsumptionDataSource> {
  /**
   * Provider fields are set once in the constructor and are resolved only inside get, which keeps
   * construction of the DAOs and dispatcher lazy until a data source is needed.
   */
  public final Provider<LegacyDeviceDao> legacyDeviceDaoProvider;

  public final Provider<DeviceSynchronisationStatusDao> deviceSynchronisationStatusDaoProvider;

  public final Provider<WaterConsumptionDao> waterConsumptionDaoProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public WaterConsumptionDataSource_Factory(Provider<LegacyDeviceDao> legacyDeviceDaoProvider,
      Provider<DeviceSynchronisationStatusDao> deviceSynchronisationStatusDaoProvider,
      Provider<WaterConsumptionDao> waterConsumptionDaoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.legacyDeviceDaoProvider = legacyDeviceDaoProvider;
    this.deviceSynchronisationStatusDaoProvider = deviceSynchronisationStatusDaoProvider;
    this.waterConsumptionDaoProvider = waterConsumptionDaoProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Resolves the providers left to right in constructor order and forwards their values unchanged;
   * every call creates a new data source because newInstance always uses new.
   */
  @Override
  public WaterConsumptionDataSource get() {
    return newInstance(legacyDeviceDaoProvider.get(), deviceSynchronisationStatusDaoProvider.get(), waterConsumptionDaoProvider.get(), coroutineDispatcherProvider.get());
  }

  public static WaterConsumptionDataSource_Factory create(
      Provider<LegacyDeviceDao> legacyDeviceDaoProvider,
      Provider<DeviceSynchronisationStatusDao> deviceSynchronisationStatusDaoProvider,
      Provider<WaterConsumptionDao> waterConsumptionDaoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new WaterConsumptionDataSource_Factory(legacyDeviceDaoProvider, deviceSynchronisationStatusDaoProvider, waterConsumptionDaoProvider, coroutineDispatcherProvider);
  }

  /**
   * Callers holding ready dependencies can use this directly; argument order must match the
   * constructor, with the water DAO third and the dispatcher last.
   */
  public static WaterConsumptionDataSource newInstance(LegacyDeviceDao legacyDeviceDao,
      DeviceSynchronisationStatusDao deviceSynchronisationStatusDao,
      WaterConsumptionDao waterConsumptionDao, CoroutineDispatcher dispatcher) {
    return new WaterConsumptionDataSource(legacyDeviceDao, deviceSynchronisationStatusDao, waterConsumptionDao, dispatcher);
  }
}
