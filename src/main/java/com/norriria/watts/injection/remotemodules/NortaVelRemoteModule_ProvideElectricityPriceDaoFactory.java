/*
 * Supplies the ElectricityPriceDao from the WattsDatabase, using the NortaVel module's
 * provideElectricityPriceDao. get() resolves the database and delegates to the static method,
 * which throws NullPointerException if the module returns null.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NortaVelRemoteModule_ProvideElectricityPriceDaoFactory implements Factory<ElectricityPriceDao> {
  public final NortaVelRemoteModule module;

  public final Provider<WattsDatabase> wattsDatabaseProvider;

  public NortaVelRemoteModule_ProvideElectricityPriceDaoFactory(
      NortaVelRemoteModule module, Provider<WattsDatabase> wattsDatabaseProvider) {
    this.module = module;
    this.wattsDatabaseProvider = wattsDatabaseProvider;
  }

  @Override
  public ElectricityPriceDao get() {
    // Every call yields whatever the module returns for the database provided at that moment;
    // nothing is kept between calls.
    return provideElectricityPriceDao(module, wattsDatabaseProvider.get());
  }

  public static NortaVelRemoteModule_ProvideElectricityPriceDaoFactory create(
      NortaVelRemoteModule module, Provider<WattsDatabase> wattsDatabaseProvider) {
    // Equivalent to the constructor. The module and provider are stored unchecked and are first
    // used in get().
    return new NortaVelRemoteModule_ProvideElectricityPriceDaoFactory(module, wattsDatabaseProvider);
  }

  public static ElectricityPriceDao provideElectricityPriceDao(
      NortaVelRemoteModule instance, WattsDatabase wattsDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideElectricityPriceDao(wattsDatabase));
  }
}
