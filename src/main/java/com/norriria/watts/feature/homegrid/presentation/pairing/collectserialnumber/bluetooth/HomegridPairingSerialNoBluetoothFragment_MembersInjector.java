/*
 * Fills the injectable fields of a HomegridPairingSerialNoBluetoothFragment for Dagger, taking
 * each value from a Provider that is stored when the injector is built. A caller builds the
 * injector through create or the constructor, then calls injectMembers once the fragment exists.
 * injectMembers sets the Android injector through the DaggerFragment helper and then sets the view
 * model factory through injectViewModelFactory.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.bluetooth;

import com.norriria.watts.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomegridPairingSerialNoBluetoothFragment_MembersInjector implements MembersInjector<HomegridPairingSerialNoBluetoothFragment> {
  // Yields the dispatching injector that injectMembers hands to the DaggerFragment base; it is
  // read only inside injectMembers.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<HomegridPairingSerialNoBluetoothViewModel>> viewModelFactoryProvider;

  public HomegridPairingSerialNoBluetoothFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<HomegridPairingSerialNoBluetoothViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomegridPairingSerialNoBluetoothFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<HomegridPairingSerialNoBluetoothViewModel>> viewModelFactoryProvider) {
    return new HomegridPairingSerialNoBluetoothFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomegridPairingSerialNoBluetoothFragment instance) {
    // The providers are read in this order on every call, so a provider that throws here leaves
    // viewModelFactory unset and the fragment half injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so viewModelFactory must stay non-private and in this package; the
  // value is stored as given, with no null check.
  @InjectedFieldSignature("com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.bluetooth.HomegridPairingSerialNoBluetoothFragment.viewModelFactory")
  public static void injectViewModelFactory(HomegridPairingSerialNoBluetoothFragment instance,
      ViewModelFactory<HomegridPairingSerialNoBluetoothViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
