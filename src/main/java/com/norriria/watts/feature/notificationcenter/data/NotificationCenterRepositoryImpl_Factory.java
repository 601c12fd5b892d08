/*
 * Constructs NotificationCenterRepositoryImpl from three data sources: a local notification center
 * source, a remote one and a local user source. The constructor keeps one provider per source. get
 * resolves them left to right and passes the values to newInstance, which calls the repository
 * constructor. No instance is kept, so every get produces a new repository, and sharing one is
 * left to the caller. create fits callers that hold only providers, and newInstance fits callers
 * whose sources are already built.
 */
package com.norriria.watts.feature.notificationcenter.data;

import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource;
import com.norriria.watts.feature.notificationcenter.data.local.NotificationCenterLocalDataSource;
import com.norriria.watts.feature.notificationcenter.data.remote.NotificationCenterRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterRepositoryImpl_Factory implements Factory<NotificationCenterRepositoryImpl> {
  public final Provider<NotificationCenterLocalDataSource> localDataSourceProvider;

  public final Provider<NotificationCenterRemoteDataSource> remoteDataSourceProvider;

  /**
   * The user data source comes from the authentication feature's data package, so this repository
   * reaches across features.
   */
  public final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  public NotificationCenterRepositoryImpl_Factory(
      Provider<NotificationCenterLocalDataSource> localDataSourceProvider,
      Provider<NotificationCenterRemoteDataSource> remoteDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
  }

  @Override
  public NotificationCenterRepositoryImpl get() {
    // Each provider's get runs on every call. A provider that builds new objects therefore gives
    // each repository its own data sources.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), userLocalDataSourceProvider.get());
  }

  public static NotificationCenterRepositoryImpl_Factory create(
      Provider<NotificationCenterLocalDataSource> localDataSourceProvider,
      Provider<NotificationCenterRemoteDataSource> remoteDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    return new NotificationCenterRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider, userLocalDataSourceProvider);
  }

  public static NotificationCenterRepositoryImpl newInstance(
      NotificationCenterLocalDataSource localDataSource,
      NotificationCenterRemoteDataSource remoteDataSource,
      UserLocalDataSource userLocalDataSource) {
    // The constructor takes the local source, then the remote source, then the user source, and
    // this call keeps that order.
    return new NotificationCenterRepositoryImpl(localDataSource, remoteDataSource, userLocalDataSource);
  }
}
