/*
 * Wraps a GroupConsumptionSyncDateDao into a GroupConsumptionSyncDateLocalDataSource: get()
 * resolves the DAO provider and passes the DAO to
 * GroupConsumptionRemoteModule.provideGroupConsumptionSyncDateLocalDataSource. Its output is the
 * type that the repository factory in this package asks for as its first data source, so it sits
 * between the sync-date DAO and that repository.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.legacy.entity.GroupConsumptionSyncDateDao;
import com.norriria.watts.feature.dashboard.consumptionstats.sync.data.local.syncdate.GroupConsumptionSyncDateLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GroupConsumptionRemoteModule_ProvideGroupConsumptionSyncDateLocalDataSourceFactory implements Factory<GroupConsumptionSyncDateLocalDataSource> {
  public final GroupConsumptionRemoteModule module;

  public final Provider<GroupConsumptionSyncDateDao> syncDateDaoProvider;

  public GroupConsumptionRemoteModule_ProvideGroupConsumptionSyncDateLocalDataSourceFactory(
      GroupConsumptionRemoteModule module,
      Provider<GroupConsumptionSyncDateDao> syncDateDaoProvider) {
    this.module = module;
    this.syncDateDaoProvider = syncDateDaoProvider;
  }

  @Override
  public GroupConsumptionSyncDateLocalDataSource get() {
    // The DAO provider is resolved inside get(), not in the constructor, so any database work
    // waits until the data source is actually requested.
    return provideGroupConsumptionSyncDateLocalDataSource(module, syncDateDaoProvider.get());
  }

  public static GroupConsumptionRemoteModule_ProvideGroupConsumptionSyncDateLocalDataSourceFactory create(
      GroupConsumptionRemoteModule module,
      Provider<GroupConsumptionSyncDateDao> syncDateDaoProvider) {
    return new GroupConsumptionRemoteModule_ProvideGroupConsumptionSyncDateLocalDataSourceFactory(module, syncDateDaoProvider);
  }

  public static GroupConsumptionSyncDateLocalDataSource provideGroupConsumptionSyncDateLocalDataSource(
      GroupConsumptionRemoteModule instance, GroupConsumptionSyncDateDao syncDateDao) {
    // Null from the module is rejected with a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupConsumptionSyncDateLocalDataSource(syncDateDao));
  }
}
