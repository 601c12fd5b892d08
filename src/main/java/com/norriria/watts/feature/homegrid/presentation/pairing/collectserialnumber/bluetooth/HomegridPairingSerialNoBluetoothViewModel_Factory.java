/*
 * Builds HomegridPairingSerialNoBluetoothViewModel instances for Dagger from five providers: a
 * device connect use case, a connectivity check use case, a pairing use case, the SavedStateHandle
 * and a StringDecoder. Each get call pulls one value from every provider and passes them through
 * newInstance to the view model constructor, so each get yields a new view model. create and the
 * constructor only store the providers, and no value is fetched until get runs.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.bluetooth;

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
public final class HomegridPairingSerialNoBluetoothViewModel_Factory implements Factory<HomegridPairingSerialNoBluetoothViewModel> {
  // The factory keeps providers rather than their values, so the use cases are resolved at get
  // time rather than when the factory is built.
  public final Provider<HomegridConnectToDeviceUseCase> connectToDeviceUseCaseProvider;

  public final Provider<HomegridCheckConnectivityUseCase> checkConnectivityUseCaseProvider;

  public final Provider<HomegridPairDeviceUseCase> pairDeviceUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<StringDecoder> stringDecoderProvider;

  public HomegridPairingSerialNoBluetoothViewModel_Factory(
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
  public HomegridPairingSerialNoBluetoothViewModel get() {
    // Arguments follow the constructor order, and a provider that throws stops construction before
    // any view model exists. Whether two calls share the same use case objects depends on how
    // those providers are bound, not on this factory.
    return newInstance(connectToDeviceUseCaseProvider.get(), checkConnectivityUseCaseProvider.get(), pairDeviceUseCaseProvider.get(), savedStateHandleProvider.get(), stringDecoderProvider.get());
  }

  public static HomegridPairingSerialNoBluetoothViewModel_Factory create(
      Provider<HomegridConnectToDeviceUseCase> connectToDeviceUseCaseProvider,
      Provider<HomegridCheckConnectivityUseCase> checkConnectivityUseCaseProvider,
      Provider<HomegridPairDeviceUseCase> pairDeviceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    return new HomegridPairingSerialNoBluetoothViewModel_Factory(connectToDeviceUseCaseProvider, checkConnectivityUseCaseProvider, pairDeviceUseCaseProvider, savedStateHandleProvider, stringDecoderProvider);
  }

  // Lets a caller that already holds the values build the view model without providers. The
  // parameter order must match the view model constructor, and because all five types differ, a
  // swap fails to compile rather than miswiring.
  public static HomegridPairingSerialNoBluetoothViewModel newInstance(
      HomegridConnectToDeviceUseCase connectToDeviceUseCase,
      HomegridCheckConnectivityUseCase checkConnectivityUseCase,
      HomegridPairDeviceUseCase pairDeviceUseCase, SavedStateHandle savedStateHandle,
      StringDecoder stringDecoder) {
    return new HomegridPairingSerialNoBluetoothViewModel(connectToDeviceUseCase, checkConnectivityUseCase, pairDeviceUseCase, savedStateHandle, stringDecoder);
  }
}
