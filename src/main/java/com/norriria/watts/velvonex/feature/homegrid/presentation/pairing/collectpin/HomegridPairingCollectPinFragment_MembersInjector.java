/*
 * Sets the injectable fields of HomegridPairingCollectPinFragment for Dagger. The three providers
 * are stored at construction, and only injectMembers reads from them, calling get() on each one
 * per injection. The Android injector and the logger are fields of base fragment classes, so they
 * are written through those classes' own static injector helpers. The factory for
 * HomegridCollectPinViewModel is assigned directly through injectViewModelFactory. Whether two
 * fragments receive the same objects is decided by the provider bindings, not here.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.collectpin;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.collectpin.HomegridCollectPinViewModel;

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
public final class HomegridPairingCollectPinFragment_MembersInjector implements MembersInjector<HomegridPairingCollectPinFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  // Supplies the factory the fragment uses to obtain its HomegridCollectPinViewModel; the type
  // argument must match the declared type of the fragment field.
  public final Provider<ViewModelFactory<HomegridCollectPinViewModel>> viewModelFactoryProvider;

  public HomegridPairingCollectPinFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<HomegridCollectPinViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Wires the providers the same way as the constructor; nothing is fetched from them until
  // injectMembers runs.
  public static MembersInjector<HomegridPairingCollectPinFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<HomegridCollectPinViewModel>> viewModelFactoryProvider) {
    return new HomegridPairingCollectPinFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomegridPairingCollectPinFragment instance) {
    // Fields are filled from the outermost base class inward: DaggerFragment first, then the base
    // VelvoNex fragment, then this fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Public and static, so the field can be set without an injector instance; the annotation
  // records the full name of the field being written.
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.collectpin.HomegridPairingCollectPinFragment.viewModelFactory")
  public static void injectViewModelFactory(HomegridPairingCollectPinFragment instance,
      ViewModelFactory<HomegridCollectPinViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
