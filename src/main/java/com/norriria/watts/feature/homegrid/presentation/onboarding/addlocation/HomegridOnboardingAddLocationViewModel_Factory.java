/*
 * Builds the add-location onboarding view model from five dependencies: an address-suggestion use
 * case, save and get location use cases, the saved navigation state and a string decoder. get
 * pulls one value from each provider and passes them to newInstance, which calls the view model
 * constructor directly. create wraps the five providers in a new factory, while newInstance serves
 * callers that already hold the values. The factory caches nothing, so each get call returns a new
 * view model.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.addlocation;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridGetLocationUseCase;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridSaveLocationUseCase;
import com.norriria.watts.feature.location.domain.usecase.GetAddressSuggestionsUseCase;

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
public final class HomegridOnboardingAddLocationViewModel_Factory implements Factory<HomegridOnboardingAddLocationViewModel> {
  public final Provider<GetAddressSuggestionsUseCase> getAddressSuggestionsUseCaseProvider;

  public final Provider<HomegridSaveLocationUseCase> saveLocationUseCaseProvider;

  public final Provider<HomegridGetLocationUseCase> getLocationUseCaseProvider;

  // Holds the destination's arguments and saved state; it is resolved inside get, so each view
  // model receives whatever handle the provider returns at that moment.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // Paired with the saved state handle, presumably so the view model can decode string arguments
  // passed through navigation.
  public final Provider<StringDecoder> stringDecoderProvider;

  public HomegridOnboardingAddLocationViewModel_Factory(
      Provider<GetAddressSuggestionsUseCase> getAddressSuggestionsUseCaseProvider,
      Provider<HomegridSaveLocationUseCase> saveLocationUseCaseProvider,
      Provider<HomegridGetLocationUseCase> getLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    this.getAddressSuggestionsUseCaseProvider = getAddressSuggestionsUseCaseProvider;
    this.saveLocationUseCaseProvider = saveLocationUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stringDecoderProvider = stringDecoderProvider;
  }

  @Override
  public HomegridOnboardingAddLocationViewModel get() {
    // Providers are asked left to right in constructor parameter order; if one throws,
    // construction stops before the later providers are consulted and no view model is returned.
    return newInstance(getAddressSuggestionsUseCaseProvider.get(), saveLocationUseCaseProvider.get(), getLocationUseCaseProvider.get(), savedStateHandleProvider.get(), stringDecoderProvider.get());
  }

  public static HomegridOnboardingAddLocationViewModel_Factory create(
      Provider<GetAddressSuggestionsUseCase> getAddressSuggestionsUseCaseProvider,
      Provider<HomegridSaveLocationUseCase> saveLocationUseCaseProvider,
      Provider<HomegridGetLocationUseCase> getLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    return new HomegridOnboardingAddLocationViewModel_Factory(getAddressSuggestionsUseCaseProvider, saveLocationUseCaseProvider, getLocationUseCaseProvider, savedStateHandleProvider, stringDecoderProvider);
  }

  // Argument order must match the view model constructor; changing the constructor signature
  // requires changing this call and the get call above together.
  public static HomegridOnboardingAddLocationViewModel newInstance(
      GetAddressSuggestionsUseCase getAddressSuggestionsUseCase,
      HomegridSaveLocationUseCase saveLocationUseCase,
      HomegridGetLocationUseCase getLocationUseCase, SavedStateHandle savedStateHandle,
      StringDecoder stringDecoder) {
    return new HomegridOnboardingAddLocationViewModel(getAddressSuggestionsUseCase, saveLocationUseCase, getLocationUseCase, savedStateHandle, stringDecoder);
  }
}
