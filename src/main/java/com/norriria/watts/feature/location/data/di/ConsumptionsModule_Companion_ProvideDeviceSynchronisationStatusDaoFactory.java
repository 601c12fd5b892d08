/*
 * Supplies a DeviceSynchronisationStatusDao by taking a WattsDatabase from its provider and
 * passing it to the companion of ConsumptionsModule, then rejecting a null result. The scope is
 * recorded as Singleton, but this factory keeps no instance, so any reuse depends on whatever
 * holds the factory.
 */
package com.norriria.watts.feature.location.data.di;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.DeviceSynchronisationStatusDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConsumptionsModule_Companion_ProvideDeviceSynchronisationStatusDaoFactory implements Factory<DeviceSynchronisationStatusDao> {
  public final Provider<WattsDatabase> databaseProvider;

  public ConsumptionsModule_Companion_ProvideDeviceSynchronisationStatusDaoFactory(
      Provider<WattsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeviceSynchronisationStatusDao get() {
    // Each call fetches the database again and runs the module method again.
    return provideDeviceSynchronisationStatusDao(databaseProvider.get());
  }

  public static ConsumptionsModule_Companion_ProvideDeviceSynchronisationStatusDaoFactory create(
      Provider<WattsDatabase> databaseProvider) {
    return new ConsumptionsModule_Companion_ProvideDeviceSynchronisationStatusDaoFactory(databaseProvider);
  }

  public static DeviceSynchronisationStatusDao provideDeviceSynchronisationStatusDao(
      WattsDatabase database) {
    // If the module method returns null, this throws a NullPointerException instead of handing a
    // null DAO to the caller.
    return Preconditions.checkNotNullFromProvides(ConsumptionsModule.Companion.provideDeviceSynchronisationStatusDao(database));
  }
}
