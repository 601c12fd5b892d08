/*
 * Supplies a DeviceDralaVanDao by passing a WattsDatabase, resolved on each get(), to
 * DralaVanModule.provideMeterDao and null-checking the result.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.DeviceDralaVanDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded as metadata. get() calls the module on every call, so this
 * class itself keeps no instance between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DralaVanModule_ProvideMeterDaoFactory implements Factory<DeviceDralaVanDao> {
  public final DralaVanModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public DralaVanModule_ProvideMeterDaoFactory(DralaVanModule module,
      Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeviceDralaVanDao get() {
    return provideMeterDao(module, databaseProvider.get());
  }

  /**
   * Construction resolves nothing. The database provider is first asked for a value on the first
   * get().
   */
  public static DralaVanModule_ProvideMeterDaoFactory create(
      DralaVanModule module, Provider<WattsDatabase> databaseProvider) {
    return new DralaVanModule_ProvideMeterDaoFactory(module, databaseProvider);
  }

  public static DeviceDralaVanDao provideMeterDao(DralaVanModule instance,
      WattsDatabase database) {
    // A null from the module becomes a NullPointerException here instead of a null DAO reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideMeterDao(database));
  }
}
