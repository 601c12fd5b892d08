/*
 * Produces the NotificationCenterLocalDataSource interface binding by calling
 * NotificationCenterRemoteModule's provideNotificationCenterLocalDataSource with a dao and a
 * logger. create() stores the two providers, and get() resolves them in that order and passes them
 * to the static helper. That helper asks the module INSTANCE for the object and rejects a null
 * result.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.database.legacy.entity.NotificationCenterDao;
import com.norriria.watts.velvonex.feature.notificationcenter.data.local.NotificationCenterLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterRemoteModule_ProvideNotificationCenterLocalDataSourceFactory implements Factory<NotificationCenterLocalDataSource> {
  public final Provider<NotificationCenterDao> daoProvider;

  public final Provider<Logger> loggerProvider;

  public NotificationCenterRemoteModule_ProvideNotificationCenterLocalDataSourceFactory(
      Provider<NotificationCenterDao> daoProvider, Provider<Logger> loggerProvider) {
    this.daoProvider = daoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotificationCenterLocalDataSource get() {
    // No instance is cached, so each request reaches the module method again with freshly resolved
    // arguments.
    return provideNotificationCenterLocalDataSource(daoProvider.get(), loggerProvider.get());
  }

  public static NotificationCenterRemoteModule_ProvideNotificationCenterLocalDataSourceFactory create(
      Provider<NotificationCenterDao> daoProvider, Provider<Logger> loggerProvider) {
    return new NotificationCenterRemoteModule_ProvideNotificationCenterLocalDataSourceFactory(daoProvider, loggerProvider);
  }

  public static NotificationCenterLocalDataSource provideNotificationCenterLocalDataSource(
      NotificationCenterDao dao, Logger logger) {
    // The module decides which implementation is returned; a null from it ends in a
    // NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NotificationCenterRemoteModule.INSTANCE.provideNotificationCenterLocalDataSource(dao, logger));
  }
}
