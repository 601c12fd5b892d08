/*
 * Creates NotificationCenterRepositoryImpl from three dependencies: a notification center local
 * data source, a remote data source and the user local data source. The three providers are stored
 * at construction. get() resolves each of them and forwards the results to newInstance, and
 * newInstance calls the repository constructor with them in the same order. No state is kept
 * besides the providers.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.data;

import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource;
import com.norriria.watts.velvonex.feature.notificationcenter.data.local.NotificationCenterLocalDataSource;
import com.norriria.watts.velvonex.feature.notificationcenter.data.remote.NotificationCenterRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterRepositoryImpl_Factory implements Factory<NotificationCenterRepositoryImpl> {
  public final Provider<NotificationCenterLocalDataSource> localDataSourceProvider;

  public final Provider<NotificationCenterRemoteDataSource> remoteDataSourceProvider;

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
    // Java evaluates arguments left to right, so the local, remote and user providers are resolved
    // in that order on every call, and a new repository is built each time.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), userLocalDataSourceProvider.get());
  }

  public static NotificationCenterRepositoryImpl_Factory create(
      Provider<NotificationCenterLocalDataSource> localDataSourceProvider,
      Provider<NotificationCenterRemoteDataSource> remoteDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    return new NotificationCenterRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider, userLocalDataSourceProvider);
  }

  /**
   * Parameter order must match the repository constructor: local source, remote source, then user
   * data source.
   */
  public static NotificationCenterRepositoryImpl newInstance(
      NotificationCenterLocalDataSource localDataSource,
      NotificationCenterRemoteDataSource remoteDataSource, UserLocalDataSource userLocalDataSource) {
    return new NotificationCenterRepositoryImpl(localDataSource, remoteDataSource, userLocalDataSource);
  }
}
