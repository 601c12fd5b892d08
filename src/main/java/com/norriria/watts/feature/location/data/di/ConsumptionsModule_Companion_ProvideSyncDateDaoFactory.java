/*
 * Supplies the SynchronisationStatusDao binding by delegating to
 * ConsumptionsModule.Companion.provideSyncDateDao with the database from wattsDatabaseProvider.
 * get() resolves the database and calls the static provideSyncDateDao(), which rejects a null
 * result.
 */
package com.norriria.watts.feature.location.data.di;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.SynchronisationStatusDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records Singleton scope for the binding; this class itself keeps no instance, so every get()
 * calls the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConsumptionsModule_Companion_ProvideSyncDateDaoFactory implements Factory<SynchronisationStatusDao> {
  public final Provider<WattsDatabase> wattsDatabaseProvider;

  public ConsumptionsModule_Companion_ProvideSyncDateDaoFactory(
      Provider<WattsDatabase> wattsDatabaseProvider) {
    this.wattsDatabaseProvider = wattsDatabaseProvider;
  }

  @Override
  public SynchronisationStatusDao get() {
    return provideSyncDateDao(wattsDatabaseProvider.get());
  }

  public static ConsumptionsModule_Companion_ProvideSyncDateDaoFactory create(
      Provider<WattsDatabase> wattsDatabaseProvider) {
    return new ConsumptionsModule_Companion_ProvideSyncDateDaoFactory(wattsDatabaseProvider);
  }

  public static SynchronisationStatusDao provideSyncDateDao(WattsDatabase wattsDatabase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(ConsumptionsModule.Companion.provideSyncDateDao(wattsDatabase));
  }
}
