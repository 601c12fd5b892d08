/*
 * Builds SynchronisationDataSource objects from two DAOs, one for synchronisation status and one
 * for electricity-consumption synchronisation state. get() resolves both DAO providers in that
 * order and passes them to newInstance(), which calls the data source constructor. No instance is
 * kept, so each get() returns a new data source.
 */
package com.norriria.watts.feature.location.data.local.consumption.synchronisation;

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao;
import com.norriria.watts.core.database.legacy.entity.SynchronisationStatusDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SynchronisationDataSource_Factory implements Factory<SynchronisationDataSource> {
  public final Provider<SynchronisationStatusDao> synchronisationStatusDaoProvider;

  /**
   * The provider field name and the newInstance parameter name differ, but both carry the
   * ElectricityConsumptionSynchronisationStateDao that the constructor takes second.
   */
  public final Provider<ElectricityConsumptionSynchronisationStateDao> electricityConsumptionSynchronisationStateDaoProvider;

  public SynchronisationDataSource_Factory(
      Provider<SynchronisationStatusDao> synchronisationStatusDaoProvider,
      Provider<ElectricityConsumptionSynchronisationStateDao> electricityConsumptionSynchronisationStateDaoProvider) {
    this.synchronisationStatusDaoProvider = synchronisationStatusDaoProvider;
    this.electricityConsumptionSynchronisationStateDaoProvider = electricityConsumptionSynchronisationStateDaoProvider;
  }

  @Override
  public SynchronisationDataSource get() {
    // Any sharing of DAO instances comes from their providers' bindings; the empty ScopeMetadata
    // above means the data source itself is built anew on each call.
    return newInstance(synchronisationStatusDaoProvider.get(), electricityConsumptionSynchronisationStateDaoProvider.get());
  }

  public static SynchronisationDataSource_Factory create(
      Provider<SynchronisationStatusDao> synchronisationStatusDaoProvider,
      Provider<ElectricityConsumptionSynchronisationStateDao> electricityConsumptionSynchronisationStateDaoProvider) {
    return new SynchronisationDataSource_Factory(synchronisationStatusDaoProvider, electricityConsumptionSynchronisationStateDaoProvider);
  }

  public static SynchronisationDataSource newInstance(
      SynchronisationStatusDao synchronisationStatusDao,
      ElectricityConsumptionSynchronisationStateDao electricityConsumptionStateDao) {
    return new SynchronisationDataSource(synchronisationStatusDao, electricityConsumptionStateDao);
  }
}
