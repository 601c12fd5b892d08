/*
 * Creates HomegridSettingsConnectionConnectingViewModel from three providers: the connection-check
 * use case, a SavedStateHandle and a StringDecoder. It follows the same pattern as the main
 * connecting view model factory but leaves out the binding-initiation use case. get() resolves the
 * providers and delegates to newInstance, which calls the constructor, so every get() yields a new
 * view model.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomegridSettingsConnectionConnectingViewModel_Factory implements Factory<HomegridSettingsConnectionConnectingViewModel> {
  // The same connection-check use case type that the main connecting view model receives.
  public final Provider<RequireConnectedUseCase> requireConnectedUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<StringDecoder> stringDecoderProvider;

  public HomegridSettingsConnectionConnectingViewModel_Factory(
      Provider<RequireConnectedUseCase> requireConnectedUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    this.requireConnectedUseCaseProvider = requireConnectedUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stringDecoderProvider = stringDecoderProvider;
  }

  @Override
  public HomegridSettingsConnectionConnectingViewModel get() {
    // Resolves the three providers in constructor order on each call: connection check, saved
    // state, then decoder.
    return newInstance(requireConnectedUseCaseProvider.get(), savedStateHandleProvider.get(), stringDecoderProvider.get());
  }

  public static HomegridSettingsConnectionConnectingViewModel_Factory create(
      Provider<RequireConnectedUseCase> requireConnectedUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    return new HomegridSettingsConnectionConnectingViewModel_Factory(requireConnectedUseCaseProvider, savedStateHandleProvider, stringDecoderProvider);
  }

  // Lets callers that already hold the dependencies build the view model without providers; get()
  // uses the same path.
  public static HomegridSettingsConnectionConnectingViewModel newInstance(
      RequireConnectedUseCase requireConnectedUseCase, SavedStateHandle savedStateHandle,
      StringDecoder stringDecoder) {
    return new HomegridSettingsConnectionConnectingViewModel(requireConnectedUseCase, savedStateHandle, stringDecoder);
  }
}
