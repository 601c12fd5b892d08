/*
 * Fills the injectable fields of HomegridOnboardingConnectionWifiFragment through Dagger. The
 * three providers are fixed when the injector is built. injectMembers passes one value from each
 * provider to a setter: the two static helpers of the superclass injectors, then this class's own
 * injectViewModelFactory. The factory is typed for HomegridConnectionWifiViewModel, the same view
 * model type the pairing fragment's injector supplies.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.onboarding;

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
public final class HomegridOnboardingConnectionWifiFragment_MembersInjector implements MembersInjector<HomegridOnboardingConnectionWifiFragment> {
  // Its value goes to DaggerFragment_MembersInjector.injectAndroidInjector, the first write made
  // by injectMembers.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  // Source of the value stored in the fragment's viewModelFactory field, which is the last of the
  // three writes.
  public final Provider<ViewModelFactory<HomegridConnectionWifiViewModel>> viewModelFactoryProvider;

  public HomegridOnboardingConnectionWifiFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<HomegridConnectionWifiViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // The injector is returned as the MembersInjector interface, so callers see only injectMembers.
  // The providers are kept exactly as passed, with no null check.
  public static MembersInjector<HomegridOnboardingConnectionWifiFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<HomegridConnectionWifiViewModel>> viewModelFactoryProvider) {
    return new HomegridOnboardingConnectionWifiFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  // Superclass fields are filled first: the Android injector for DaggerFragment, then the logger
  // of BaseVelvoNexFragment, and the fragment's own factory last. Every call pulls fresh values
  // from the providers.
  @Override
  public void injectMembers(HomegridOnboardingConnectionWifiFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the fragment's viewModelFactory field directly, so that field must be reachable from
  // this package. The annotation records the field's fully qualified name. Because the method is
  // static, a factory can be set on a fragment without building an injector, and a later
  // injectMembers call overwrites it with the provider's value.
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.onboarding.HomegridOnboardingConnectionWifiFragment.viewModelFactory")
  public static void injectViewModelFactory(HomegridOnboardingConnectionWifiFragment instance,
      ViewModelFactory<HomegridConnectionWifiViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
