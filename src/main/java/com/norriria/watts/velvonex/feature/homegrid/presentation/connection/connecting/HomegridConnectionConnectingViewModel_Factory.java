/*
 * Builds HomegridConnectionConnectingViewModel instances for Dagger from four providers: a
 * connection-check use case, a binding-initiation use case, a SavedStateHandle and a
 * StringDecoder. The constructor and create() only store the providers, and nothing is resolved
 * until get() runs. get() pulls one value from each provider and hands them to newInstance, which
 * calls the view model constructor, so every get() call builds a new view model.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase;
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
public final class HomegridConnectionConnectingViewModel_Factory implements Factory<HomegridConnectionConnectingViewModel> {
  // Kept as a provider rather than a value, so it is queried again on every get() call instead of
  // once when the factory is built.
  public final Provider<RequireConnectedUseCase> requireConnectedUseCaseProvider;

  public final Provider<HomegridInitiateBindingUseCase> initiateBindingUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<StringDecoder> stringDecoderProvider;

  // Only stores the four providers; the order matches create() and the view model constructor.
  public HomegridConnectionConnectingViewModel_Factory(
      Provider<RequireConnectedUseCase> requireConnectedUseCaseProvider,
      Provider<HomegridInitiateBindingUseCase> initiateBindingUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    this.requireConnectedUseCaseProvider = requireConnectedUseCaseProvider;
    this.initiateBindingUseCaseProvider = initiateBindingUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stringDecoderProvider = stringDecoderProvider;
  }

  @Override
  public HomegridConnectionConnectingViewModel get() {
    // Arguments are passed in the view model constructor's order: connection check, binding
    // initiation, saved state, then decoder. Any change to that constructor's parameters must be
    // mirrored here and in newInstance.
    return newInstance(requireConnectedUseCaseProvider.get(), initiateBindingUseCaseProvider.get(), savedStateHandleProvider.get(), stringDecoderProvider.get());
  }

  // Static entry point that wraps the constructor, so wiring code can build the factory without
  // calling new directly.
  public static HomegridConnectionConnectingViewModel_Factory create(
      Provider<RequireConnectedUseCase> requireConnectedUseCaseProvider,
      Provider<HomegridInitiateBindingUseCase> initiateBindingUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    return new HomegridConnectionConnectingViewModel_Factory(requireConnectedUseCaseProvider, initiateBindingUseCaseProvider, savedStateHandleProvider, stringDecoderProvider);
  }

  // Builds the view model from dependencies that are already resolved, bypassing the providers.
  // get() also goes through here, so both paths construct the view model the same way.
  public static HomegridConnectionConnectingViewModel newInstance(
      RequireConnectedUseCase requireConnectedUseCase,
      HomegridInitiateBindingUseCase initiateBindingUseCase, SavedStateHandle savedStateHandle,
      StringDecoder stringDecoder) {
    return new HomegridConnectionConnectingViewModel(requireConnectedUseCase, initiateBindingUseCase, savedStateHandle, stringDecoder);
  }
}
