/*
 * Supplies ChooseUtilityViewModel instances to Dagger. The factory keeps providers for
 * ObserveFeatureEnabledUseCase and CheckIfValtaNexSupportedUseCase, and each get call resolves
 * both and passes them to newInstance, which calls the view model constructor.
 */
package com.norriria.watts.feature.meter.presentation.addmeter;

import com.norriria.watts.core.featuretoggle.domain.ObserveFeatureEnabledUseCase;
import com.norriria.watts.feature.valtanex.domain.usecase.CheckIfValtaNexSupportedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseUtilityViewModel_Factory implements Factory<ChooseUtilityViewModel> {
  // Both providers are stored untouched, and neither is queried until get runs.
  public final Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledUseCaseProvider;

  public final Provider<CheckIfValtaNexSupportedUseCase> checkIfValtaNexSupportedUseCaseProvider;

  public ChooseUtilityViewModel_Factory(
      Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledUseCaseProvider,
      Provider<CheckIfValtaNexSupportedUseCase> checkIfValtaNexSupportedUseCaseProvider) {
    this.observeFeatureEnabledUseCaseProvider = observeFeatureEnabledUseCaseProvider;
    this.checkIfValtaNexSupportedUseCaseProvider = checkIfValtaNexSupportedUseCaseProvider;
  }

  @Override
  public ChooseUtilityViewModel get() {
    // Resolves ObserveFeatureEnabledUseCase first, then CheckIfValtaNexSupportedUseCase, matching
    // the order of the constructor's parameters. Each call yields a new view model.
    return newInstance(observeFeatureEnabledUseCaseProvider.get(), checkIfValtaNexSupportedUseCaseProvider.get());
  }

  // Static shortcut for the constructor, taking the providers in the same order.
  public static ChooseUtilityViewModel_Factory create(
      Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledUseCaseProvider,
      Provider<CheckIfValtaNexSupportedUseCase> checkIfValtaNexSupportedUseCaseProvider) {
    return new ChooseUtilityViewModel_Factory(observeFeatureEnabledUseCaseProvider, checkIfValtaNexSupportedUseCaseProvider);
  }

  // Builds the view model from use cases that are already resolved, with no providers involved.
  public static ChooseUtilityViewModel newInstance(
      ObserveFeatureEnabledUseCase observeFeatureEnabledUseCase,
      CheckIfValtaNexSupportedUseCase checkIfValtaNexSupportedUseCase) {
    return new ChooseUtilityViewModel(observeFeatureEnabledUseCase, checkIfValtaNexSupportedUseCase);
  }
}
