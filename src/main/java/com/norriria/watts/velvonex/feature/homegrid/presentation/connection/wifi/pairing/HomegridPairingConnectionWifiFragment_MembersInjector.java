/*
 * Injects HomegridPairingConnectionWifiFragment with Dagger, following the same pattern as the
 * onboarding fragment's injector. It holds three providers supplied at construction. On each
 * injectMembers call, it passes one value from each to a field setter: two of the setters belong
 * to superclass injectors and one is the local injectViewModelFactory. The fragment therefore ends
 * up with an Android injector, a Logger and a factory for HomegridConnectionWifiViewModel.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.pairing;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomegridPairingConnectionWifiFragment_MembersInjector implements MembersInjector<HomegridPairingConnectionWifiFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  // Yields the ViewModelFactory for HomegridConnectionWifiViewModel, the same type requested by
  // the onboarding injector, so both fragments draw on one kind of factory.
  public final Provider<ViewModelFactory<HomegridConnectionWifiViewModel>> viewModelFactoryProvider;

  public HomegridPairingConnectionWifiFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<HomegridConnectionWifiViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Wraps the three providers without validating them. A null provider only shows up later, when
  // injectMembers calls get() on it.
  public static MembersInjector<HomegridPairingConnectionWifiFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<HomegridConnectionWifiViewModel>> viewModelFactoryProvider) {
    return new HomegridPairingConnectionWifiFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  // Order goes from base class to subclass: the DaggerFragment injector, then the
  // BaseVelvoNexFragment logger, then this fragment's factory. Each call reads every provider
  // again.
  @Override
  public void injectMembers(HomegridPairingConnectionWifiFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Sets the fragment's viewModelFactory field by direct assignment, which requires the field to
  // be visible from this package. The annotation names that field in full. As a static method, it
  // can run on its own, and a following injectMembers call replaces whatever value it stored.
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.pairing.HomegridPairingConnectionWifiFragment.viewModelFactory")
  public static void injectViewModelFactory(HomegridPairingConnectionWifiFragment instance,
      ViewModelFactory<HomegridConnectionWifiViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
