/*
 * Produces CreateConsumptionThresholdExceededNotificationViewModel for Dagger from three use
 * cases: one observing trigger locations with filtered devices, one creating a notification
 * trigger and one checking whether a trigger already exists. The constructor and create only store
 * the providers. get resolves each one and passes the results to newInstance, which calls the view
 * model constructor. Its dependencies match CreateStatusChangeNotificationViewModel_Factory type
 * for type, and, as there, each get builds a fresh view model.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.thresholdexceeded;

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
public final class CreateConsumptionThresholdExceededNotificationViewModel_Factory implements Factory<CreateConsumptionThresholdExceededNotificationViewModel> {
  /**
   * Resolved only inside get, once per call, and never at construction.
   */
  public final Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> observeTriggerLocationsWithDevicesUseCaseProvider;

  public final Provider<CreateNotificationTriggerUseCase> createNotificationTriggerUseCaseProvider;

  /**
   * Passed as the third constructor argument of the view model.
   */
  public final Provider<CheckIfNotificationTriggerExistsUseCase> checkNotificationTriggerExistsUseCaseProvider;

  public CreateConsumptionThresholdExceededNotificationViewModel_Factory(
      Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> observeTriggerLocationsWithDevicesUseCaseProvider,
      Provider<CreateNotificationTriggerUseCase> createNotificationTriggerUseCaseProvider,
      Provider<CheckIfNotificationTriggerExistsUseCase> checkNotificationTriggerExistsUseCaseProvider) {
    this.observeTriggerLocationsWithDevicesUseCaseProvider = observeTriggerLocationsWithDevicesUseCaseProvider;
    this.createNotificationTriggerUseCaseProvider = createNotificationTriggerUseCaseProvider;
    this.checkNotificationTriggerExistsUseCaseProvider = checkNotificationTriggerExistsUseCaseProvider;
  }

  @Override
  public CreateConsumptionThresholdExceededNotificationViewModel get() {
    return newInstance(observeTriggerLocationsWithDevicesUseCaseProvider.get(), createNotificationTriggerUseCaseProvider.get(), checkNotificationTriggerExistsUseCaseProvider.get());
  }

  /**
   * Holds the providers as given, with no null check and no resolution.
   */
  public static CreateConsumptionThresholdExceededNotificationViewModel_Factory create(
      Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> observeTriggerLocationsWithDevicesUseCaseProvider,
      Provider<CreateNotificationTriggerUseCase> createNotificationTriggerUseCaseProvider,
      Provider<CheckIfNotificationTriggerExistsUseCase> checkNotificationTriggerExistsUseCaseProvider) {
    return new CreateConsumptionThresholdExceededNotificationViewModel_Factory(observeTriggerLocationsWithDevicesUseCaseProvider, createNotificationTriggerUseCaseProvider, checkNotificationTriggerExistsUseCaseProvider);
  }

  /**
   * Needs no providers, because the caller supplies resolved use cases, which go to the
   * constructor in the same order.
   */
  public static CreateConsumptionThresholdExceededNotificationViewModel newInstance(
      ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase observeTriggerLocationsWithDevicesUseCase,
      CreateNotificationTriggerUseCase createNotificationTriggerUseCase,
      CheckIfNotificationTriggerExistsUseCase checkNotificationTriggerExistsUseCase) {
    return new CreateConsumptionThresholdExceededNotificationViewModel(observeTriggerLocationsWithDevicesUseCase, createNotificationTriggerUseCase, checkNotificationTriggerExistsUseCase);
  }
}
