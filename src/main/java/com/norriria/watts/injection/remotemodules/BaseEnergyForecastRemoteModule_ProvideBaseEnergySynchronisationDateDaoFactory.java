/*
 * Dagger factory that obtains a BaseEnergyForecastSynchronisationDateDao from WattsDatabase
 * through the module's provideBaseEnergySynchronisationDateDao. It is the database end of the
 * forecast synchronisation chain: its output type is the input that the data-source factory in
 * this package asks for.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.BaseEnergyForecastSynchronisationDateDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseEnergyForecastRemoteModule_ProvideBaseEnergySynchronisationDateDaoFactory implements Factory<BaseEnergyForecastSynchronisationDateDao> {
  public final BaseEnergyForecastRemoteModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public BaseEnergyForecastRemoteModule_ProvideBaseEnergySynchronisationDateDaoFactory(
      BaseEnergyForecastRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BaseEnergyForecastSynchronisationDateDao get() {
    // The database provider is queried on each get() and nothing is cached here. Any guarantee of
    // a single database must come from that provider.
    return provideBaseEnergySynchronisationDateDao(module, databaseProvider.get());
  }

  public static BaseEnergyForecastRemoteModule_ProvideBaseEnergySynchronisationDateDaoFactory create(
      BaseEnergyForecastRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    return new BaseEnergyForecastRemoteModule_ProvideBaseEnergySynchronisationDateDaoFactory(module, databaseProvider);
  }

  public static BaseEnergyForecastSynchronisationDateDao provideBaseEnergySynchronisationDateDao(
      BaseEnergyForecastRemoteModule instance, WattsDatabase database) {
    // Guards against the module returning null by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseEnergySynchronisationDateDao(database));
  }
}
