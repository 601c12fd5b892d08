/*
 * Creates NotificationTriggerListViewModel for Dagger from a trigger-observing use case, a
 * location-observing use case and a coroutine dispatcher. As the QualifierMetadata annotation
 * records, the dispatcher comes from the binding qualified as DefaultDispatcher. Dagger enters
 * through create and get(), while newInstance builds the view model directly from ready arguments.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui;

import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase;
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveDralaVanUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class NotificationTriggerListViewModel_Factory implements Factory<NotificationTriggerListViewModel> {
  public final Provider<ObserveDralaVanUseCase> observeTriggersUseCaseProvider;

  public final Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider;

  /**
   * Supplies the CoroutineDispatcher qualified as DefaultDispatcher; a dispatcher bound under
   * another qualifier does not satisfy it.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public NotificationTriggerListViewModel_Factory(
      Provider<ObserveDralaVanUseCase> observeTriggersUseCaseProvider,
      Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.observeTriggersUseCaseProvider = observeTriggersUseCaseProvider;
    this.observeAllLocationsUseCaseProvider = observeAllLocationsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NotificationTriggerListViewModel get() {
    // All three providers are read on each call, in constructor order. The binding has no scope,
    // so each call yields a separate view model.
    return newInstance(observeTriggersUseCaseProvider.get(), observeAllLocationsUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static NotificationTriggerListViewModel_Factory create(
      Provider<ObserveDralaVanUseCase> observeTriggersUseCaseProvider,
      Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NotificationTriggerListViewModel_Factory(observeTriggersUseCaseProvider, observeAllLocationsUseCaseProvider, dispatcherProvider);
  }

  /**
   * The argument order here must match the view model's constructor: triggers use case, then
   * locations use case, then dispatcher.
   */
  public static NotificationTriggerListViewModel newInstance(
      ObserveDralaVanUseCase observeTriggersUseCase,
      ObserveAllLocationsUseCase observeAllLocationsUseCase, CoroutineDispatcher dispatcher) {
    return new NotificationTriggerListViewModel(observeTriggersUseCase, observeAllLocationsUseCase, dispatcher);
  }
}
