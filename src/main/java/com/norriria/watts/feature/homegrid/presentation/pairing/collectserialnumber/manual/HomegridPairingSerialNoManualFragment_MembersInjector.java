/*
 * Sets the injectable fields of a HomegridPairingSerialNoManualFragment from two stored Providers.
 * After create or the constructor stores them, injectMembers fetches the dispatching Android
 * injector and hands it to the DaggerFragment helper. It then fetches the view model factory and
 * assigns it through injectViewModelFactory.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.manual;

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
public final class HomegridPairingSerialNoManualFragment_MembersInjector implements MembersInjector<HomegridPairingSerialNoManualFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Supplies the factory typed to HomegridPairingSerialNoManualViewModel; injectMembers makes a
  // fresh get on it at every call.
  public final Provider<ViewModelFactory<HomegridPairingSerialNoManualViewModel>> viewModelFactoryProvider;

  public HomegridPairingSerialNoManualFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<HomegridPairingSerialNoManualViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomegridPairingSerialNoManualFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<HomegridPairingSerialNoManualViewModel>> viewModelFactoryProvider) {
    return new HomegridPairingSerialNoManualFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomegridPairingSerialNoManualFragment instance) {
    // If this get throws, the next line never runs and viewModelFactory keeps whatever value it
    // had.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so the fragment's viewModelFactory must not be private and must
  // stay in this package; no null check is made.
  @InjectedFieldSignature("com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.manual.HomegridPairingSerialNoManualFragment.viewModelFactory")
  public static void injectViewModelFactory(HomegridPairingSerialNoManualFragment instance,
      ViewModelFactory<HomegridPairingSerialNoManualViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
