/*
 * Supplies EditConsumptionThresholdViewModel instances from an
 * UpdateNotificationConsumptionThresholdUseCase and an ObserveDeviceUseCase. The graph keeps a
 * factory made by create. Each get call resolves the update provider, then the observe provider,
 * and passes both to newInstance, which calls the constructor. Nothing is cached, so every get
 * returns a new view model.
 */
package com.norriria.watts.feature.notification.presentation.edit.consumptionthreshold;

import com.norriria.watts.feature.notification.domain.usecase.UpdateNotificationConsumptionThresholdUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveDeviceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditConsumptionThresholdViewModel_Factory implements Factory<EditConsumptionThresholdViewModel> {
  /**
   * Stored without checks. A null provider surfaces as a NullPointerException on the first get.
   */
  public final Provider<UpdateNotificationConsumptionThresholdUseCase> updateConsumptionThresholdUseCaseProvider;

  public final Provider<ObserveDeviceUseCase> observeDeviceUseCaseProvider;

  public EditConsumptionThresholdViewModel_Factory(
      Provider<UpdateNotificationConsumptionThresholdUseCase> updateConsumptionThresholdUseCaseProvider,
      Provider<ObserveDeviceUseCase> observeDeviceUseCaseProvider) {
    this.updateConsumptionThresholdUseCaseProvider = updateConsumptionThresholdUseCaseProvider;
    this.observeDeviceUseCaseProvider = observeDeviceUseCaseProvider;
  }

  @Override
  public EditConsumptionThresholdViewModel get() {
    // The arguments are evaluated left to right, so the update use case is resolved before the
    // device observer on every call.
    return newInstance(updateConsumptionThresholdUseCaseProvider.get(), observeDeviceUseCaseProvider.get());
  }

  public static EditConsumptionThresholdViewModel_Factory create(
      Provider<UpdateNotificationConsumptionThresholdUseCase> updateConsumptionThresholdUseCaseProvider,
      Provider<ObserveDeviceUseCase> observeDeviceUseCaseProvider) {
    return new EditConsumptionThresholdViewModel_Factory(updateConsumptionThresholdUseCaseProvider, observeDeviceUseCaseProvider);
  }

  /**
   * The parameters follow the constructor's order. This lets callers holding ready instances skip
   * the providers.
   */
  public static EditConsumptionThresholdViewModel newInstance(
      UpdateNotificationConsumptionThresholdUseCase updateConsumptionThresholdUseCase,
      ObserveDeviceUseCase observeDeviceUseCase) {
    return new EditConsumptionThresholdViewModel(updateConsumptionThresholdUseCase, observeDeviceUseCase);
  }
}
