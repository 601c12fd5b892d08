/*
 * Supplies a WaterConsumptionDao by passing the WattsDatabase from its provider to the companion
 * of WaterModule, and refuses a null result. The scope is recorded as Singleton, but only the
 * provider is stored, so each get() call builds the DAO again.
 */
package com.norriria.watts.feature.location.data.di;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.WaterConsumptionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WaterModule_Companion_ProvideWaterConsumptionDaoFactory implements Factory<WaterConsumptionDao> {
  public final Provider<WattsDatabase> databaseProvider;

  public WaterModule_Companion_ProvideWaterConsumptionDaoFactory(
      Provider<WattsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WaterConsumptionDao get() {
    // The database is fetched per call rather than captured when the factory is created.
    return provideWaterConsumptionDao(databaseProvider.get());
  }

  public static WaterModule_Companion_ProvideWaterConsumptionDaoFactory create(
      Provider<WattsDatabase> databaseProvider) {
    return new WaterModule_Companion_ProvideWaterConsumptionDaoFactory(databaseProvider);
  }

  public static WaterConsumptionDao provideWaterConsumptionDao(WattsDatabase database) {
    // A null DAO from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(WaterModule.Companion.provideWaterConsumptionDao(database));
  }
}
