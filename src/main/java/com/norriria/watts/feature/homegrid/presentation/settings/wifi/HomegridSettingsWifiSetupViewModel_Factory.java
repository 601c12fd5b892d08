/*
 * Creates HomegridSettingsWifiSetupViewModel instances from two use-case providers, one for
 * connecting to a device and one for checking connectivity. The constructor or create() only
 * stores the providers. The work happens in get(), which resolves both providers and forwards the
 * results through newInstance() to the view model constructor, building a new view model on every
 * call.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.wifi;

import com.norriria.watts.feature.homegrid.domain.usecase.HomegridCheckConnectivityUseCase;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridConnectToDeviceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridSettingsWifiSetupViewModel_Factory implements Factory<HomegridSettingsWifiSetupViewModel> {
  public final Provider<HomegridConnectToDeviceUseCase> connectToDeviceUseCaseProvider;

  public final Provider<HomegridCheckConnectivityUseCase> checkConnectivityUseCaseProvider;

  public HomegridSettingsWifiSetupViewModel_Factory(
      Provider<HomegridConnectToDeviceUseCase> connectToDeviceUseCaseProvider,
      Provider<HomegridCheckConnectivityUseCase> checkConnectivityUseCaseProvider) {
    this.connectToDeviceUseCaseProvider = connectToDeviceUseCaseProvider;
    this.checkConnectivityUseCaseProvider = checkConnectivityUseCaseProvider;
  }

  @Override
  public HomegridSettingsWifiSetupViewModel get() {
    // Connect-to-device is resolved before the connectivity check because Java evaluates arguments
    // left to right; a failure in the first provider stops the second from being asked.
    return newInstance(connectToDeviceUseCaseProvider.get(), checkConnectivityUseCaseProvider.get());
  }

  public static HomegridSettingsWifiSetupViewModel_Factory create(
      Provider<HomegridConnectToDeviceUseCase> connectToDeviceUseCaseProvider,
      Provider<HomegridCheckConnectivityUseCase> checkConnectivityUseCaseProvider) {
    return new HomegridSettingsWifiSetupViewModel_Factory(connectToDeviceUseCaseProvider, checkConnectivityUseCaseProvider);
  }

  /**
   * Usable without a factory instance; it takes already resolved use cases in the same order as
   * the view model constructor.
   */
  public static HomegridSettingsWifiSetupViewModel newInstance(
      HomegridConnectToDeviceUseCase connectToDeviceUseCase,
      HomegridCheckConnectivityUseCase checkConnectivityUseCase) {
    return new HomegridSettingsWifiSetupViewModel(connectToDeviceUseCase, checkConnectivityUseCase);
  }
}
