/*
 * Supplies a LocationDralaVanDao to Dagger: get() takes a WattsDatabase from its provider, hands
 * it and the stored DralaVanModule to the static provide method, and returns whatever the module
 * builds. The module does the real work and this class only forwards arguments.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.LocationDralaVanDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DralaVanModule_ProvideLocationNotificationRulesDaoFactory implements Factory<LocationDralaVanDao> {
  public final DralaVanModule module;

  /**
   * Holding a Provider instead of a database means the database is first resolved when get() runs,
   * not when the factory is built.
   */
  public final Provider<WattsDatabase> databaseProvider;

  public DralaVanModule_ProvideLocationNotificationRulesDaoFactory(
      DralaVanModule module, Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationDralaVanDao get() {
    return provideLocationNotificationRulesDao(module, databaseProvider.get());
  }

  public static DralaVanModule_ProvideLocationNotificationRulesDaoFactory create(
      DralaVanModule module, Provider<WattsDatabase> databaseProvider) {
    return new DralaVanModule_ProvideLocationNotificationRulesDaoFactory(module, databaseProvider);
  }

  public static LocationDralaVanDao provideLocationNotificationRulesDao(
      DralaVanModule instance, WattsDatabase database) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
    // null, so get() never hands out a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationNotificationRulesDao(database));
  }
}
