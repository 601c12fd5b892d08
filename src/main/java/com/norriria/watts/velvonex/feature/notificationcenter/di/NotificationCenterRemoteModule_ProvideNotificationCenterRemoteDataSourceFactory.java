/*
 * Produces the NotificationCenterRemoteDataSource interface binding through
 * NotificationCenterRemoteModule's provideNotificationCenterRemoteDataSource. get() resolves the
 * NotificationCenterService provider and then the Logger provider, and hands both to the static
 * helper. That helper calls the module INSTANCE and refuses a null result. No state is kept apart
 * from the two providers.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.velvonex.feature.notificationcenter.data.remote.NotificationCenterRemoteDataSource;
import com.norriria.watts.velvonex.feature.notificationcenter.data.remote.NotificationCenterService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterRemoteModule_ProvideNotificationCenterRemoteDataSourceFactory implements Factory<NotificationCenterRemoteDataSource> {
  /**
   * Whatever this provider returns is passed on unchanged, so the service's lifetime follows its
   * own binding, not this factory.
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

  public static NotificationCenterRemoteModule_ProvideNotificationCenterRemoteDataSourceFactory create(
      Provider<NotificationCenterService> serviceProvider, Provider<Logger> loggerProvider) {
    return new NotificationCenterRemoteModule_ProvideNotificationCenterRemoteDataSourceFactory(serviceProvider, loggerProvider);
  }

  public static NotificationCenterRemoteDataSource provideNotificationCenterRemoteDataSource(
      NotificationCenterService service, Logger logger) {
    // A null returned by the module method makes checkNotNullFromProvides throw a
    // NullPointerException here instead of handing null to callers.
    return Preconditions.checkNotNullFromProvides(NotificationCenterRemoteModule.INSTANCE.provideNotificationCenterRemoteDataSource(service, logger));
  }
}
