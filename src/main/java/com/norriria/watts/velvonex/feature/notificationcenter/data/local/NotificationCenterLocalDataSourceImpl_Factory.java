/*
 * Supplies NotificationCenterLocalDataSourceImpl, built from a NotificationCenterDao and a Logger:
 * get() resolves both providers, dao first, and passes them to newInstance, which calls the
 * constructor.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.data.local;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.database.legacy.entity.NotificationCenterDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterLocalDataSourceImpl_Factory implements Factory<NotificationCenterLocalDataSourceImpl> {
  public final Provider<NotificationCenterDao> daoProvider;

  public final Provider<Logger> loggerProvider;

  public NotificationCenterLocalDataSourceImpl_Factory(Provider<NotificationCenterDao> daoProvider,
      Provider<Logger> loggerProvider) {
    this.daoProvider = daoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotificationCenterLocalDataSourceImpl get() {
    // Nothing is cached, so each call resolves the dao and logger again and returns a distinct
    // data source object.
    return newInstance(daoProvider.get(), loggerProvider.get());
  }

  public static NotificationCenterLocalDataSourceImpl_Factory create(
      Provider<NotificationCenterDao> daoProvider, Provider<Logger> loggerProvider) {
    return new NotificationCenterLocalDataSourceImpl_Factory(daoProvider, loggerProvider);
  }

  /**
   * Lets a caller holding a dao and logger build the data source directly; neither argument is
   * checked here.
   */
  public static NotificationCenterLocalDataSourceImpl newInstance(NotificationCenterDao dao,
      Logger logger) {
    return new NotificationCenterLocalDataSourceImpl(dao, logger);
  }
}
