/*
 * Creates HomegridPairingSerialNoManualViewModel instances from four providers: the connectivity
 * check and pairing use cases, the SavedStateHandle and a StringDecoder. Unlike the Bluetooth and
 * Wi-Fi factories, it takes no device connect use case. get resolves all four providers on each
 * call and forwards them to newInstance, which calls the constructor, so repeated get calls build
 * separate view models.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.manual;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridCheckConnectivityUseCase;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridPairDeviceUseCase;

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
public final class HomegridPairingSerialNoManualViewModel_Factory implements Factory<HomegridPairingSerialNoManualViewModel> {
  // The dependencies are stored as providers, so their values are fetched only when get runs.
  public final Provider<HomegridCheckConnectivityUseCase> checkConnectivityUseCaseProvider;

  public final Provider<HomegridPairDeviceUseCase> pairDeviceUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<StringDecoder> stringDecoderProvider;

  public HomegridPairingSerialNoManualViewModel_Factory(
      Provider<HomegridCheckConnectivityUseCase> checkConnectivityUseCaseProvider,
      Provider<HomegridPairDeviceUseCase> pairDeviceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    this.checkConnectivityUseCaseProvider = checkConnectivityUseCaseProvider;
    this.pairDeviceUseCaseProvider = pairDeviceUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stringDecoderProvider = stringDecoderProvider;
  }

  @Override
  public HomegridPairingSerialNoManualViewModel get() {
    // The providers are read left to right in constructor order. If one throws, the ones after it
    // are never read and no view model is built.
    return newInstance(checkConnectivityUseCaseProvider.get(), pairDeviceUseCaseProvider.get(), savedStateHandleProvider.get(), stringDecoderProvider.get());
  }

  public static HomegridPairingSerialNoManualViewModel_Factory create(
      Provider<HomegridCheckConnectivityUseCase> checkConnectivityUseCaseProvider,
      Provider<HomegridPairDeviceUseCase> pairDeviceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    return new HomegridPairingSerialNoManualViewModel_Factory(checkConnectivityUseCaseProvider, pairDeviceUseCaseProvider, savedStateHandleProvider, stringDecoderProvider);
  }

  // Serves callers that hold ready values. The argument order mirrors the view model constructor,
  // and because the four types are distinct, a reordering is caught at compile time.
  public static HomegridPairingSerialNoManualViewModel newInstance(
      HomegridCheckConnectivityUseCase checkConnectivityUseCase,
      HomegridPairDeviceUseCase pairDeviceUseCase, SavedStateHandle savedStateHandle,
      StringDecoder stringDecoder) {
    return new HomegridPairingSerialNoManualViewModel(checkConnectivityUseCase, pairDeviceUseCase, savedStateHandle, stringDecoder);
  }
}
