/*
 * Builds CreateSpotPricesNotificationViewModel instances for Dagger from three use cases: one
 * observing locations available for a location-based trigger type, one creating a notification
 * trigger and one checking whether a trigger exists. The constructor and create only hold the
 * providers. get resolves all three and hands them to newInstance, which calls the view model's
 * constructor. Nothing is cached, so every get call yields a new view model.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.spotprices;

import com.norriria.watts.feature.notification.domain.usecase.CheckIfNotificationTriggerExistsUseCase;
import com.norriria.watts.feature.notification.domain.usecase.CreateNotificationTriggerUseCase;
import com.norriria.watts.feature.notification.domain.usecase.ObserveAvailableLocationsForLocationBasedTriggerTypeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateSpotPricesNotificationViewModel_Factory implements Factory<CreateSpotPricesNotificationViewModel> {
  /**
   * The status-change and threshold factories take
   * ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase, but this factory supplies the
   * location-based trigger type variant.
   */
  public final Provider<ObserveAvailableLocationsForLocationBasedTriggerTypeUseCase> observeAvailableLocationsUseCaseProvider;

  public final Provider<CreateNotificationTriggerUseCase> createNotificationTriggerUseCaseProvider;

  public final Provider<CheckIfNotificationTriggerExistsUseCase> checkNotificationTriggerExistsUseCaseProvider;

  public CreateSpotPricesNotificationViewModel_Factory(
      Provider<ObserveAvailableLocationsForLocationBasedTriggerTypeUseCase> observeAvailableLocationsUseCaseProvider,
      Provider<CreateNotificationTriggerUseCase> createNotificationTriggerUseCaseProvider,
      Provider<CheckIfNotificationTriggerExistsUseCase> checkNotificationTriggerExistsUseCaseProvider) {
    this.observeAvailableLocationsUseCaseProvider = observeAvailableLocationsUseCaseProvider;
    this.createNotificationTriggerUseCaseProvider = createNotificationTriggerUseCaseProvider;
    this.checkNotificationTriggerExistsUseCaseProvider = checkNotificationTriggerExistsUseCaseProvider;
  }

  @Override
  public CreateSpotPricesNotificationViewModel get() {
    return newInstance(observeAvailableLocationsUseCaseProvider.get(), createNotificationTriggerUseCaseProvider.get(), checkNotificationTriggerExistsUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor, and no provider is resolved here.
   */
  public static CreateSpotPricesNotificationViewModel_Factory create(
      Provider<ObserveAvailableLocationsForLocationBasedTriggerTypeUseCase> observeAvailableLocationsUseCaseProvider,
      Provider<CreateNotificationTriggerUseCase> createNotificationTriggerUseCaseProvider,
      Provider<CheckIfNotificationTriggerExistsUseCase> checkNotificationTriggerExistsUseCaseProvider) {
    return new CreateSpotPricesNotificationViewModel_Factory(observeAvailableLocationsUseCaseProvider, createNotificationTriggerUseCaseProvider, checkNotificationTriggerExistsUseCaseProvider);
  }

  /**
   * Takes already resolved use cases, so a view model can be built without providers, and the
   * argument order must match the constructor's parameter order.
   */
  public static CreateSpotPricesNotificationViewModel newInstance(
      ObserveAvailableLocationsForLocationBasedTriggerTypeUseCase observeAvailableLocationsUseCase,
      CreateNotificationTriggerUseCase createNotificationTriggerUseCase,
      CheckIfNotificationTriggerExistsUseCase checkNotificationTriggerExistsUseCase) {
    return new CreateSpotPricesNotificationViewModel(observeAvailableLocationsUseCase, createNotificationTriggerUseCase, checkNotificationTriggerExistsUseCase);
  }
}
