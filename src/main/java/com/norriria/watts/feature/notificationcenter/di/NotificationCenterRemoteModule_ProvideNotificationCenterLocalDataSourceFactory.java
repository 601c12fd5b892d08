/*
 * Builds the notification-center local data source from a DAO and a Logger. get() resolves both
 * providers and hands the values to the static provideNotificationCenterLocalDataSource, which
 * forwards them to the NotificationCenterRemoteModule singleton; create() is the static way to
 * obtain the factory itself.
 */
package com.norriria.watts.feature.notificationcenter.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.database.legacy.entity.NotificationCenterDao;
import com.norriria.watts.feature.notificationcenter.data.local.NotificationCenterLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
    // The DAO is resolved before the logger because Java evaluates arguments left to right;
    // neither value is cached, so each get() asks both providers again.
    return provideNotificationCenterLocalDataSource(daoProvider.get(), loggerProvider.get());
  }

  public static NotificationCenterRemoteModule_ProvideNotificationCenterLocalDataSourceFactory create(
      Provider<NotificationCenterDao> daoProvider, Provider<Logger> loggerProvider) {
    return new NotificationCenterRemoteModule_ProvideNotificationCenterLocalDataSourceFactory(daoProvider, loggerProvider);
  }

  public static NotificationCenterLocalDataSource provideNotificationCenterLocalDataSource(
      NotificationCenterDao dao, Logger logger) {
    // A null from the module method becomes a NullPointerException here instead of a null data
    // source reaching callers.
    return Preconditions.checkNotNullFromProvides(NotificationCenterRemoteModule.INSTANCE.provideNotificationCenterLocalDataSource(dao, logger));
  }
}
