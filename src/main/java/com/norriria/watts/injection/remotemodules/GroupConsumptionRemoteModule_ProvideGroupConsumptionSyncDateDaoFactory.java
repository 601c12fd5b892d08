/*
 * Provides a GroupConsumptionSyncDateDao built from the WattsDatabase that the database provider
 * returns when get() runs, via GroupConsumptionRemoteModule.provideGroupConsumptionSyncDateDao.
 * The sync-date local data source factory in this package takes a provider of this same DAO type
 * as its only dependency.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.GroupConsumptionSyncDateDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GroupConsumptionRemoteModule_ProvideGroupConsumptionSyncDateDaoFactory implements Factory<GroupConsumptionSyncDateDao> {
  public final GroupConsumptionRemoteModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public GroupConsumptionRemoteModule_ProvideGroupConsumptionSyncDateDaoFactory(
      GroupConsumptionRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GroupConsumptionSyncDateDao get() {
    // No instance is kept here. Each call fetches the database from its provider and calls the
    // module again, so any sharing of the DAO depends on how the caller holds this factory.
    return provideGroupConsumptionSyncDateDao(module, databaseProvider.get());
  }

  public static GroupConsumptionRemoteModule_ProvideGroupConsumptionSyncDateDaoFactory create(
      GroupConsumptionRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    return new GroupConsumptionRemoteModule_ProvideGroupConsumptionSyncDateDaoFactory(module, databaseProvider);
  }

  public static GroupConsumptionSyncDateDao provideGroupConsumptionSyncDateDao(
      GroupConsumptionRemoteModule instance, WattsDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupConsumptionSyncDateDao(database));
  }
}
