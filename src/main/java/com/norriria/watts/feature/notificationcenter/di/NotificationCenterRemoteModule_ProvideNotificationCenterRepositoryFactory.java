/*
 * Assembles the notification-center repository from three collaborators: the local data source,
 * the remote data source and the user's local data source from the authentication feature. get()
 * resolves the three providers in that order and passes them to the static
 * provideNotificationCenterRepository, which delegates to the NotificationCenterRemoteModule
 * singleton and null-checks the result. The local and remote sources are the types the sibling
 * factories in this package produce.
 */
package com.norriria.watts.feature.notificationcenter.di;

import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource;
import com.norriria.watts.feature.notificationcenter.data.local.NotificationCenterLocalDataSource;
import com.norriria.watts.feature.notificationcenter.data.remote.NotificationCenterRemoteDataSource;
import com.norriria.watts.feature.notificationcenter.domain.NotificationCenterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterRemoteModule_ProvideNotificationCenterRepositoryFactory implements Factory<NotificationCenterRepository> {
  public final Provider<NotificationCenterLocalDataSource> localDataSourceProvider;

  public final Provider<NotificationCenterRemoteDataSource> remoteDataSourceProvider;

  /**
   * Comes from the authentication feature, so this repository depends on user data as well as on
   * notification storage.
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
    // Each get() queries all three providers afresh, local first, then remote, then user, and
    // keeps nothing between calls.
    return provideNotificationCenterRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get(), userLocalDataSourceProvider.get());
  }

  public static NotificationCenterRemoteModule_ProvideNotificationCenterRepositoryFactory create(
      Provider<NotificationCenterLocalDataSource> localDataSourceProvider,
      Provider<NotificationCenterRemoteDataSource> remoteDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    return new NotificationCenterRemoteModule_ProvideNotificationCenterRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider, userLocalDataSourceProvider);
  }

  public static NotificationCenterRepository provideNotificationCenterRepository(
      NotificationCenterLocalDataSource localDataSource,
      NotificationCenterRemoteDataSource remoteDataSource,
      UserLocalDataSource userLocalDataSource) {
    // Throws NullPointerException on a null repository from the module, so anything built from
    // this result never sees a null repository.
    return Preconditions.checkNotNullFromProvides(NotificationCenterRemoteModule.INSTANCE.provideNotificationCenterRepository(localDataSource, remoteDataSource, userLocalDataSource));
  }
}
