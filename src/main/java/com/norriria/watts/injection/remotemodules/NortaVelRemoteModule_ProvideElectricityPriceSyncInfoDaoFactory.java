/*
 * Supplies the ElectricityPriceSyncInfoDao by letting the NortaVel module derive it from the
 * WattsDatabase given by wattsDatabaseProvider. get() resolves the database and calls the static
 * provideElectricityPriceSyncInfoDao, which passes it to the module and turns a null DAO into a
 * NullPointerException.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceSyncInfoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NortaVelRemoteModule_ProvideElectricityPriceSyncInfoDaoFactory implements Factory<ElectricityPriceSyncInfoDao> {
  public final NortaVelRemoteModule module;

  public final Provider<WattsDatabase> wattsDatabaseProvider;

  public NortaVelRemoteModule_ProvideElectricityPriceSyncInfoDaoFactory(
      NortaVelRemoteModule module, Provider<WattsDatabase> wattsDatabaseProvider) {
    this.module = module;
    this.wattsDatabaseProvider = wattsDatabaseProvider;
  }

  @Override
  public ElectricityPriceSyncInfoDao get() {
    // Nothing is cached here: the recorded singleton scope is only metadata, and each get()
    // reaches the module again with a freshly provided database reference.
    return provideElectricityPriceSyncInfoDao(module, wattsDatabaseProvider.get());
  }

  public static NortaVelRemoteModule_ProvideElectricityPriceSyncInfoDaoFactory create(
      NortaVelRemoteModule module, Provider<WattsDatabase> wattsDatabaseProvider) {
    return new NortaVelRemoteModule_ProvideElectricityPriceSyncInfoDaoFactory(module, wattsDatabaseProvider);
  }

  public static ElectricityPriceSyncInfoDao provideElectricityPriceSyncInfoDao(
      NortaVelRemoteModule instance, WattsDatabase wattsDatabase) {
    // Callers that already hold a database can use this method directly, without any provider.
    return Preconditions.checkNotNullFromProvides(instance.provideElectricityPriceSyncInfoDao(wattsDatabase));
  }
}
