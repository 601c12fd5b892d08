/*
 * Obtains the ElectricityConsumptionSynchronisationStateDao by handing WattsDatabase from its
 * provider to ElectricityConsumptionRemoteModule's provideElectricitySynchronisationStateDao.
 * get() resolves the database, and the static helper calls the module and rejects null.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton appears only as metadata. Each get() asks the provider and the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ElectricityConsumptionRemoteModule_ProvideElectricitySynchronisationStateDaoFactory implements Factory<ElectricityConsumptionSynchronisationStateDao> {
  public final ElectricityConsumptionRemoteModule module;

  // The database is looked up lazily in get(), not when the factory is built.
  public final Provider<WattsDatabase> databaseProvider;

  public ElectricityConsumptionRemoteModule_ProvideElectricitySynchronisationStateDaoFactory(
      ElectricityConsumptionRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ElectricityConsumptionSynchronisationStateDao get() {
    // The database is resolved first. A failure there stops the call before the module runs.
    return provideElectricitySynchronisationStateDao(module, databaseProvider.get());
  }

  public static ElectricityConsumptionRemoteModule_ProvideElectricitySynchronisationStateDaoFactory create(
      ElectricityConsumptionRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    // Behaves like the constructor and resolves nothing.
    return new ElectricityConsumptionRemoteModule_ProvideElectricitySynchronisationStateDaoFactory(module, databaseProvider);
  }

  // Static entry for callers already holding a WattsDatabase.
  public static ElectricityConsumptionSynchronisationStateDao provideElectricitySynchronisationStateDao(
      ElectricityConsumptionRemoteModule instance, WattsDatabase database) {
    // Converts a null DAO from the module into a NullPointerException, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideElectricitySynchronisationStateDao(database));
  }
}
