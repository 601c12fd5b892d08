/*
 * Supplies the ElectricityPriceLocalDataSource by combining a price DAO and a Logger, both
 * obtained from providers, through the NortaVel module's provideElectricityPriceLocalDataSource.
 * get() fetches the DAO first and the logger second. It then hands both to the static method,
 * which forwards them to the module and rejects a null result.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceDao;
import com.norriria.watts.feature.dashboard.nortavel.data.local.ElectricityPriceLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NortaVelRemoteModule_ProvideElectricityPriceLocalDataSourceFactory implements Factory<ElectricityPriceLocalDataSource> {
  public final NortaVelRemoteModule module;

  /**
   * Source of the DAO handed to the module. Because it is only a provider, resolving it can pull
   * in further dependencies of its own.
   */
  public final Provider<ElectricityPriceDao> electricityPriceDaoProvider;

  public final Provider<Logger> loggerProvider;

  public NortaVelRemoteModule_ProvideElectricityPriceLocalDataSourceFactory(
      NortaVelRemoteModule module, Provider<ElectricityPriceDao> electricityPriceDaoProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.electricityPriceDaoProvider = electricityPriceDaoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ElectricityPriceLocalDataSource get() {
    // Both providers are asked on each call, so a new data source is assembled each time unless
    // the module returns a shared one.
    return provideElectricityPriceLocalDataSource(module, electricityPriceDaoProvider.get(), loggerProvider.get());
  }

  public static NortaVelRemoteModule_ProvideElectricityPriceLocalDataSourceFactory create(
      NortaVelRemoteModule module, Provider<ElectricityPriceDao> electricityPriceDaoProvider, Provider<Logger> loggerProvider) {
    return new NortaVelRemoteModule_ProvideElectricityPriceLocalDataSourceFactory(module, electricityPriceDaoProvider, loggerProvider);
  }

  public static ElectricityPriceLocalDataSource provideElectricityPriceLocalDataSource(
      NortaVelRemoteModule instance, ElectricityPriceDao electricityPriceDao,
      Logger logger) {
    // A null data source from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideElectricityPriceLocalDataSource(electricityPriceDao, logger));
  }
}
