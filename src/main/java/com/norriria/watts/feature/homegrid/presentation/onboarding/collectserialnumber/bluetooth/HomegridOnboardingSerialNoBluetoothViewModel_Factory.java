/*
 * Builds the Bluetooth serial-number onboarding view model from three use cases for connecting to
 * a device, checking connectivity and starting a binding. Unlike the other view model factories in
 * this document, it takes no saved state handle or string decoder, so this view model receives no
 * navigation arguments through its constructor. get resolves the providers in constructor order
 * and passes the values to newInstance. create builds a new factory from providers, and each get
 * returns a new view model.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.bluetooth;

import com.norriria.watts.feature.homegrid.domain.usecase.HomegridCheckConnectivityUseCase;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridConnectToDeviceUseCase;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase;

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
public final class HomegridOnboardingSerialNoBluetoothViewModel_Factory implements Factory<HomegridOnboardingSerialNoBluetoothViewModel> {
  // Providers are held rather than values so each get call obtains dependencies at view model
  // creation time.
  public final Provider<HomegridConnectToDeviceUseCase> connectToDeviceUseCaseProvider;

  public final Provider<HomegridCheckConnectivityUseCase> checkConnectivityUseCaseProvider;

  public final Provider<HomegridInitiateBindingUseCase> initiateBindingUseCaseProvider;

  public HomegridOnboardingSerialNoBluetoothViewModel_Factory(
      Provider<HomegridConnectToDeviceUseCase> connectToDeviceUseCaseProvider,
      Provider<HomegridCheckConnectivityUseCase> checkConnectivityUseCaseProvider,
      Provider<HomegridInitiateBindingUseCase> initiateBindingUseCaseProvider) {
    this.connectToDeviceUseCaseProvider = connectToDeviceUseCaseProvider;
    this.checkConnectivityUseCaseProvider = checkConnectivityUseCaseProvider;
    this.initiateBindingUseCaseProvider = initiateBindingUseCaseProvider;
  }

  @Override
  public HomegridOnboardingSerialNoBluetoothViewModel get() {
    // Providers are asked in the order connect, connectivity, binding; if one throws, the later
    // providers are not asked and no view model is created.
    return newInstance(connectToDeviceUseCaseProvider.get(), checkConnectivityUseCaseProvider.get(), initiateBindingUseCaseProvider.get());
  }

  public static HomegridOnboardingSerialNoBluetoothViewModel_Factory create(
      Provider<HomegridConnectToDeviceUseCase> connectToDeviceUseCaseProvider,
      Provider<HomegridCheckConnectivityUseCase> checkConnectivityUseCaseProvider,
      Provider<HomegridInitiateBindingUseCase> initiateBindingUseCaseProvider) {
    return new HomegridOnboardingSerialNoBluetoothViewModel_Factory(connectToDeviceUseCaseProvider, checkConnectivityUseCaseProvider, initiateBindingUseCaseProvider);
  }

  // Must match the view model constructor's parameter order; changing that constructor requires
  // updating this call and get together.
  public static HomegridOnboardingSerialNoBluetoothViewModel newInstance(
      HomegridConnectToDeviceUseCase connectToDeviceUseCase,
      HomegridCheckConnectivityUseCase checkConnectivityUseCase,
      HomegridInitiateBindingUseCase initiateBindingUseCase) {
    return new HomegridOnboardingSerialNoBluetoothViewModel(connectToDeviceUseCase, checkConnectivityUseCase, initiateBindingUseCase);
  }
}
