/*
 * Fills the two injectable members of the Bluetooth serial-number onboarding fragment from
 * providers held since construction. injectMembers sets the dispatching Android injector through
 * the shared fragment injector helper, then writes viewModelFactory through the static
 * injectViewModelFactory. Both providers are consulted on every call, so whether fragments share
 * the same factory depends on the providers' bindings, not on this class.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.bluetooth;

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
public final class HomegridOnboardingSerialNoBluetoothFragment_MembersInjector implements MembersInjector<HomegridOnboardingSerialNoBluetoothFragment> {
  // Provides the injector the fragment base type uses to inject its own children; fetched once per
  // injectMembers call.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<HomegridOnboardingSerialNoBluetoothViewModel>> viewModelFactoryProvider;

  public HomegridOnboardingSerialNoBluetoothFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<HomegridOnboardingSerialNoBluetoothViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomegridOnboardingSerialNoBluetoothFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<HomegridOnboardingSerialNoBluetoothViewModel>> viewModelFactoryProvider) {
    return new HomegridOnboardingSerialNoBluetoothFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomegridOnboardingSerialNoBluetoothFragment instance) {
    // Order matters only in that both fields are set before the fragment may use them;
    // viewModelFactory is still unset until the second line runs.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static so other injection code can set just this field; the annotation records the exact field
  // name, which must stay non-private for the direct assignment below.
  @InjectedFieldSignature("com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.bluetooth.HomegridOnboardingSerialNoBluetoothFragment.viewModelFactory")
  public static void injectViewModelFactory(HomegridOnboardingSerialNoBluetoothFragment instance,
      ViewModelFactory<HomegridOnboardingSerialNoBluetoothViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
