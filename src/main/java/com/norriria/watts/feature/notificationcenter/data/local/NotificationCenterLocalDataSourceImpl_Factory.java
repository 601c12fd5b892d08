/*
 * Constructs NotificationCenterLocalDataSourceImpl from a NotificationCenterDao and a Logger. get
 * resolves the DAO provider first and the logger provider second, then passes both to newInstance,
 * so each call returns a new data source. create serves callers that hold providers, and
 * newInstance serves callers with ready values.
 */
package com.norriria.watts.feature.notificationcenter.data.local;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.database.legacy.entity.NotificationCenterDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterLocalDataSourceImpl_Factory implements Factory<NotificationCenterLocalDataSourceImpl> {
  /**
   * Supplies the DAO from the legacy database entity package. It is resolved on every get rather
   * than once here.
   */
  public final Provider<NotificationCenterDao> daoProvider;

  public final Provider<Logger> loggerProvider;

  public NotificationCenterLocalDataSourceImpl_Factory(Provider<NotificationCenterDao> daoProvider,
      Provider<Logger> loggerProvider) {
    this.daoProvider = daoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotificationCenterLocalDataSourceImpl get() {
    return newInstance(daoProvider.get(), loggerProvider.get());
  }

  public static NotificationCenterLocalDataSourceImpl_Factory create(
      Provider<NotificationCenterDao> daoProvider, Provider<Logger> loggerProvider) {
    return new NotificationCenterLocalDataSourceImpl_Factory(daoProvider, loggerProvider);
  }

  public static NotificationCenterLocalDataSourceImpl newInstance(NotificationCenterDao dao,
      Logger logger) {
    // Nothing is retained, so two calls yield two separate data source objects.
    return new NotificationCenterLocalDataSourceImpl(dao, logger);
  }
}
