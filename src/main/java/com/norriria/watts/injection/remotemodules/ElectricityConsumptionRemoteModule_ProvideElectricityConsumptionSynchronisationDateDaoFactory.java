/*
 * Obtains the ElectricityConsumptionSynchronisationDateDao by handing WattsDatabase from its
 * provider to ElectricityConsumptionRemoteModule. get() resolves the database, and the static
 * helper then calls the module and rejects null.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationDateDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is recorded but not applied here. Each get() resolves the database and calls the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ElectricityConsumptionRemoteModule_ProvideElectricityConsumptionSynchronisationDateDaoFactory implements Factory<ElectricityConsumptionSynchronisationDateDao> {
  public final ElectricityConsumptionRemoteModule module;

  // The database is requested on each get(), not when this factory is created.
  public final Provider<WattsDatabase> databaseProvider;

  public ElectricityConsumptionRemoteModule_ProvideElectricityConsumptionSynchronisationDateDaoFactory(
      ElectricityConsumptionRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ElectricityConsumptionSynchronisationDateDao get() {
    // The module is called only after the database provider returns. If that provider throws, the
    // module is skipped.
    return provideElectricityConsumptionSynchronisationDateDao(module, databaseProvider.get());
  }

  public static ElectricityConsumptionRemoteModule_ProvideElectricityConsumptionSynchronisationDateDaoFactory create(
      ElectricityConsumptionRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    // Only keeps the module and provider, exactly like the constructor.
    return new ElectricityConsumptionRemoteModule_ProvideElectricityConsumptionSynchronisationDateDaoFactory(module, databaseProvider);
  }

  // Static route to the module for callers already holding a WattsDatabase.
  public static ElectricityConsumptionSynchronisationDateDao provideElectricityConsumptionSynchronisationDateDao(
      ElectricityConsumptionRemoteModule instance, WattsDatabase database) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideElectricityConsumptionSynchronisationDateDao(database));
  }
}
