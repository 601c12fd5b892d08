/*
 * Hands out a LocationDralaVanDao that the module's provideLocationNotificationRulesDao obtains
 * from a WattsDatabase. get() fetches the database from its provider and routes it through the
 * static helper, which throws if the module returns null. The constructor only stores the
 * providers, so no database is touched until the first get().
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.LocationDralaVanDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsModule_ProvideLocationNotificationRulesDaoFactory implements Factory<LocationDralaVanDao> {
  public final NotificationsModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public NotificationsModule_ProvideLocationNotificationRulesDaoFactory(NotificationsModule module,
      Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationDralaVanDao get() {
    // Each call asks the database provider again. Whether that returns one shared database depends
    // on the provider it was given.
    return provideLocationNotificationRulesDao(module, databaseProvider.get());
  }

  public static NotificationsModule_ProvideLocationNotificationRulesDaoFactory create(
      NotificationsModule module, Provider<WattsDatabase> databaseProvider) {
    return new NotificationsModule_ProvideLocationNotificationRulesDaoFactory(module, databaseProvider);
  }

  // Callers that already hold a database can call this directly. They skip the providers but keep
  // the null check.
  public static LocationDralaVanDao provideLocationNotificationRulesDao(
      NotificationsModule instance, WattsDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationNotificationRulesDao(database));
  }
}
