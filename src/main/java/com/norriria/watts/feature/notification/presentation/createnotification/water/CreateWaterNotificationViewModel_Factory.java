/*
 * Builds CreateWaterNotificationViewModel instances from three use cases: observing
 * trigger-available locations with filtered devices, creating a notification trigger, and checking
 * whether a trigger already exists. The graph keeps a factory made by create that holds the three
 * providers. Each get call resolves all three providers and hands the results to newInstance,
 * which calls the view model constructor. Nothing is cached here, so every get yields a new view
 * model, and any reuse is up to the caller.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.water;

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
public final class CreateWaterNotificationViewModel_Factory implements Factory<CreateWaterNotificationViewModel> {
  /**
   * The providers are stored as given, without checks. Resolution waits until get, so a broken
   * binding shows up only when the first view model is requested.
   */
  public final Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> observeTriggerAvailableLocationsUseCaseProvider;

  public final Provider<CreateNotificationTriggerUseCase> createNotificationTriggerUseCaseProvider;

  public final Provider<CheckIfNotificationTriggerExistsUseCase> checkIfNotificationTriggerExistsUseCaseProvider;

  public CreateWaterNotificationViewModel_Factory(
      Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> observeTriggerAvailableLocationsUseCaseProvider,
      Provider<CreateNotificationTriggerUseCase> createNotificationTriggerUseCaseProvider,
      Provider<CheckIfNotificationTriggerExistsUseCase> checkIfNotificationTriggerExistsUseCaseProvider) {
    this.observeTriggerAvailableLocationsUseCaseProvider = observeTriggerAvailableLocationsUseCaseProvider;
    this.createNotificationTriggerUseCaseProvider = createNotificationTriggerUseCaseProvider;
    this.checkIfNotificationTriggerExistsUseCaseProvider = checkIfNotificationTriggerExistsUseCaseProvider;
  }

  @Override
  public CreateWaterNotificationViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order:
    // locations first, then create, then exists. Each call asks every provider again rather than
    // reusing results from an earlier call.
    return newInstance(observeTriggerAvailableLocationsUseCaseProvider.get(), createNotificationTriggerUseCaseProvider.get(), checkIfNotificationTriggerExistsUseCaseProvider.get());
  }

  public static CreateWaterNotificationViewModel_Factory create(
      Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> observeTriggerAvailableLocationsUseCaseProvider,
      Provider<CreateNotificationTriggerUseCase> createNotificationTriggerUseCaseProvider,
      Provider<CheckIfNotificationTriggerExistsUseCase> checkIfNotificationTriggerExistsUseCaseProvider) {
    return new CreateWaterNotificationViewModel_Factory(observeTriggerAvailableLocationsUseCaseProvider, createNotificationTriggerUseCaseProvider, checkIfNotificationTriggerExistsUseCaseProvider);
  }

  /**
   * Static, so code that already holds the three use cases can build the view model without any
   * providers. It passes them positionally, in the same order as the constructor's parameters.
   */
  public static CreateWaterNotificationViewModel newInstance(
      ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase observeTriggerAvailableLocationsUseCase,
      CreateNotificationTriggerUseCase createNotificationTriggerUseCase,
      CheckIfNotificationTriggerExistsUseCase checkIfNotificationTriggerExistsUseCase) {
    return new CreateWaterNotificationViewModel(observeTriggerAvailableLocationsUseCase, createNotificationTriggerUseCase, checkIfNotificationTriggerExistsUseCase);
  }
}
