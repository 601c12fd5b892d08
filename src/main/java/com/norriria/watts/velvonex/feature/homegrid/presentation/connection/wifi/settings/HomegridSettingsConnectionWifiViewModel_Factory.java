/*
 * Creates HomegridSettingsConnectionWifiViewModel objects for Dagger from five providers: three
 * use cases, a SavedStateHandle and a StringDecoder. The providers are stored by the constructor
 * or by create. get() reads all five and passes them to newInstance, which calls the view model
 * constructor with the arguments in the same order as the fields. Compared with the plain WiFi
 * view model factory, it adds the network-status use case, the saved state and the decoder.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetNetworkStatusForDevicesUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridObserveAvailableNetworksUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSetWiFiUseCase;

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
    "rawtypes"
})
public final class HomegridSettingsConnectionWifiViewModel_Factory implements Factory<HomegridSettingsConnectionWifiViewModel> {
  public final Provider<HomegridObserveAvailableNetworksUseCase> observeAvailableNetworksUseCaseProvider;

  public final Provider<HomegridSetWiFiUseCase> setWiFiUseCaseProvider;

  public final Provider<HomegridGetNetworkStatusForDevicesUseCase> getNetworkStatusForDevicesUseCaseProvider;

  // Supplies the SavedStateHandle given to the view model. Because the provider is read on every
  // get(), each new view model receives whatever handle the provider returns at that moment.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<StringDecoder> stringDecoderProvider;

  public HomegridSettingsConnectionWifiViewModel_Factory(
      Provider<HomegridObserveAvailableNetworksUseCase> observeAvailableNetworksUseCaseProvider,
      Provider<HomegridSetWiFiUseCase> setWiFiUseCaseProvider,
      Provider<HomegridGetNetworkStatusForDevicesUseCase> getNetworkStatusForDevicesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    this.observeAvailableNetworksUseCaseProvider = observeAvailableNetworksUseCaseProvider;
    this.setWiFiUseCaseProvider = setWiFiUseCaseProvider;
    this.getNetworkStatusForDevicesUseCaseProvider = getNetworkStatusForDevicesUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stringDecoderProvider = stringDecoderProvider;
  }

  @Override
  public HomegridSettingsConnectionWifiViewModel get() {
    // The argument order here must match newInstance and the view model constructor: observe
    // networks, set WiFi, network status, saved state, decoder. The three use-case types differ,
    // so the compiler would reject a swap among these parameters. A new view model is built on
    // every call.
    return newInstance(observeAvailableNetworksUseCaseProvider.get(), setWiFiUseCaseProvider.get(), getNetworkStatusForDevicesUseCaseProvider.get(), savedStateHandleProvider.get(), stringDecoderProvider.get());
  }

  public static HomegridSettingsConnectionWifiViewModel_Factory create(
      Provider<HomegridObserveAvailableNetworksUseCase> observeAvailableNetworksUseCaseProvider,
      Provider<HomegridSetWiFiUseCase> setWiFiUseCaseProvider,
      Provider<HomegridGetNetworkStatusForDevicesUseCase> getNetworkStatusForDevicesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    return new HomegridSettingsConnectionWifiViewModel_Factory(observeAvailableNetworksUseCaseProvider, setWiFiUseCaseProvider, getNetworkStatusForDevicesUseCaseProvider, savedStateHandleProvider, stringDecoderProvider);
  }

  // Builds the view model directly from the five values, with no providers involved. Arguments are
  // forwarded unchanged and unchecked to the constructor.
  public static HomegridSettingsConnectionWifiViewModel newInstance(
      HomegridObserveAvailableNetworksUseCase observeAvailableNetworksUseCase,
      HomegridSetWiFiUseCase setWiFiUseCase,
      HomegridGetNetworkStatusForDevicesUseCase getNetworkStatusForDevicesUseCase,
      SavedStateHandle savedStateHandle, StringDecoder stringDecoder) {
    return new HomegridSettingsConnectionWifiViewModel(observeAvailableNetworksUseCase, setWiFiUseCase, getNetworkStatusForDevicesUseCase, savedStateHandle, stringDecoder);
  }
}
