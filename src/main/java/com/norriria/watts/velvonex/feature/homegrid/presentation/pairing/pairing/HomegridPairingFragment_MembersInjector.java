/*
 * Sets the injectable fields of HomegridPairingFragment for Dagger, in the same way as the
 * collect-PIN injector but with a factory for HomegridPairingViewModel. Providers are stored at
 * construction and read only in injectMembers, with one get() each per injection. Base-class
 * fields are set through the static helpers of DaggerFragment and the base VelvoNex fragment. The
 * fragment's own viewModelFactory field is assigned by injectViewModelFactory.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;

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
public final class HomegridPairingFragment_MembersInjector implements MembersInjector<HomegridPairingFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  // The factory's type argument is HomegridPairingViewModel; it must agree with the fragment field
  // named in the annotation below.
  public final Provider<ViewModelFactory<HomegridPairingViewModel>> viewModelFactoryProvider;

  public HomegridPairingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<HomegridPairingViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Only stores the providers. The injector keeps no per-fragment state, so one instance can
  // inject many fragments.
  public static MembersInjector<HomegridPairingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<HomegridPairingViewModel>> viewModelFactoryProvider) {
    return new HomegridPairingFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomegridPairingFragment instance) {
    // Fields are set from base class to subclass, so the Android injector and the logger are in
    // place before the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so the field must not be private in the fragment class.
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.HomegridPairingFragment.viewModelFactory")
  public static void injectViewModelFactory(HomegridPairingFragment instance,
      ViewModelFactory<HomegridPairingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
