/*
 * Builds HeatingConsumptionDataSource objects for Dagger's object graph from four providers: the
 * legacy device DAO, the device synchronisation status DAO, the heating consumption DAO and a
 * coroutine dispatcher. The graph can call create once and then get for each instance, or skip
 * providers and call newInstance with ready objects; both paths end in the same constructor call
 * with the arguments in the same order.
 */
package com.norriria.watts.feature.location.data.local.consumption.heating;

import com.norriria.watts.core.database.legacy.entity.DeviceSynchronisationStatusDao;
import com.norriria.watts.core.database.legacy.entity.HeatingConsumptionDao;
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names DefaultDispatcher, so the dispatcher reaching the constructor is
 * the one the graph binds under that qualifier rather than any unqualified CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class HeatingConsumptionDataSource_Factory implements Factory<HeatingConsumptionDataSource> {
  /**
   * Each provider field is set once in the constructor and read only in get, so no dependency is
   * resolved until a data source is requested.
   */
  public final Provider<LegacyDeviceDao> legacyDeviceDaoProvider;

  public final Provider<DeviceSynchronisationStatusDao> deviceSynchronisationStatusDaoProvider;

  public final Provider<HeatingConsumptionDao> heatingConsumptionDaoProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public HeatingConsumptionDataSource_Factory(Provider<LegacyDeviceDao> legacyDeviceDaoProvider,
      Provider<DeviceSynchronisationStatusDao> deviceSynchronisationStatusDaoProvider,
      Provider<HeatingConsumptionDao> heatingConsumptionDaoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.legacyDeviceDaoProvider = legacyDeviceDaoProvider;
    this.deviceSynchronisationStatusDaoProvider = deviceSynchronisationStatusDaoProvider;
    this.heatingConsumptionDaoProvider = heatingConsumptionDaoProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Resolves the four providers left to right, in constructor parameter order, and passes their
   * values on unchecked; because newInstance uses new, every call returns a separate data source.
   */
  @Override
  public HeatingConsumptionDataSource get() {
    return newInstance(legacyDeviceDaoProvider.get(), deviceSynchronisationStatusDaoProvider.get(), heatingConsumptionDaoProvider.get(), coroutineDispatcherProvider.get());
  }

  public static HeatingConsumptionDataSource_Factory create(
      Provider<LegacyDeviceDao> legacyDeviceDaoProvider,
      Provider<DeviceSynchronisationStatusDao> deviceSynchronisationStatusDaoProvider,
      Provider<HeatingConsumptionDao> heatingConsumptionDaoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new HeatingConsumptionDataSource_Factory(legacyDeviceDaoProvider, deviceSynchronisationStatusDaoProvider, heatingConsumptionDaoProvider, coroutineDispatcherProvider);
  }

  /**
   * Used by get and by callers that already hold the dependencies; it adds nothing beyond the
   * constructor call.
   */
  public static HeatingConsumptionDataSource newInstance(LegacyDeviceDao legacyDeviceDao,
      DeviceSynchronisationStatusDao deviceSynchronisationStatusDao,
      HeatingConsumptionDao heatingConsumptionDao, CoroutineDispatcher dispatcher) {
    return new HeatingConsumptionDataSource(legacyDeviceDao, deviceSynchronisationStatusDao, heatingConsumptionDao, dispatcher);
  }
}
