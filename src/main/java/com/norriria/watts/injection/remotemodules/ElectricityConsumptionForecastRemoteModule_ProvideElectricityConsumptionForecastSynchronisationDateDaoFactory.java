/*
 * Obtains the ElectricityConsumptionForecastUpdateSynchronisationDateDao by passing WattsDatabase
 * from its provider to ElectricityConsumptionForecastRemoteModule. get() resolves the database,
 * and the static helper then calls the module and throws on a null result.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionForecastUpdateSynchronisationDateDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is recorded only as metadata. Each get() asks the database provider and the module
 * again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ElectricityConsumptionForecastRemoteModule_ProvideElectricityConsumptionForecastSynchronisationDateDaoFactory implements Factory<ElectricityConsumptionForecastUpdateSynchronisationDateDao> {
  public final ElectricityConsumptionForecastRemoteModule module;

  // The database is requested lazily on each get(), not when the factory is created.
  public final Provider<WattsDatabase> databaseProvider;

  public ElectricityConsumptionForecastRemoteModule_ProvideElectricityConsumptionForecastSynchronisationDateDaoFactory(
      ElectricityConsumptionForecastRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ElectricityConsumptionForecastUpdateSynchronisationDateDao get() {
    // The database is resolved first. Any failure in its provider stops the call before the module
    // is reached.
    return provideElectricityConsumptionForecastSynchronisationDateDao(module, databaseProvider.get());
  }

  public static ElectricityConsumptionForecastRemoteModule_ProvideElectricityConsumptionForecastSynchronisationDateDaoFactory create(
      ElectricityConsumptionForecastRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    // Only keeps the references, exactly like the constructor.
    return new ElectricityConsumptionForecastRemoteModule_ProvideElectricityConsumptionForecastSynchronisationDateDaoFactory(module, databaseProvider);
  }

  // Static, so a caller holding a WattsDatabase can get the DAO from the module directly.
  public static ElectricityConsumptionForecastUpdateSynchronisationDateDao provideElectricityConsumptionForecastSynchronisationDateDao(
      ElectricityConsumptionForecastRemoteModule instance, WattsDatabase database) {
    // Turns a null from the module into a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideElectricityConsumptionForecastSynchronisationDateDao(database));
  }
}
