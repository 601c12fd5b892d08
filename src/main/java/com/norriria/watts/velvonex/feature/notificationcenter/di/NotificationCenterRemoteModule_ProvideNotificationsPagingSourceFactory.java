/*
 * Produces a NotificationsPagingSource from a NotificationCenterRepository and a Logger by
 * delegating to NotificationCenterRemoteModule's provideNotificationsPagingSource. get() resolves
 * the repository provider, then the logger provider, and passes both to the static helper. That
 * helper calls the module INSTANCE and checks that the result is not null.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.velvonex.feature.notificationcenter.domain.NotificationCenterRepository;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.NotificationsPagingSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterRemoteModule_ProvideNotificationsPagingSourceFactory implements Factory<NotificationsPagingSource> {
  public final Provider<NotificationCenterRepository> repositoryProvider;

  public final Provider<Logger> loggerProvider;

  public NotificationCenterRemoteModule_ProvideNotificationsPagingSourceFactory(
      Provider<NotificationCenterRepository> repositoryProvider, Provider<Logger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotificationsPagingSource get() {
    // The factory keeps no instance, so each get() call asks the module for a paging source again;
    // whether that is a new object is up to the module method.
    return provideNotificationsPagingSource(repositoryProvider.get(), loggerProvider.get());
  }

  public static NotificationCenterRemoteModule_ProvideNotificationsPagingSourceFactory create(
      Provider<NotificationCenterRepository> repositoryProvider, Provider<Logger> loggerProvider) {
    return new NotificationCenterRemoteModule_ProvideNotificationsPagingSourceFactory(repositoryProvider, loggerProvider);
  }

  public static NotificationsPagingSource provideNotificationsPagingSource(
      NotificationCenterRepository repository, Logger logger) {
    // A null from the module surfaces here as a NullPointerException thrown by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NotificationCenterRemoteModule.INSTANCE.provideNotificationsPagingSource(repository, logger));
  }
}
