/*
 * Dagger factory that takes the base-energy synchronisation DAO out of WattsDatabase via
 * BaseEnergyRemoteModule. Its output type is what the base-energy data-source factory in this
 * package takes, which makes it the database end of that chain.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.BaseEnergySynchronisationDateDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseEnergyRemoteModule_ProvideBaseEnergySynchronisationDateDaoFactory implements Factory<BaseEnergySynchronisationDateDao> {
  public final BaseEnergyRemoteModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public BaseEnergyRemoteModule_ProvideBaseEnergySynchronisationDateDaoFactory(
      BaseEnergyRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BaseEnergySynchronisationDateDao get() {
    // The database is fetched on every call. Whether one database instance is shared depends on
    // the provider supplied at construction.
    return provideBaseEnergySynchronisationDateDao(module, databaseProvider.get());
  }

  public static BaseEnergyRemoteModule_ProvideBaseEnergySynchronisationDateDaoFactory create(
      BaseEnergyRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    return new BaseEnergyRemoteModule_ProvideBaseEnergySynchronisationDateDaoFactory(module, databaseProvider);
  }

  public static BaseEnergySynchronisationDateDao provideBaseEnergySynchronisationDateDao(
      BaseEnergyRemoteModule instance, WattsDatabase database) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseEnergySynchronisationDateDao(database));
  }
}
