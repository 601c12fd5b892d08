/*
 * Fills the injectable fields of a DraleRoBluetoothPairingFragment. Each injectMembers call asks
 * the three providers once. It writes the results in order: the Android injector and the logger
 * through the injectors of the base fragment classes, then the fragment's own viewModelFactory.
 * This injector mirrors the onboarding one member for member. Only the target fragment class and
 * the field path named in the InjectedFieldSignature differ.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.pairing;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Injects DraleRoBluetoothPairingFragment. It takes the same bluetooth view model
 * factory type as the onboarding fragment, so both screens build the same view model class.
 */
@QualifierMetadata
@DaggerGenerated
public final class DraleRoBluetoothPairingFragment_MembersInjector implements MembersInjector<DraleRoBluetoothPairingFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Same provider type as the onboarding injector uses. Whether both fragments receive one shared
   * factory instance or separate ones depends on how the ViewModelFactory binding is scoped.
   */
  public final Provider<ViewModelFactory<DraleRoBluetoothViewModel>> viewModelFactoryProvider;

  public DraleRoBluetoothPairingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<DraleRoBluetoothViewModel>> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DraleRoBluetoothPairingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<DraleRoBluetoothViewModel>> viewModelFactoryProvider) {
    return new DraleRoBluetoothPairingFragment_MembersInjector(dispatchingAndroidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(
      DraleRoBluetoothPairingFragment instance) {
    // Order matters only in that all three writes finish before injectMembers returns. None of the
    // writes reads a field set by another.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The factory is fetched from its provider on every injectMembers call, so injecting the same
    // fragment twice can replace the factory it holds.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.pairing.DraleRoBluetoothPairingFragment.viewModelFactory")
  public static void injectViewModelFactory(
      DraleRoBluetoothPairingFragment instance,
      ViewModelFactory<DraleRoBluetoothViewModel> viewModelFactory) {
    // A plain assignment with no null check. A null from the provider is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
