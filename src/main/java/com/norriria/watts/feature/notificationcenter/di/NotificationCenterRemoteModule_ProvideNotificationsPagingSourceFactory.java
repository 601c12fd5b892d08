/*
 * Supplies a NotificationsPagingSource through the NotificationCenterRemoteModule: get() resolves
 * a repository and a Logger and passes them to the static provideNotificationsPagingSource, which
 * asks the module singleton for the source and null-checks it. NotificationsPagingSource_Factory
 * offers a second route that calls the constructor directly; the binding chosen by the graph
 * decides which one runs.
 */
package com.norriria.watts.feature.notificationcenter.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.notificationcenter.domain.NotificationCenterRepository;
import com.norriria.watts.feature.notificationcenter.ui.NotificationsPagingSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
    // Nothing is cached, so each get() yields whatever the module method returns for freshly
    // resolved dependencies.
    return provideNotificationsPagingSource(repositoryProvider.get(), loggerProvider.get());
  }

  public static NotificationCenterRemoteModule_ProvideNotificationsPagingSourceFactory create(
      Provider<NotificationCenterRepository> repositoryProvider, Provider<Logger> loggerProvider) {
    return new NotificationCenterRemoteModule_ProvideNotificationsPagingSourceFactory(repositoryProvider, loggerProvider);
  }

  public static NotificationsPagingSource provideNotificationsPagingSource(
      NotificationCenterRepository repository, Logger logger) {
    // Unlike the constructor route, the module method could return null, which is why the result
    // is checked.
    return Preconditions.checkNotNullFromProvides(NotificationCenterRemoteModule.INSTANCE.provideNotificationsPagingSource(repository, logger));
  }
}
