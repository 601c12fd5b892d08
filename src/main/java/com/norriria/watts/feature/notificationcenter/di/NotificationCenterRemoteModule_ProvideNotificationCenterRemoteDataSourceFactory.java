/*
 * Builds the notification-center remote data source from a NotificationCenterService, the type the
 * service factory in this package makes from Retrofit, and a Logger. get() pulls one value from
 * each provider and passes them to the static provideNotificationCenterRemoteDataSource, which
 * delegates to the NotificationCenterRemoteModule singleton.
 */
package com.norriria.watts.feature.notificationcenter.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.notificationcenter.data.remote.NotificationCenterRemoteDataSource;
import com.norriria.watts.feature.notificationcenter.data.remote.NotificationCenterService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterRemoteModule_ProvideNotificationCenterRemoteDataSourceFactory implements Factory<NotificationCenterRemoteDataSource> {
  /**
   * Resolved on each get(), before the logger; this factory holds no instance of its own.
   */
  public final Provider<NotificationCenterService> serviceProvider;

  public final Provider<Logger> loggerProvider;

  public NotificationCenterRemoteModule_ProvideNotificationCenterRemoteDataSourceFactory(
      Provider<NotificationCenterService> serviceProvider, Provider<Logger> loggerProvider) {
    this.serviceProvider = serviceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotificationCenterRemoteDataSource get() {
    return provideNotificationCenterRemoteDataSource(serviceProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; nothing is resolved until get() is
   * called.
   */
  public static NotificationCenterRemoteModule_ProvideNotificationCenterRemoteDataSourceFactory create(
      Provider<NotificationCenterService> serviceProvider, Provider<Logger> loggerProvider) {
    return new NotificationCenterRemoteModule_ProvideNotificationCenterRemoteDataSourceFactory(serviceProvider, loggerProvider);
  }

  public static NotificationCenterRemoteDataSource provideNotificationCenterRemoteDataSource(
      NotificationCenterService service, Logger logger) {
    // Fails with a NullPointerException if the module hands back null, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(NotificationCenterRemoteModule.INSTANCE.provideNotificationCenterRemoteDataSource(service, logger));
  }
}
