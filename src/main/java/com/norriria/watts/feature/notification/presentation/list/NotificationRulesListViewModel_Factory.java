/*
 * Creates NotificationRulesListViewModel instances from ObserveDralaVanUseCase, a use case that
 * observes all locations, and a coroutine dispatcher. The constructor keeps three providers. get
 * resolves them in parameter order and passes them to newInstance, which calls the view model
 * constructor, so each get yields a new view model. The qualifier metadata names
 * DefaultDispatcher, which ties the dispatcher dependency to the binding marked with that
 * qualifier.
 */
package com.norriria.watts.feature.notification.presentation.list;

import com.norriria.watts.feature.notification.domain.usecase.ObserveDralaVanUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class NotificationRulesListViewModel_Factory implements Factory<NotificationRulesListViewModel> {
  public final Provider<ObserveDralaVanUseCase> observeDralaVanUseCaseProvider;

  public final Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider;

  /**
   * Supplies a kotlinx CoroutineDispatcher and is resolved on every get. Each view model therefore
   * receives whatever this provider returns at that moment.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public NotificationRulesListViewModel_Factory(
      Provider<ObserveDralaVanUseCase> observeDralaVanUseCaseProvider,
      Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.observeDralaVanUseCaseProvider = observeDralaVanUseCaseProvider;
    this.observeAllLocationsUseCaseProvider = observeAllLocationsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NotificationRulesListViewModel get() {
    // The three providers are asked in argument order: use case, locations use case, then
    // dispatcher.
    return newInstance(observeDralaVanUseCaseProvider.get(), observeAllLocationsUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static NotificationRulesListViewModel_Factory create(
      Provider<ObserveDralaVanUseCase> observeDralaVanUseCaseProvider,
      Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NotificationRulesListViewModel_Factory(observeDralaVanUseCaseProvider, observeAllLocationsUseCaseProvider, dispatcherProvider);
  }

  public static NotificationRulesListViewModel newInstance(
      ObserveDralaVanUseCase observeDralaVanUseCase,
      ObserveAllLocationsUseCase observeAllLocationsUseCase, CoroutineDispatcher dispatcher) {
    // The argument order must match the view model constructor, and the three dependencies have
    // distinct types.
    return new NotificationRulesListViewModel(observeDralaVanUseCase, observeAllLocationsUseCase, dispatcher);
  }
}
