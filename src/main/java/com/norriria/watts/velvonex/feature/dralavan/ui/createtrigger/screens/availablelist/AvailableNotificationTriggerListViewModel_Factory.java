/*
 * Builds AvailableNotificationTriggerListViewModel instances for Dagger from a use case and a
 * CoroutineDispatcher; the use case observes which trigger types are still available to create.
 * get() reads one value from each provider and passes them to newInstance, use case first, and
 * newInstance calls the constructor. create() just wraps the two providers.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist;

import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveAvailableToCreateNotificationTriggerTypesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class AvailableNotificationTriggerListViewModel_Factory implements Factory<AvailableNotificationTriggerListViewModel> {
  public final Provider<ObserveAvailableToCreateNotificationTriggerTypesUseCase> useCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public AvailableNotificationTriggerListViewModel_Factory(
      Provider<ObserveAvailableToCreateNotificationTriggerTypesUseCase> useCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AvailableNotificationTriggerListViewModel get() {
    // Each call constructs a new view model. Whether the use case and dispatcher are shared across
    // calls depends on the providers' own bindings.
    return newInstance(useCaseProvider.get(), dispatcherProvider.get());
  }

  public static AvailableNotificationTriggerListViewModel_Factory create(
      Provider<ObserveAvailableToCreateNotificationTriggerTypesUseCase> useCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AvailableNotificationTriggerListViewModel_Factory(useCaseProvider, dispatcherProvider);
  }

  public static AvailableNotificationTriggerListViewModel newInstance(
      ObserveAvailableToCreateNotificationTriggerTypesUseCase useCase,
      CoroutineDispatcher dispatcher) {
    return new AvailableNotificationTriggerListViewModel(useCase, dispatcher);
  }
}
