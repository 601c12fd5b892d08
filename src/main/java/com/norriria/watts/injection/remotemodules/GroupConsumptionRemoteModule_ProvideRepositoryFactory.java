/*
 * Builds a GroupConsumptionRepository from four inputs: the sync-date local data source, the group
 * consumption local data source, a RemoteConsumptionDataSource and a Logger. Each get() resolves
 * all four providers and passes the results to GroupConsumptionRemoteModule.provideRepository. The
 * two local data source types are the ones produced by the sync-date and local data source
 * factories in this package, so the repository receives both local sources alongside the remote
 * one.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.consumptionstats.sync.data.local.groupconsumption.GroupConsumptionLocalDataSource;
import com.norriria.watts.feature.dashboard.consumptionstats.sync.data.local.syncdate.GroupConsumptionSyncDateLocalDataSource;
import com.norriria.watts.feature.dashboard.consumptionstats.sync.data.remote.RemoteConsumptionDataSource;
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.GroupConsumptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GroupConsumptionRemoteModule_ProvideRepositoryFactory implements Factory<GroupConsumptionRepository> {
  public final GroupConsumptionRemoteModule module;

  public final Provider<GroupConsumptionSyncDateLocalDataSource> syncDateLocalDataSourceProvider;

  public final Provider<GroupConsumptionLocalDataSource> localDataSourceProvider;

  public final Provider<RemoteConsumptionDataSource> remoteDataSourceProvider;

  public final Provider<Logger> loggerProvider;

  public GroupConsumptionRemoteModule_ProvideRepositoryFactory(
      GroupConsumptionRemoteModule module,
      Provider<GroupConsumptionSyncDateLocalDataSource> syncDateLocalDataSourceProvider,
      Provider<GroupConsumptionLocalDataSource> localDataSourceProvider,
      Provider<RemoteConsumptionDataSource> remoteDataSourceProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.syncDateLocalDataSourceProvider = syncDateLocalDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GroupConsumptionRepository get() {
    // Providers are resolved left to right: the sync-date source, the local source, the remote
    // source, then the logger. An exception from any provider stops the later providers from being
    // asked and stops the module from being called.
    return provideRepository(module, syncDateLocalDataSourceProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get(), loggerProvider.get());
  }

  public static GroupConsumptionRemoteModule_ProvideRepositoryFactory create(
      GroupConsumptionRemoteModule module,
      Provider<GroupConsumptionSyncDateLocalDataSource> syncDateLocalDataSourceProvider,
      Provider<GroupConsumptionLocalDataSource> localDataSourceProvider,
      Provider<RemoteConsumptionDataSource> remoteDataSourceProvider,
      Provider<Logger> loggerProvider) {
    return new GroupConsumptionRemoteModule_ProvideRepositoryFactory(module, syncDateLocalDataSourceProvider, localDataSourceProvider, remoteDataSourceProvider, loggerProvider);
  }

  public static GroupConsumptionRepository provideRepository(GroupConsumptionRemoteModule instance,
      GroupConsumptionSyncDateLocalDataSource syncDateLocalDataSource,
      GroupConsumptionLocalDataSource localDataSource,
      RemoteConsumptionDataSource remoteDataSource, Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException on a null repository. The static form
    // lets a caller that already holds all four dependencies build a repository without going
    // through providers.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(syncDateLocalDataSource, localDataSource, remoteDataSource, logger));
  }
}
