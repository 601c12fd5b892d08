/*
 * Supplies the ElectricityConsumptionDao by asking the module to derive it from the WattsDatabase
 * that the database provider returns. get() resolves the database on every call and passes it to
 * the static provideElectricityConsumptionDao, which refuses a null DAO.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ElectricityIntegrationRemoteModule_ProvideElectricityConsumptionDaoFactory implements Factory<ElectricityConsumptionDao> {
  public final ElectricityIntegrationRemoteModule module;

  public final Provider<WattsDatabase> wattsDatabaseProvider;

  public ElectricityIntegrationRemoteModule_ProvideElectricityConsumptionDaoFactory(
      ElectricityIntegrationRemoteModule module, Provider<WattsDatabase> wattsDatabaseProvider) {
    this.module = module;
    this.wattsDatabaseProvider = wattsDatabaseProvider;
  }

  @Override
  public ElectricityConsumptionDao get() {
    // The database is fetched anew from its provider each time. This factory caches neither the
    // database nor the DAO, despite the singleton scope recorded on the class.
    return provideElectricityConsumptionDao(module, wattsDatabaseProvider.get());
  }

  public static ElectricityIntegrationRemoteModule_ProvideElectricityConsumptionDaoFactory create(
      ElectricityIntegrationRemoteModule module, Provider<WattsDatabase> wattsDatabaseProvider) {
    return new ElectricityIntegrationRemoteModule_ProvideElectricityConsumptionDaoFactory(module, wattsDatabaseProvider);
  }

  public static ElectricityConsumptionDao provideElectricityConsumptionDao(
      ElectricityIntegrationRemoteModule instance, WattsDatabase wattsDatabase) {
    // A null DAO from the module raises NullPointerException here rather than surfacing later,
    // when a query is first made on it.
    return Preconditions.checkNotNullFromProvides(instance.provideElectricityConsumptionDao(wattsDatabase));
  }
}
