/*
 * Dagger factory that wraps a BaseEnergySynchronisationDateDao in a
 * BaseEnergySynchronisationDateDataSource through BaseEnergyRemoteModule. It mirrors the forecast
 * variant but uses the base-energy DAO and module. The two chains therefore use distinct types and
 * cannot be swapped in wiring.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.legacy.entity.BaseEnergySynchronisationDateDao;
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.synchronisation.BaseEnergySynchronisationDateDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseEnergyRemoteModule_ProvideBaseEnergySynchronisationDataSourceFactory implements Factory<BaseEnergySynchronisationDateDataSource> {
  public final BaseEnergyRemoteModule module;

  public final Provider<BaseEnergySynchronisationDateDao> daoProvider;

  public BaseEnergyRemoteModule_ProvideBaseEnergySynchronisationDataSourceFactory(
      BaseEnergyRemoteModule module,
      Provider<BaseEnergySynchronisationDateDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public BaseEnergySynchronisationDateDataSource get() {
    // Each get() asks the DAO provider again and calls the module anew; no value is kept between
    // calls.
    return provideBaseEnergySynchronisationDataSource(module, daoProvider.get());
  }

  public static BaseEnergyRemoteModule_ProvideBaseEnergySynchronisationDataSourceFactory create(
      BaseEnergyRemoteModule module, Provider<BaseEnergySynchronisationDateDao> daoProvider) {
    // create and the constructor are interchangeable, and neither validates its arguments. A null
    // module therefore fails only on the first get().
    return new BaseEnergyRemoteModule_ProvideBaseEnergySynchronisationDataSourceFactory(module, daoProvider);
  }

  public static BaseEnergySynchronisationDateDataSource provideBaseEnergySynchronisationDataSource(
      BaseEnergyRemoteModule instance, BaseEnergySynchronisationDateDao dao) {
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseEnergySynchronisationDataSource(dao));
  }
}
