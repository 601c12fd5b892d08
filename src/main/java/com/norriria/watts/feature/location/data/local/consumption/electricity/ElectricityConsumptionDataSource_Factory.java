/*
 * Assembles an ElectricityConsumptionDataSource from four DAOs and a coroutine dispatcher by
 * calling its constructor directly. The constructor stores five providers, and get() resolves them
 * together and passes them to newInstance in the order of the data source's constructor
 * parameters. The scope metadata is empty, so every get() call yields a new data source. The
 * qualifier metadata lists DefaultDispatcher as the qualifier used in this binding.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity;

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionDao;
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao;
import com.norriria.watts.core.database.legacy.entity.ElectricitySynchronisationDateDao;
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class ElectricityConsumptionDataSource_Factory implements Factory<ElectricityConsumptionDataSource> {
  public final Provider<ElectricityConsumptionDao> consumptionDaoProvider;

  public final Provider<LegacyDeviceDao> legacyDeviceDaoProvider;

  public final Provider<ElectricitySynchronisationDateDao> synchronisationDateDaoProvider;

  public final Provider<ElectricityConsumptionSynchronisationStateDao> synchronisationStateDaoProvider;

  /**
   * Resolved last in get(), after all four DAO providers.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ElectricityConsumptionDataSource_Factory(
      Provider<ElectricityConsumptionDao> consumptionDaoProvider,
      Provider<LegacyDeviceDao> legacyDeviceDaoProvider,
      Provider<ElectricitySynchronisationDateDao> synchronisationDateDaoProvider,
      Provider<ElectricityConsumptionSynchronisationStateDao> synchronisationStateDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.consumptionDaoProvider = consumptionDaoProvider;
    this.legacyDeviceDaoProvider = legacyDeviceDaoProvider;
    this.synchronisationDateDaoProvider = synchronisationDateDaoProvider;
    this.synchronisationStateDaoProvider = synchronisationStateDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ElectricityConsumptionDataSource get() {
    // Providers are asked left to right: consumption DAO, legacy device DAO, synchronisation date
    // DAO, synchronisation state DAO, then dispatcher. An exception from one of them stops the
    // rest from being asked.
    return newInstance(consumptionDaoProvider.get(), legacyDeviceDaoProvider.get(), synchronisationDateDaoProvider.get(), synchronisationStateDaoProvider.get(), dispatcherProvider.get());
  }

  /**
   * Stores the providers without resolving any of them, so the DAOs and the dispatcher need not
   * exist until the first get().
   */
  public static ElectricityConsumptionDataSource_Factory create(
      Provider<ElectricityConsumptionDao> consumptionDaoProvider,
      Provider<LegacyDeviceDao> legacyDeviceDaoProvider,
      Provider<ElectricitySynchronisationDateDao> synchronisationDateDaoProvider,
      Provider<ElectricityConsumptionSynchronisationStateDao> synchronisationStateDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ElectricityConsumptionDataSource_Factory(consumptionDaoProvider, legacyDeviceDaoProvider, synchronisationDateDaoProvider, synchronisationStateDaoProvider, dispatcherProvider);
  }

  /**
   * Builds the data source from concrete values without providers. The argument order must match
   * the constructor of ElectricityConsumptionDataSource.
   */
  public static ElectricityConsumptionDataSource newInstance(
      ElectricityConsumptionDao consumptionDao, LegacyDeviceDao legacyDeviceDao,
      ElectricitySynchronisationDateDao synchronisationDateDao,
      ElectricityConsumptionSynchronisationStateDao synchronisationStateDao,
      CoroutineDispatcher dispatcher) {
    // There is no null check, because a constructor call always yields an object.
    return new ElectricityConsumptionDataSource(consumptionDao, legacyDeviceDao, synchronisationDateDao, synchronisationStateDao, dispatcher);
  }
}
