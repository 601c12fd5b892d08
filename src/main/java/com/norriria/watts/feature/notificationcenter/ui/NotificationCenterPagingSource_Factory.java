/*
 * Builds NotificationCenterPagingSource objects by calling its constructor with a repository and a
 * logger. get() pulls one value from each stored provider and passes them to newInstance, which
 * does the construction. newInstance can also be called directly when both values are already in
 * hand, skipping the providers.
 */
package com.norriria.watts.feature.notificationcenter.ui;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.notificationcenter.domain.NotificationCenterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationCenterPagingSource_Factory implements Factory<NotificationCenterPagingSource> {
  public final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public NotificationCenterPagingSource_Factory(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotificationCenterPagingSource get() {
    // Each call fetches both dependencies again and constructs a new paging source; the factory
    // keeps no instance between calls.
    return newInstance(notificationCenterRepositoryProvider.get(), loggerProvider.get());
  }

  public static NotificationCenterPagingSource_Factory create(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new NotificationCenterPagingSource_Factory(notificationCenterRepositoryProvider, loggerProvider);
  }

  public static NotificationCenterPagingSource newInstance(
      NotificationCenterRepository notificationCenterRepository, Logger logger) {
    return new NotificationCenterPagingSource(notificationCenterRepository, logger);
  }
}
