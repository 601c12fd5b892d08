/*
 * Supplies NotificationCenterPagingSource objects through the provider method on
 * NotificationCenterRemoteModule's single INSTANCE. get() first resolves the repository and the
 * logger from their providers, then passes both to the static provide method. That method forwards
 * them to the module and rejects a null result. Callers that already hold both dependencies can
 * call the static method and skip the providers.
 */
package com.norriria.watts.feature.notificationcenter.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.notificationcenter.domain.NotificationCenterRepository;
import com.norriria.watts.feature.notificationcenter.ui.NotificationCenterPagingSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class NotificationCenterRemoteModule_ProvideNotificationCenterPagingSourceFactory implements Factory<NotificationCenterPagingSource> {
  public final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public NotificationCenterRemoteModule_ProvideNotificationCenterPagingSourceFactory(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotificationCenterPagingSource get() {
    // Nothing is cached in this factory, so each get() fetches both dependencies again and calls
    // the module method again.
    return provideNotificationCenterPagingSource(notificationCenterRepositoryProvider.get(), loggerProvider.get());
  }

  public static NotificationCenterRemoteModule_ProvideNotificationCenterPagingSourceFactory create(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new NotificationCenterRemoteModule_ProvideNotificationCenterPagingSourceFactory(notificationCenterRepositoryProvider, loggerProvider);
  }

  public static NotificationCenterPagingSource provideNotificationCenterPagingSource(
      NotificationCenterRepository notificationCenterRepository, Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this factory never hands out null.
    return Preconditions.checkNotNullFromProvides(NotificationCenterRemoteModule.INSTANCE.provideNotificationCenterPagingSource(notificationCenterRepository, logger));
  }
}
