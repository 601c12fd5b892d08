/*
 * Produces the NotificationCenterRepository interface binding from three dependencies: the
 * notification center local and remote data sources and the user local data source. The
 * constructor or create() stores one provider per dependency. get() resolves all three and
 * forwards them to provideNotificationCenterRepository, and that static method lets
 * NotificationCenterRemoteModule's INSTANCE assemble the repository. The result passes a not-null
 * check before it is returned.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.di;

import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource;
import com.norriria.watts.velvonex.feature.notificationcenter.data.local.NotificationCenterLocalDataSource;
import com.norriria.watts.velvonex.feature.notificationcenter.data.remote.NotificationCenterRemoteDataSource;
import com.norriria.watts.velvonex.feature.notificationcenter.domain.NotificationCenterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterRemoteModule_ProvideNotificationCenterRepositoryFactory implements Factory<NotificationCenterRepository> {
  public final Provider<NotificationCenterLocalDataSource> localDataSourceProvider;

  public final Provider<NotificationCenterRemoteDataSource> remoteDataSourceProvider;

  /**
   * Resolved last on every get(), after both notification center data sources.
   */
  public final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  public NotificationCenterRemoteModule_ProvideNotificationCenterRepositoryFactory(
      Provider<NotificationCenterLocalDataSource> localDataSourceProvider,
      Provider<NotificationCenterRemoteDataSource> remoteDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
  }

  @Override
  public NotificationCenterRepository get() {
    // Arguments are evaluated left to right, so an exception from the local source provider stops
    // the call before the remote or user providers are touched.
    return provideNotificationCenterRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get(), userLocalDataSourceProvider.get());
  }

  public static NotificationCenterRemoteModule_ProvideNotificationCenterRepositoryFactory create(
      Provider<NotificationCenterLocalDataSource> localDataSourceProvider,
      Provider<NotificationCenterRemoteDataSource> remoteDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    return new NotificationCenterRemoteModule_ProvideNotificationCenterRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider, userLocalDataSourceProvider);
  }

  /**
   * Usable without providers; the argument order is local source, remote source, user source,
   * matching the module method.
   */
  public static NotificationCenterRepository provideNotificationCenterRepository(
      NotificationCenterLocalDataSource localDataSource,
      NotificationCenterRemoteDataSource remoteDataSource, UserLocalDataSource userLocalDataSource) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NotificationCenterRemoteModule.INSTANCE.provideNotificationCenterRepository(localDataSource, remoteDataSource, userLocalDataSource));
  }
}
