/*
 * Builds HomegridConnectionWifiViewModel objects for Dagger from two use-case providers. The
 * constructor, or create, stores the providers. Each get() asks both providers for a value and
 * passes the pair to newInstance, which calls the view model constructor with the
 * networks-observing use case first and the set-WiFi use case second.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi;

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
public final class HomegridConnectionWifiViewModel_Factory implements Factory<HomegridConnectionWifiViewModel> {
  public final Provider<HomegridObserveAvailableNetworksUseCase> observeAvailableNetworksUseCaseProvider;

  public final Provider<HomegridSetWiFiUseCase> setWiFiUseCaseProvider;

  public HomegridConnectionWifiViewModel_Factory(
      Provider<HomegridObserveAvailableNetworksUseCase> observeAvailableNetworksUseCaseProvider,
      Provider<HomegridSetWiFiUseCase> setWiFiUseCaseProvider) {
    this.observeAvailableNetworksUseCaseProvider = observeAvailableNetworksUseCaseProvider;
    this.setWiFiUseCaseProvider = setWiFiUseCaseProvider;
  }

  @Override
  public HomegridConnectionWifiViewModel get() {
    // Providers are read in constructor-argument order, observe before set-WiFi. Nothing is cached
    // here, so each get() call builds a separate view model even when the providers return the
    // same use cases.
    return newInstance(observeAvailableNetworksUseCaseProvider.get(), setWiFiUseCaseProvider.get());
  }

  public static HomegridConnectionWifiViewModel_Factory create(
      Provider<HomegridObserveAvailableNetworksUseCase> observeAvailableNetworksUseCaseProvider,
      Provider<HomegridSetWiFiUseCase> setWiFiUseCaseProvider) {
    return new HomegridConnectionWifiViewModel_Factory(observeAvailableNetworksUseCaseProvider, setWiFiUseCaseProvider);
  }

  // Builds the view model directly from use cases already in hand, with no providers involved.
  public static HomegridConnectionWifiViewModel newInstance(
      HomegridObserveAvailableNetworksUseCase observeAvailableNetworksUseCase,
      HomegridSetWiFiUseCase setWiFiUseCase) {
    return new HomegridConnectionWifiViewModel(observeAvailableNetworksUseCase, setWiFiUseCase);
  }
}
