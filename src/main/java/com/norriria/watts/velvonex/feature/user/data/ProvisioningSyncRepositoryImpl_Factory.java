/*
 * Supplies ProvisioningSyncRepositoryImpl instances for Dagger from three providers: remote and
 * local provisioning-sync data sources and a Logger. create stores the providers without resolving
 * them. get() resolves all three on every call, left to right, and passes them to newInstance,
 * which invokes the constructor in the same order.
 */
package com.norriria.watts.velvonex.feature.user.data;

import com.norriria.watts.common.logger.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvisioningSyncRepositoryImpl_Factory implements Factory<ProvisioningSyncRepositoryImpl> {
  public final Provider<ProvisioningSyncRemoteDataSource> remoteDataSourceProvider;

  public final Provider<ProvisioningSyncLocalDataSource> localDataSourceProvider;

  public final Provider<Logger> loggerProvider;

  public ProvisioningSyncRepositoryImpl_Factory(
      Provider<ProvisioningSyncRemoteDataSource> remoteDataSourceProvider,
      Provider<ProvisioningSyncLocalDataSource> localDataSourceProvider,
      Provider<Logger> loggerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ProvisioningSyncRepositoryImpl get() {
    // Each call yields a new repository, though the data sources and logger it receives are
    // whatever their providers return, which may be shared instances.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), loggerProvider.get());
  }

  public static ProvisioningSyncRepositoryImpl_Factory create(
      Provider<ProvisioningSyncRemoteDataSource> remoteDataSourceProvider,
      Provider<ProvisioningSyncLocalDataSource> localDataSourceProvider,
      Provider<Logger> loggerProvider) {
    return new ProvisioningSyncRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, loggerProvider);
  }

  /**
   * Builds the repository from dependencies that are already resolved; it performs no checks, so
   * null arguments reach the constructor unchanged.
   */
  public static ProvisioningSyncRepositoryImpl newInstance(
      ProvisioningSyncRemoteDataSource remoteDataSource,
      ProvisioningSyncLocalDataSource localDataSource, Logger logger) {
    return new ProvisioningSyncRepositoryImpl(remoteDataSource, localDataSource, logger);
  }
}
