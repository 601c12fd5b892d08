/*
 * Supplies the ElectricityPriceSyncInfoLocalDataSource, which the module builds around a single
 * ElectricityPriceSyncInfoDao taken from its provider. get() resolves the DAO and passes it
 * through the static method to provideElectricityPriceSyncInfoLocalDataSource, which checks the
 * returned value for null.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.legacy.entity.ElectricityPriceSyncInfoDao;
import com.norriria.watts.feature.dashboard.nortavel.data.local.syncinfo.ElectricityPriceSyncInfoLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NortaVelRemoteModule_ProvideElectricityPriceSyncInfoLocalDataSourceFactory implements Factory<ElectricityPriceSyncInfoLocalDataSource> {
  public final NortaVelRemoteModule module;

  /**
   * Sole dependency. Because it is held as a provider, the DAO is not created when this factory is
   * constructed, only when get() runs.
   */
  public final Provider<ElectricityPriceSyncInfoDao> electricityPriceSyncInfoDaoProvider;

  public NortaVelRemoteModule_ProvideElectricityPriceSyncInfoLocalDataSourceFactory(
      NortaVelRemoteModule module, Provider<ElectricityPriceSyncInfoDao> electricityPriceSyncInfoDaoProvider) {
    this.module = module;
    this.electricityPriceSyncInfoDaoProvider = electricityPriceSyncInfoDaoProvider;
  }

  @Override
  public ElectricityPriceSyncInfoLocalDataSource get() {
    // The DAO is resolved first, so if its provider throws, the module method is never called.
    return provideElectricityPriceSyncInfoLocalDataSource(module, electricityPriceSyncInfoDaoProvider.get());
  }

  public static NortaVelRemoteModule_ProvideElectricityPriceSyncInfoLocalDataSourceFactory create(
      NortaVelRemoteModule module, Provider<ElectricityPriceSyncInfoDao> electricityPriceSyncInfoDaoProvider) {
    return new NortaVelRemoteModule_ProvideElectricityPriceSyncInfoLocalDataSourceFactory(module, electricityPriceSyncInfoDaoProvider);
  }

  public static ElectricityPriceSyncInfoLocalDataSource provideElectricityPriceSyncInfoLocalDataSource(
      NortaVelRemoteModule instance,
      ElectricityPriceSyncInfoDao electricityPriceSyncInfoDao) {
    // A null data source from the module is stopped here with NullPointerException, before any
    // consumer can hold it.
    return Preconditions.checkNotNullFromProvides(instance.provideElectricityPriceSyncInfoLocalDataSource(electricityPriceSyncInfoDao));
  }
}
