/*
 * Turns the WattsDatabase from its provider into a HeatingConsumptionDao through the companion of
 * HeatingModule, rejecting a null result. The scope is recorded as Singleton, yet the factory
 * stores only the provider, so every get() call repeats the lookup.
 */
package com.norriria.watts.feature.location.data.di;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.HeatingConsumptionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HeatingModule_Companion_ProvideHeatingConsumptionDaoFactory implements Factory<HeatingConsumptionDao> {
  public final Provider<WattsDatabase> databaseProvider;

  public HeatingModule_Companion_ProvideHeatingConsumptionDaoFactory(
      Provider<WattsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HeatingConsumptionDao get() {
    return provideHeatingConsumptionDao(databaseProvider.get());
  }

  public static HeatingModule_Companion_ProvideHeatingConsumptionDaoFactory create(
      Provider<WattsDatabase> databaseProvider) {
    return new HeatingModule_Companion_ProvideHeatingConsumptionDaoFactory(databaseProvider);
  }

  /**
   * Because this method is static, callers can build the DAO straight from a database without a
   * provider. A null from the module method becomes a NullPointerException.
   */
  public static HeatingConsumptionDao provideHeatingConsumptionDao(WattsDatabase database) {
    return Preconditions.checkNotNullFromProvides(HeatingModule.Companion.provideHeatingConsumptionDao(database));
  }
}
