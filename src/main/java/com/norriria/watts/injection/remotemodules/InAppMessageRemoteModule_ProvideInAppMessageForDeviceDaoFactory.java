/*
 * Produces the InAppMessageForDeviceDao from WattsDatabase. get fetches the database from its
 * provider and passes it to InAppMessageRemoteModule.provideInAppMessageForDeviceDao, whose result
 * must not be null.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Despite the Singleton metadata, no DAO is cached here, and each get call repeats the module
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InAppMessageRemoteModule_ProvideInAppMessageForDeviceDaoFactory implements Factory<InAppMessageForDeviceDao> {
  public final InAppMessageRemoteModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public InAppMessageRemoteModule_ProvideInAppMessageForDeviceDaoFactory(
      InAppMessageRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public InAppMessageForDeviceDao get() {
    // The database is resolved first, so a failure to build it stops the call before the module
    // runs.
    return provideInAppMessageForDeviceDao(module, databaseProvider.get());
  }

  public static InAppMessageRemoteModule_ProvideInAppMessageForDeviceDaoFactory create(
      InAppMessageRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    return new InAppMessageRemoteModule_ProvideInAppMessageForDeviceDaoFactory(module, databaseProvider);
  }

  public static InAppMessageForDeviceDao provideInAppMessageForDeviceDao(
      InAppMessageRemoteModule instance, WattsDatabase database) {
    // Throws a NullPointerException if the module returns a null DAO, so dependents of this DAO
    // type never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppMessageForDeviceDao(database));
  }
}
