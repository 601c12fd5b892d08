/*
 * Constructs NotificationCenterRemoteDataSourceImpl from a NotificationCenterService in this
 * package and a Logger. get resolves the service provider and then the logger provider, and hands
 * both to newInstance, which calls the constructor. Each get therefore returns a new remote data
 * source, and no value is cached here.
 */
package com.norriria.watts.feature.notificationcenter.data.remote;

import com.norriria.watts.common.logger.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterRemoteDataSourceImpl_Factory implements Factory<NotificationCenterRemoteDataSourceImpl> {
  /**
   * NotificationCenterService is referenced without an import because it sits in this same
   * package.
   */
  public final Provider<NotificationCenterService> serviceProvider;

  public final Provider<Logger> loggerProvider;

  public NotificationCenterRemoteDataSourceImpl_Factory(
      Provider<NotificationCenterService> serviceProvider, Provider<Logger> loggerProvider) {
    this.serviceProvider = serviceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotificationCenterRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get(), loggerProvider.get());
  }

  public static NotificationCenterRemoteDataSourceImpl_Factory create(
      Provider<NotificationCenterService> serviceProvider, Provider<Logger> loggerProvider) {
    return new NotificationCenterRemoteDataSourceImpl_Factory(serviceProvider, loggerProvider);
  }

  public static NotificationCenterRemoteDataSourceImpl newInstance(
      NotificationCenterService service, Logger logger) {
    // The argument order is service then logger, matching the data source constructor.
    return new NotificationCenterRemoteDataSourceImpl(service, logger);
  }
}
