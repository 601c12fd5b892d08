/*
 * Dagger factory that turns a BaseEnergyForecastSynchronisationDateDao into a
 * BaseEnergyForecastSynchronisationDateDataSource by delegating to the module. It is the middle
 * link of a chain in this package. Its DAO type is what the sibling factory produces from
 * WattsDatabase, and the repository factory here takes a provider of the same data-source type.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.legacy.entity.BaseEnergyForecastSynchronisationDateDao;
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergyforecast.synchronisation.BaseEnergyForecastSynchronisationDateDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty QualifierMetadata means neither this binding nor its DAO input carries a qualifier.
 * The Retrofit-based service factories, by contrast, record javax.inject.Named.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseEnergyForecastRemoteModule_ProvideBaseEnergySynchronisationDataSourceFactory implements Factory<BaseEnergyForecastSynchronisationDateDataSource> {
  public final BaseEnergyForecastRemoteModule module;

  public final Provider<BaseEnergyForecastSynchronisationDateDao> daoProvider;

  public BaseEnergyForecastRemoteModule_ProvideBaseEnergySynchronisationDataSourceFactory(
      BaseEnergyForecastRemoteModule module,
      Provider<BaseEnergyForecastSynchronisationDateDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public BaseEnergyForecastSynchronisationDateDataSource get() {
    // Resolves the DAO on every call, so a DAO provider that does not cache gives a fresh DAO and
    // a fresh data source each time.
    return provideBaseEnergySynchronisationDataSource(module, daoProvider.get());
  }

  public static BaseEnergyForecastRemoteModule_ProvideBaseEnergySynchronisationDataSourceFactory create(
      BaseEnergyForecastRemoteModule module,
      Provider<BaseEnergyForecastSynchronisationDateDao> daoProvider) {
    return new BaseEnergyForecastRemoteModule_ProvideBaseEnergySynchronisationDataSourceFactory(module, daoProvider);
  }

  public static BaseEnergyForecastSynchronisationDateDataSource provideBaseEnergySynchronisationDataSource(
      BaseEnergyForecastRemoteModule instance, BaseEnergyForecastSynchronisationDateDao dao) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // dependency further down.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseEnergySynchronisationDataSource(dao));
  }
}
