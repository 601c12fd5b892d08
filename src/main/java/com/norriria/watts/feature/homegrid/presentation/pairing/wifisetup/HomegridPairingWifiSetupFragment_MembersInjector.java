/*
 * Injects three fields into a HomegridPairingWifiSetupFragment: the dispatching Android injector,
 * the view model factory and a Logger. injectMembers reads each stored provider in turn and hands
 * the value to a static setter. The first setter comes from the DaggerFragment helper and the
 * other two are defined here, so either of these two can also be called alone to set a single
 * field.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.wifisetup;

import com.norriria.watts.common.logger.Logger;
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
public final class HomegridPairingWifiSetupFragment_MembersInjector implements MembersInjector<HomegridPairingWifiSetupFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<HomegridPairingWifiSetupViewModel>> viewModelFactoryProvider;

  // This is the one dependency beyond what the other pairing fragments take; it is read only
  // inside injectMembers.
  public final Provider<Logger> loggerProvider;

  public HomegridPairingWifiSetupFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<HomegridPairingWifiSetupViewModel>> viewModelFactoryProvider,
      Provider<Logger> loggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<HomegridPairingWifiSetupFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<HomegridPairingWifiSetupViewModel>> viewModelFactoryProvider,
      Provider<Logger> loggerProvider) {
    return new HomegridPairingWifiSetupFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggerProvider);
  }

  @Override
  public void injectMembers(HomegridPairingWifiSetupFragment instance) {
    // The order is Android injector, then view model factory, then logger; a throw from an earlier
    // provider leaves the later fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  // These are plain field writes with no null check, and the fragment fields must stay non-private
  // and in this package for the assignments to compile.
  @InjectedFieldSignature("com.norriria.watts.feature.homegrid.presentation.pairing.wifisetup.HomegridPairingWifiSetupFragment.viewModelFactory")
  public static void injectViewModelFactory(HomegridPairingWifiSetupFragment instance,
      ViewModelFactory<HomegridPairingWifiSetupViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Sets the logger field on its own, without touching the other injected fields.
  @InjectedFieldSignature("com.norriria.watts.feature.homegrid.presentation.pairing.wifisetup.HomegridPairingWifiSetupFragment.logger")
  public static void injectLogger(HomegridPairingWifiSetupFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
