/*
 * Supplies NotificationCenterRemoteDataSourceImpl from a NotificationCenterService and a Logger:
 * create() stores the two providers, get() resolves the service before the logger and passes both
 * to newInstance, which invokes the constructor.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.data.remote;

import com.norriria.watts.common.logger.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterRemoteDataSourceImpl_Factory implements Factory<NotificationCenterRemoteDataSourceImpl> {
  public final Provider<NotificationCenterService> serviceProvider;

  public final Provider<Logger> loggerProvider;

  public NotificationCenterRemoteDataSourceImpl_Factory(
      Provider<NotificationCenterService> serviceProvider, Provider<Logger> loggerProvider) {
    this.serviceProvider = serviceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotificationCenterRemoteDataSourceImpl get() {
    // Each call builds a new remote data source; the service instance it receives depends on how
    // its own provider is scoped.
    return newInstance(serviceProvider.get(), loggerProvider.get());
  }

  public static NotificationCenterRemoteDataSourceImpl_Factory create(
      Provider<NotificationCenterService> serviceProvider, Provider<Logger> loggerProvider) {
    return new NotificationCenterRemoteDataSourceImpl_Factory(serviceProvider, loggerProvider);
  }

  /**
   * Direct construction path that skips provider lookup and takes the service and logger as given.
   */
  public static NotificationCenterRemoteDataSourceImpl newInstance(
      NotificationCenterService service, Logger logger) {
    return new NotificationCenterRemoteDataSourceImpl(service, logger);
  }
}
