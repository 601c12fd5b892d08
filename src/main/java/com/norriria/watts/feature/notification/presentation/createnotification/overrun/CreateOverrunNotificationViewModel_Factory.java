/*
 * Produces CreateOverrunNotificationViewModel objects from the same three notification use case
 * types the heating screen uses. The instance keeps one provider per use case. Each get resolves
 * them and passes the results to newInstance, which invokes the view model constructor. Because
 * newInstance calls new and the factory keeps no instance, repeated get calls never share a view
 * model. The static newInstance can also build one from use cases the caller already has.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.overrun;

import com.norriria.watts.feature.notification.domain.usecase.CheckIfNotificationTriggerExistsUseCase;
import com.norriria.watts.feature.notification.domain.usecase.CreateNotificationTriggerUseCase;
import com.norriria.watts.feature.notification.domain.usecase.ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateOverrunNotificationViewModel_Factory implements Factory<CreateOverrunNotificationViewModel> {
  public final Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> observeTriggerAvailableLocationsWithFilteredDevicesUseCaseProvider;

  public final Provider<CreateNotificationTriggerUseCase> createNotificationTriggerUseCaseProvider;

  public final Provider<CheckIfNotificationTriggerExistsUseCase> checkIfNotificationTriggerExistsUseCaseProvider;

  public CreateOverrunNotificationViewModel_Factory(
      Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> observeTriggerAvailableLocationsWithFilteredDevicesUseCaseProvider,
      Provider<CreateNotificationTriggerUseCase> createNotificationTriggerUseCaseProvider,
      Provider<CheckIfNotificationTriggerExistsUseCase> checkIfNotificationTriggerExistsUseCaseProvider) {
    // Nothing is resolved during construction. Provider errors or nulls appear only when get runs.
    this.observeTriggerAvailableLocationsWithFilteredDevicesUseCaseProvider = observeTriggerAvailableLocationsWithFilteredDevicesUseCaseProvider;
    this.createNotificationTriggerUseCaseProvider = createNotificationTriggerUseCaseProvider;
    this.checkIfNotificationTriggerExistsUseCaseProvider = checkIfNotificationTriggerExistsUseCaseProvider;
  }

  @Override
  public CreateOverrunNotificationViewModel get() {
    // Resolution order is locations, create, existence check. An exception from any provider
    // aborts before construction, while a null result is forwarded to the constructor as is.
    return newInstance(observeTriggerAvailableLocationsWithFilteredDevicesUseCaseProvider.get(), createNotificationTriggerUseCaseProvider.get(), checkIfNotificationTriggerExistsUseCaseProvider.get());
  }

  public static CreateOverrunNotificationViewModel_Factory create(
      Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> observeTriggerAvailableLocationsWithFilteredDevicesUseCaseProvider,
      Provider<CreateNotificationTriggerUseCase> createNotificationTriggerUseCaseProvider,
      Provider<CheckIfNotificationTriggerExistsUseCase> checkIfNotificationTriggerExistsUseCaseProvider) {
    // Static shortcut for the constructor, with parameters in the order get uses them.
    return new CreateOverrunNotificationViewModel_Factory(observeTriggerAvailableLocationsWithFilteredDevicesUseCaseProvider, createNotificationTriggerUseCaseProvider, checkIfNotificationTriggerExistsUseCaseProvider);
  }

  public static CreateOverrunNotificationViewModel newInstance(
      ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase observeTriggerAvailableLocationsWithFilteredDevicesUseCase,
      CreateNotificationTriggerUseCase createNotificationTriggerUseCase,
      CheckIfNotificationTriggerExistsUseCase checkIfNotificationTriggerExistsUseCase) {
    // The parameter order matches the view model constructor. The three types are distinct, so
    // reordering them would be a compile error.
    return new CreateOverrunNotificationViewModel(observeTriggerAvailableLocationsWithFilteredDevicesUseCase, createNotificationTriggerUseCase, checkIfNotificationTriggerExistsUseCase);
  }
}
