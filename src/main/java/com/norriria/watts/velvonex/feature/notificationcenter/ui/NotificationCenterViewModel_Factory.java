/*
 * Builds NotificationCenterViewModel for Dagger from seven providers: use cases that update the
 * last-opened date, observe all locations, observe TaldeZo data, hide in-app messages and observe
 * notification updates, plus a NotificationsPagingSource and a CoroutineDispatcher. The providers
 * are kept at construction. Each get() resolves all seven and hands them, in declaration order, to
 * newInstance, which calls the view model constructor.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.ui;

import com.norriria.watts.feature.dashboard.taldezo.usecase.HideInAppMessageUseCase;
import com.norriria.watts.feature.dashboard.taldezo.usecase.ObserveTaldeZoUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase;
import com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase.ObserveNotificationsUpdatedUseCase;
import com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase.UpdateNotificationCenterLastOpenedDateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The single qualifier listed, DefaultDispatcher, applies to the dispatcher dependency, so the
 * graph must supply a CoroutineDispatcher bound under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class NotificationCenterViewModel_Factory implements Factory<NotificationCenterViewModel> {
  public final Provider<UpdateNotificationCenterLastOpenedDateUseCase> updateLastOpenedDateUseCaseProvider;

  public final Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider;

  public final Provider<ObserveTaldeZoUseCase> observeTaldeZoUseCaseProvider;

  public final Provider<HideInAppMessageUseCase> hideInAppMessageUseCaseProvider;

  /**
   * The paging source is requested like any other dependency, so each view model built by get()
   * receives whatever this provider yields at that moment.
   */
  public final Provider<NotificationsPagingSource> notificationsPagingSourceProvider;

  public final Provider<ObserveNotificationsUpdatedUseCase> observeNotificationsUpdatedUseCaseProvider;

  /**
   * Arrives already resolved to the DefaultDispatcher binding; the factory itself never handles
   * the qualifier.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public NotificationCenterViewModel_Factory(
      Provider<UpdateNotificationCenterLastOpenedDateUseCase> updateLastOpenedDateUseCaseProvider,
      Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider,
      Provider<ObserveTaldeZoUseCase> observeTaldeZoUseCaseProvider,
      Provider<HideInAppMessageUseCase> hideInAppMessageUseCaseProvider,
      Provider<NotificationsPagingSource> notificationsPagingSourceProvider,
      Provider<ObserveNotificationsUpdatedUseCase> observeNotificationsUpdatedUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // Providers are only stored here, not resolved, so nothing is built until get() is called.
    this.updateLastOpenedDateUseCaseProvider = updateLastOpenedDateUseCaseProvider;
    this.observeAllLocationsUseCaseProvider = observeAllLocationsUseCaseProvider;
    this.observeTaldeZoUseCaseProvider = observeTaldeZoUseCaseProvider;
    this.hideInAppMessageUseCaseProvider = hideInAppMessageUseCaseProvider;
    this.notificationsPagingSourceProvider = notificationsPagingSourceProvider;
    this.observeNotificationsUpdatedUseCaseProvider = observeNotificationsUpdatedUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public NotificationCenterViewModel get() {
    // All seven providers are read on each call, left to right in parameter order, before the
    // constructor runs; if any of them fails, no view model is created.
    return newInstance(updateLastOpenedDateUseCaseProvider.get(), observeAllLocationsUseCaseProvider.get(), observeTaldeZoUseCaseProvider.get(), hideInAppMessageUseCaseProvider.get(), notificationsPagingSourceProvider.get(), observeNotificationsUpdatedUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Static form of the constructor, used during graph wiring.
   */
  public static NotificationCenterViewModel_Factory create(
      Provider<UpdateNotificationCenterLastOpenedDateUseCase> updateLastOpenedDateUseCaseProvider,
      Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider,
      Provider<ObserveTaldeZoUseCase> observeTaldeZoUseCaseProvider,
      Provider<HideInAppMessageUseCase> hideInAppMessageUseCaseProvider,
      Provider<NotificationsPagingSource> notificationsPagingSourceProvider,
      Provider<ObserveNotificationsUpdatedUseCase> observeNotificationsUpdatedUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new NotificationCenterViewModel_Factory(updateLastOpenedDateUseCaseProvider, observeAllLocationsUseCaseProvider, observeTaldeZoUseCaseProvider, hideInAppMessageUseCaseProvider, notificationsPagingSourceProvider, observeNotificationsUpdatedUseCaseProvider, coroutineDispatcherProvider);
  }

  /**
   * Parameter order mirrors the constructor exactly; since all seven parameter types differ, a
   * misordered argument fails to compile instead of silently swapping dependencies.
   */
  public static NotificationCenterViewModel newInstance(
      UpdateNotificationCenterLastOpenedDateUseCase updateLastOpenedDateUseCase,
      ObserveAllLocationsUseCase observeAllLocationsUseCase,
      ObserveTaldeZoUseCase observeTaldeZoUseCase,
      HideInAppMessageUseCase hideInAppMessageUseCase,
      NotificationsPagingSource notificationsPagingSource,
      ObserveNotificationsUpdatedUseCase observeNotificationsUpdatedUseCase,
      CoroutineDispatcher coroutineDispatcher) {
    return new NotificationCenterViewModel(updateLastOpenedDateUseCase, observeAllLocationsUseCase, observeTaldeZoUseCase, hideInAppMessageUseCase, notificationsPagingSource, observeNotificationsUpdatedUseCase, coroutineDispatcher);
  }
}
