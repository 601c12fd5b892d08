/*
 * Assembles HomegridCollectPinViewModel from a HomegridApproveBindingUseCase, a SavedStateHandle
 * and a StringDecoder, each taken from its own provider when get() runs. The three values go, in
 * that order, through newInstance to the view model constructor. create builds the factory from
 * providers, and newInstance builds the view model from plain values.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.collectpin;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridApproveBindingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridCollectPinViewModel_Factory implements Factory<HomegridCollectPinViewModel> {
  public final Provider<HomegridApproveBindingUseCase> useCaseProvider;

  /**
   * The handle is read from this provider only when get() runs, so the view model receives
   * whichever SavedStateHandle the provider returns at creation time, not one captured when the
   * factory was built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<StringDecoder> decoderProvider;

  public HomegridCollectPinViewModel_Factory(Provider<HomegridApproveBindingUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> decoderProvider) {
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.decoderProvider = decoderProvider;
  }

  @Override
  public HomegridCollectPinViewModel get() {
    return newInstance(useCaseProvider.get(), savedStateHandleProvider.get(), decoderProvider.get());
  }

  public static HomegridCollectPinViewModel_Factory create(
      Provider<HomegridApproveBindingUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> decoderProvider) {
    return new HomegridCollectPinViewModel_Factory(useCaseProvider, savedStateHandleProvider, decoderProvider);
  }

  public static HomegridCollectPinViewModel newInstance(HomegridApproveBindingUseCase useCase,
      SavedStateHandle savedStateHandle, StringDecoder decoder) {
    return new HomegridCollectPinViewModel(useCase, savedStateHandle, decoder);
  }
}
