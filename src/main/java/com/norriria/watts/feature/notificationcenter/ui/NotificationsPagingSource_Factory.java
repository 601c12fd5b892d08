/*
 * Builds NotificationsPagingSource by calling its constructor with a repository and a Logger taken
 * from the providers; get() resolves both on every call and passes them to newInstance.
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
public final class NotificationsPagingSource_Factory implements Factory<NotificationsPagingSource> {
  public final Provider<NotificationCenterRepository> repositoryProvider;

  public final Provider<Logger> loggerProvider;

  public NotificationsPagingSource_Factory(
      Provider<NotificationCenterRepository> repositoryProvider, Provider<Logger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotificationsPagingSource get() {
    // Repository is resolved before logger, and no instance is kept, so each get() returns a new
    // paging source.
    return newInstance(repositoryProvider.get(), loggerProvider.get());
  }

  public static NotificationsPagingSource_Factory create(
      Provider<NotificationCenterRepository> repositoryProvider, Provider<Logger> loggerProvider) {
    return new NotificationsPagingSource_Factory(repositoryProvider, loggerProvider);
  }

  public static NotificationsPagingSource newInstance(NotificationCenterRepository repository,
      Logger logger) {
    // No null check follows because a constructor call always yields an object or throws.
    return new NotificationsPagingSource(repository, logger);
  }
}
