/*
 * Builds CreateOperationalStatusNotificationViewModel objects from three notification use cases.
 * The instance holds one provider per use case. get resolves all three and hands them to
 * newInstance, which calls the view model constructor. newInstance always uses new and nothing is
 * cached, so every get returns a distinct view model; the use case objects are whatever the
 * providers hand back. Callers that already hold the use cases can call the static newInstance
 * directly and skip the providers.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.heating;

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
public final class CreateOperationalStatusNotificationViewModel_Factory implements Factory<CreateOperationalStatusNotificationViewModel> {
  public final Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> observeTriggerAvailableLocationsWithFilteredDevicesUseCaseProvider;

  public final Provider<CreateNotificationTriggerUseCase> createNotificationTriggerUseCaseProvider;

  public final Provider<CheckIfNotificationTriggerExistsUseCase> checkIfNotificationTriggerExistsUseCaseProvider;

  public CreateOperationalStatusNotificationViewModel_Factory(
      Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> observeTriggerAvailableLocationsWithFilteredDevicesUseCaseProvider,
      Provider<CreateNotificationTriggerUseCase> createNotificationTriggerUseCaseProvider,
      Provider<CheckIfNotificationTriggerExistsUseCase> checkIfNotificationTriggerExistsUseCaseProvider) {
    // Only stores the providers and creates no dependency here, so a provider that fails or is
    // null shows up on get, not during construction.
    this.observeTriggerAvailableLocationsWithFilteredDevicesUseCaseProvider = observeTriggerAvailableLocationsWithFilteredDevicesUseCaseProvider;
    this.createNotificationTriggerUseCaseProvider = createNotificationTriggerUseCaseProvider;
    this.checkIfNotificationTriggerExistsUseCaseProvider = checkIfNotificationTriggerExistsUseCaseProvider;
  }

  @Override
  public CreateOperationalStatusNotificationViewModel get() {
    // Providers are asked in argument order: locations, create, existence check. If one throws,
    // get stops before any view model is built. A null returned by a provider goes straight into
    // the constructor unchecked.
    return newInstance(observeTriggerAvailableLocationsWithFilteredDevicesUseCaseProvider.get(), createNotificationTriggerUseCaseProvider.get(), checkIfNotificationTriggerExistsUseCaseProvider.get());
  }

  public static CreateOperationalStatusNotificationViewModel_Factory create(
      Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> observeTriggerAvailableLocationsWithFilteredDevicesUseCaseProvider,
      Provider<CreateNotificationTriggerUseCase> createNotificationTriggerUseCaseProvider,
      Provider<CheckIfNotificationTriggerExistsUseCase> checkIfNotificationTriggerExistsUseCaseProvider) {
    // Static equivalent of the constructor, taking the three providers in the same order get later
    // resolves them.
    return new CreateOperationalStatusNotificationViewModel_Factory(observeTriggerAvailableLocationsWithFilteredDevicesUseCaseProvider, createNotificationTriggerUseCaseProvider, checkIfNotificationTriggerExistsUseCaseProvider);
  }

  public static CreateOperationalStatusNotificationViewModel newInstance(
      ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase observeTriggerAvailableLocationsWithFilteredDevicesUseCase,
      CreateNotificationTriggerUseCase createNotificationTriggerUseCase,
      CheckIfNotificationTriggerExistsUseCase checkIfNotificationTriggerExistsUseCase) {
    // Argument order mirrors the view model constructor. All three parameter types differ, so a
    // mismatch would fail to compile rather than silently swap use cases.
    return new CreateOperationalStatusNotificationViewModel(observeTriggerAvailableLocationsWithFilteredDevicesUseCase, createNotificationTriggerUseCase, checkIfNotificationTriggerExistsUseCase);
  }
}
