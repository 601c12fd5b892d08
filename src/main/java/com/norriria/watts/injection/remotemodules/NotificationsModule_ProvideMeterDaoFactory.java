/*
 * Hands out a DeviceDralaVanDao by passing the WattsDatabase from its provider to the module's
 * provideMeterDao. It follows the same path as the location DAO factory above: the constructor
 * stores, get() fetches, and the static helper calls the module and null-checks.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.DeviceDralaVanDao;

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
public final class NotificationsModule_ProvideMeterDaoFactory implements Factory<DeviceDralaVanDao> {
  public final NotificationsModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public NotificationsModule_ProvideMeterDaoFactory(NotificationsModule module,
      Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    // The providers are stored without being called, so building the factory never opens the
    // database.
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeviceDralaVanDao get() {
    // Nothing is cached here, so repeated get() calls ask the module for a DAO each time.
    return provideMeterDao(module, databaseProvider.get());
  }

  public static NotificationsModule_ProvideMeterDaoFactory create(NotificationsModule module,
      Provider<WattsDatabase> databaseProvider) {
    return new NotificationsModule_ProvideMeterDaoFactory(module, databaseProvider);
  }

  public static DeviceDralaVanDao provideMeterDao(NotificationsModule instance,
      WattsDatabase database) {
    // A null from the module fails here with a NullPointerException rather than reaching the DAO's
    // users.
    return Preconditions.checkNotNullFromProvides(instance.provideMeterDao(database));
  }
}
