/*
 * Creates CreateStatusChangeNotificationViewModel from three use cases: one observing trigger
 * locations with filtered devices, one creating a trigger and one checking whether a trigger
 * exists. Providers passed to the constructor or create are stored untouched. Each get call
 * resolves them and forwards the results to newInstance, which invokes the view model constructor,
 * so no instance is reused between calls.
 * CreateConsumptionThresholdExceededNotificationViewModel_Factory takes the same three use case
 * types.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.statuschange;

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
public final class CreateStatusChangeNotificationViewModel_Factory implements Factory<CreateStatusChangeNotificationViewModel> {
  /**
   * The threshold-exceeded factory injects this same use case type, and here it becomes the first
   * constructor argument of the view model.
   */
  public final Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> observeTriggerLocationsWithDevicesUseCaseProvider;

  /**
   * All three view model factories in this document inject this same
   * CreateNotificationTriggerUseCase type.
   */
  public final Provider<CreateNotificationTriggerUseCase> createNotificationTriggerUseCaseProvider;

  public final Provider<CheckIfNotificationTriggerExistsUseCase> checkNotificationTriggerExistsUseCaseProvider;

  public CreateStatusChangeNotificationViewModel_Factory(
      Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> observeTriggerLocationsWithDevicesUseCaseProvider,
      Provider<CreateNotificationTriggerUseCase> createNotificationTriggerUseCaseProvider,
      Provider<CheckIfNotificationTriggerExistsUseCase> checkNotificationTriggerExistsUseCaseProvider) {
    this.observeTriggerLocationsWithDevicesUseCaseProvider = observeTriggerLocationsWithDevicesUseCaseProvider;
    this.createNotificationTriggerUseCaseProvider = createNotificationTriggerUseCaseProvider;
    this.checkNotificationTriggerExistsUseCaseProvider = checkNotificationTriggerExistsUseCaseProvider;
  }

  @Override
  public CreateStatusChangeNotificationViewModel get() {
    // Providers are called left to right, once each, and a new view model comes back every time.
    return newInstance(observeTriggerLocationsWithDevicesUseCaseProvider.get(), createNotificationTriggerUseCaseProvider.get(), checkNotificationTriggerExistsUseCaseProvider.get());
  }

  /**
   * Only wraps the providers, and nothing is resolved until get.
   */
  public static CreateStatusChangeNotificationViewModel_Factory create(
      Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> observeTriggerLocationsWithDevicesUseCaseProvider,
      Provider<CreateNotificationTriggerUseCase> createNotificationTriggerUseCaseProvider,
      Provider<CheckIfNotificationTriggerExistsUseCase> checkNotificationTriggerExistsUseCaseProvider) {
    return new CreateStatusChangeNotificationViewModel_Factory(observeTriggerLocationsWithDevicesUseCaseProvider, createNotificationTriggerUseCaseProvider, checkNotificationTriggerExistsUseCaseProvider);
  }

  /**
   * Accepts resolved use cases directly and passes them in the same order to the constructor, with
   * no null checks.
   */
  public static CreateStatusChangeNotificationViewModel newInstance(
      ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase observeTriggerLocationsWithDevicesUseCase,
      CreateNotificationTriggerUseCase createNotificationTriggerUseCase,
      CheckIfNotificationTriggerExistsUseCase checkNotificationTriggerExistsUseCase) {
    return new CreateStatusChangeNotificationViewModel(observeTriggerLocationsWithDevicesUseCase, createNotificationTriggerUseCase, checkNotificationTriggerExistsUseCase);
  }
}
