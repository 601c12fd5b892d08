/*
 * Supplies an ElectricityConsumptionUpdateSynchronisationDateLocalDataSource by passing an
 * ElectricityConsumptionSynchronisationDateDao from its provider to
 * ElectricityConsumptionRemoteModule. get() resolves the DAO and then calls the static helper. The
 * helper invokes the module and throws on a null result.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationDateDao;
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.consumption.synchronisation.ElectricityConsumptionUpdateSynchronisationDateLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is metadata only. Each get() asks the DAO provider and the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ElectricityConsumptionRemoteModule_ProvideElectricityConsumptionSynchronisationDataSourceFactory implements Factory<ElectricityConsumptionUpdateSynchronisationDateLocalDataSource> {
  // If this is null, get() fails with a NullPointerException when the module method is invoked.
  public final ElectricityConsumptionRemoteModule module;

  // Used once per get() and never during construction.
  public final Provider<ElectricityConsumptionSynchronisationDateDao> synchronisationDateDaoProvider;

  public ElectricityConsumptionRemoteModule_ProvideElectricityConsumptionSynchronisationDataSourceFactory(
      ElectricityConsumptionRemoteModule module,
      Provider<ElectricityConsumptionSynchronisationDateDao> synchronisationDateDaoProvider) {
    this.module = module;
    this.synchronisationDateDaoProvider = synchronisationDateDaoProvider;
  }

  @Override
  public ElectricityConsumptionUpdateSynchronisationDateLocalDataSource get() {
    // The DAO is resolved before the module is called. A throwing provider means the module is
    // never reached.
    return provideElectricityConsumptionSynchronisationDataSource(module, synchronisationDateDaoProvider.get());
  }

  public static ElectricityConsumptionRemoteModule_ProvideElectricityConsumptionSynchronisationDataSourceFactory create(
      ElectricityConsumptionRemoteModule module,
      Provider<ElectricityConsumptionSynchronisationDateDao> synchronisationDateDaoProvider) {
    // Same effect as the constructor, with nothing resolved.
    return new ElectricityConsumptionRemoteModule_ProvideElectricityConsumptionSynchronisationDataSourceFactory(module, synchronisationDateDaoProvider);
  }

  // Static so a caller with a DAO in hand can reach the module method directly.
  public static ElectricityConsumptionUpdateSynchronisationDateLocalDataSource provideElectricityConsumptionSynchronisationDataSource(
      ElectricityConsumptionRemoteModule instance,
      ElectricityConsumptionSynchronisationDateDao synchronisationDateDao) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideElectricityConsumptionSynchronisationDataSource(synchronisationDateDao));
  }
}
