/*
 * Supplies the ElectricitySynchronisationDateDao, which the module builds from the WattsDatabase
 * obtained through wattsDatabaseProvider. get() resolves the database, then the static method
 * calls the module and checks the result for null.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.ElectricitySynchronisationDateDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ElectricityIntegrationRemoteModule_ProvideElectricitySyncDateDaoFactory implements Factory<ElectricitySynchronisationDateDao> {
  public final ElectricityIntegrationRemoteModule module;

  /**
   * Only dependency. Its get() runs on every call to this factory's get(), so the database binding
   * decides whether the same database object is reused.
   */
  public final Provider<WattsDatabase> wattsDatabaseProvider;

  public ElectricityIntegrationRemoteModule_ProvideElectricitySyncDateDaoFactory(
      ElectricityIntegrationRemoteModule module, Provider<WattsDatabase> wattsDatabaseProvider) {
    this.module = module;
    this.wattsDatabaseProvider = wattsDatabaseProvider;
  }

  @Override
  public ElectricitySynchronisationDateDao get() {
    return provideElectricitySyncDateDao(module, wattsDatabaseProvider.get());
  }

  public static ElectricityIntegrationRemoteModule_ProvideElectricitySyncDateDaoFactory create(
      ElectricityIntegrationRemoteModule module, Provider<WattsDatabase> wattsDatabaseProvider) {
    // Equivalent to the constructor; the module and provider are stored unchecked.
    return new ElectricityIntegrationRemoteModule_ProvideElectricitySyncDateDaoFactory(module, wattsDatabaseProvider);
  }

  public static ElectricitySynchronisationDateDao provideElectricitySyncDateDao(
      ElectricityIntegrationRemoteModule instance, WattsDatabase wattsDatabase) {
    // A null from provideElectricitySyncDateDao becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideElectricitySyncDateDao(wattsDatabase));
  }
}
