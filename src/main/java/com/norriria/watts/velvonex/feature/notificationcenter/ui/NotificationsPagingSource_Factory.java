/*
 * Supplies NotificationsPagingSource to Dagger from two providers, the notification center
 * repository and a Logger; get() resolves both and passes them to newInstance, which calls the
 * paging source constructor.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.ui;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.velvonex.feature.notificationcenter.domain.NotificationCenterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsPagingSource_Factory implements Factory<NotificationsPagingSource> {
  public final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  /**
   * Resolved only inside get(), so no Logger is needed until a paging source is actually built.
   */
  public final Provider<Logger> loggerProvider;

  public NotificationsPagingSource_Factory(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotificationsPagingSource get() {
    // A new paging source is built on each call; the repository is resolved before the logger,
    // matching the constructor's parameter order.
    return newInstance(notificationCenterRepositoryProvider.get(), loggerProvider.get());
  }

  public static NotificationsPagingSource_Factory create(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new NotificationsPagingSource_Factory(notificationCenterRepositoryProvider, loggerProvider);
  }

  /**
   * Direct construction with ready values, passing the repository first and the logger second,
   * just as get() does.
   */
  public static NotificationsPagingSource newInstance(
      NotificationCenterRepository notificationCenterRepository, Logger logger) {
    return new NotificationsPagingSource(notificationCenterRepository, logger);
  }
}
