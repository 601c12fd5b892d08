/*
 * Builds HomegridPairingWifiSetupViewModel instances for Dagger from the same five dependencies as
 * the Bluetooth serial number factory: the connect, connectivity check and pairing use cases, the
 * SavedStateHandle and a StringDecoder. The constructor and create only keep the providers. get
 * fetches one value from each and passes them through newInstance to the view model constructor,
 * so every get call returns a new view model.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.wifisetup;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridCheckConnectivityUseCase;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridConnectToDeviceUseCase;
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
public final class HomegridPairingWifiSetupViewModel_Factory implements Factory<HomegridPairingWifiSetupViewModel> {
  // Held as a Provider, so the use case is fetched when get runs, not when the factory is built.
  public final Provider<HomegridConnectToDeviceUseCase> connectToDeviceUseCaseProvider;

  public final Provider<HomegridCheckConnectivityUseCase> checkConnectivityUseCaseProvider;

  public final Provider<HomegridPairDeviceUseCase> pairDeviceUseCaseProvider;

  // The handle comes from whichever binding supplies SavedStateHandle in the graph; this factory
  // neither creates nor caches it.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<StringDecoder> stringDecoderProvider;

  public HomegridPairingWifiSetupViewModel_Factory(
      Provider<HomegridConnectToDeviceUseCase> connectToDeviceUseCaseProvider,
      Provider<HomegridCheckConnectivityUseCase> checkConnectivityUseCaseProvider,
      Provider<HomegridPairDeviceUseCase> pairDeviceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    this.connectToDeviceUseCaseProvider = connectToDeviceUseCaseProvider;
    this.checkConnectivityUseCaseProvider = checkConnectivityUseCaseProvider;
    this.pairDeviceUseCaseProvider = pairDeviceUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stringDecoderProvider = stringDecoderProvider;
  }

  @Override
  public HomegridPairingWifiSetupViewModel get() {
    // Reads the providers in constructor order, and a failure in one stops the rest so that no
    // view model is returned. Whether use case objects are shared across calls depends on their
    // bindings.
    return newInstance(connectToDeviceUseCaseProvider.get(), checkConnectivityUseCaseProvider.get(), pairDeviceUseCaseProvider.get(), savedStateHandleProvider.get(), stringDecoderProvider.get());
  }

  public static HomegridPairingWifiSetupViewModel_Factory create(
      Provider<HomegridConnectToDeviceUseCase> connectToDeviceUseCaseProvider,
      Provider<HomegridCheckConnectivityUseCase> checkConnectivityUseCaseProvider,
      Provider<HomegridPairDeviceUseCase> pairDeviceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    return new HomegridPairingWifiSetupViewModel_Factory(connectToDeviceUseCaseProvider, checkConnectivityUseCaseProvider, pairDeviceUseCaseProvider, savedStateHandleProvider, stringDecoderProvider);
  }

  // Builds the view model from ready values without providers. The parameters mirror the
  // constructor, and the five distinct types make a reordering a compile error rather than a
  // silent swap.
  public static HomegridPairingWifiSetupViewModel newInstance(
      HomegridConnectToDeviceUseCase connectToDeviceUseCase,
      HomegridCheckConnectivityUseCase checkConnectivityUseCase,
      HomegridPairDeviceUseCase pairDeviceUseCase, SavedStateHandle savedStateHandle,
      StringDecoder stringDecoder) {
    return new HomegridPairingWifiSetupViewModel(connectToDeviceUseCase, checkConnectivityUseCase, pairDeviceUseCase, savedStateHandle, stringDecoder);
  }
}
