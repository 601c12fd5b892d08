/*
 * Builds the collect-PIN onboarding view model from an approve-binding use case, the saved
 * navigation state and a string decoder. get resolves the three providers in constructor order and
 * hands the values to newInstance, which invokes the constructor directly. create wraps providers
 * in a new factory, and newInstance serves callers holding ready values. Nothing is cached, so
 * each get produces a distinct view model.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.collectpin;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridApproveBindingUseCase;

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
public final class HomegridOnboardingCollectPinViewModel_Factory implements Factory<HomegridOnboardingCollectPinViewModel> {
  public final Provider<HomegridApproveBindingUseCase> approveBindingUseCaseProvider;

  // Resolved on each get, so a view model receives the handle for the destination current when it
  // is built.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<StringDecoder> stringDecoderProvider;

  public HomegridOnboardingCollectPinViewModel_Factory(
      Provider<HomegridApproveBindingUseCase> approveBindingUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    this.approveBindingUseCaseProvider = approveBindingUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stringDecoderProvider = stringDecoderProvider;
  }

  @Override
  public HomegridOnboardingCollectPinViewModel get() {
    // A provider that throws stops construction before the remaining providers are asked.
    return newInstance(approveBindingUseCaseProvider.get(), savedStateHandleProvider.get(), stringDecoderProvider.get());
  }

  public static HomegridOnboardingCollectPinViewModel_Factory create(
      Provider<HomegridApproveBindingUseCase> approveBindingUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    return new HomegridOnboardingCollectPinViewModel_Factory(approveBindingUseCaseProvider, savedStateHandleProvider, stringDecoderProvider);
  }

  // Parameter order mirrors the view model constructor; any change to that constructor must be
  // reflected here and in get.
  public static HomegridOnboardingCollectPinViewModel newInstance(
      HomegridApproveBindingUseCase approveBindingUseCase, SavedStateHandle savedStateHandle,
      StringDecoder stringDecoder) {
    return new HomegridOnboardingCollectPinViewModel(approveBindingUseCase, savedStateHandle, stringDecoder);
  }
}
