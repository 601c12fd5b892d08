/*
 * Builds EditThresholdPercentageViewModel instances from two use cases: one that updates the
 * notification threshold percentage and one that observes the device. The constructor keeps the
 * two providers. get resolves both and hands them to newInstance, which calls the view model
 * constructor. Every get call therefore returns a new view model. The static newInstance lets code
 * that already holds both use cases skip the providers.
 */
package com.norriria.watts.feature.notification.presentation.edit.thresholdpercentage;

import com.norriria.watts.feature.notification.domain.usecase.UpdateNotificationThresholdPercentageUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveDeviceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditThresholdPercentageViewModel_Factory implements Factory<EditThresholdPercentageViewModel> {
  public final Provider<UpdateNotificationThresholdPercentageUseCase> updateThresholdPercentageUseCaseProvider;

  public final Provider<ObserveDeviceUseCase> observeDeviceUseCaseProvider;

  public EditThresholdPercentageViewModel_Factory(
      Provider<UpdateNotificationThresholdPercentageUseCase> updateThresholdPercentageUseCaseProvider,
      Provider<ObserveDeviceUseCase> observeDeviceUseCaseProvider) {
    this.updateThresholdPercentageUseCaseProvider = updateThresholdPercentageUseCaseProvider;
    this.observeDeviceUseCaseProvider = observeDeviceUseCaseProvider;
  }

  @Override
  public EditThresholdPercentageViewModel get() {
    // Java evaluates arguments left to right, so the update use case provider is asked before the
    // device observer provider.
    return newInstance(updateThresholdPercentageUseCaseProvider.get(), observeDeviceUseCaseProvider.get());
  }

  public static EditThresholdPercentageViewModel_Factory create(
      Provider<UpdateNotificationThresholdPercentageUseCase> updateThresholdPercentageUseCaseProvider,
      Provider<ObserveDeviceUseCase> observeDeviceUseCaseProvider) {
    return new EditThresholdPercentageViewModel_Factory(updateThresholdPercentageUseCaseProvider, observeDeviceUseCaseProvider);
  }

  public static EditThresholdPercentageViewModel newInstance(
      UpdateNotificationThresholdPercentageUseCase updateThresholdPercentageUseCase,
      ObserveDeviceUseCase observeDeviceUseCase) {
    // Nothing is cached here, so keeping a single view model is up to the caller.
    return new EditThresholdPercentageViewModel(updateThresholdPercentageUseCase, observeDeviceUseCase);
  }
}
