/*
 * Fills the four injectable fields of a ValtaNexSetupWifiSetupFragment from stored providers.
 * injectMembers takes one value from each provider and passes it on in a fixed order. The android
 * injector and logger go through the base-class injectors, and the two view model factories are
 * set by the static methods here. Unlike the other setup screens, the screen factory builds
 * ValtaNexWifiSetupViewModel from the separate wifisetup package, and it lands in a field named
 * wifiSetupViewModelFactory rather than viewModelFactory. Nothing is fetched until injectMembers
 * runs.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.wifisetup;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel;
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ValtaNexSetupWifiSetupFragment_MembersInjector implements MembersInjector<ValtaNexSetupWifiSetupFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactoryProvider;

  /**
   * Supplies the factory for ValtaNexWifiSetupViewModel, which is imported from the wifisetup
   * package rather than this setup package. The shared ValtaNexSetupViewModel comes from the
   * provider above.
   */
  public final Provider<ViewModelFactory<ValtaNexWifiSetupViewModel>> wifiSetupViewModelFactoryProvider;

  /**
   * Keeps the providers without checking them. A null provider shows up only when injectMembers
   * calls get on it.
   */
  public ValtaNexSetupWifiSetupFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactoryProvider,
      Provider<ViewModelFactory<ValtaNexWifiSetupViewModel>> wifiSetupViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.sharedViewModelFactoryProvider = sharedViewModelFactoryProvider;
    this.wifiSetupViewModelFactoryProvider = wifiSetupViewModelFactoryProvider;
  }

  public static MembersInjector<ValtaNexSetupWifiSetupFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactoryProvider,
      Provider<ViewModelFactory<ValtaNexWifiSetupViewModel>> wifiSetupViewModelFactoryProvider) {
    return new ValtaNexSetupWifiSetupFragment_MembersInjector(androidInjectorProvider, loggerProvider, sharedViewModelFactoryProvider, wifiSetupViewModelFactoryProvider);
  }

  /**
   * Base-class fields come first, then the shared factory, then the wifi setup factory. Each
   * provider's get runs once per call, so a second injection refetches every value and overwrites
   * the four fields.
   */
  @Override
  public void injectMembers(ValtaNexSetupWifiSetupFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectSharedViewModelFactory(instance, sharedViewModelFactoryProvider.get());
    injectWifiSetupViewModelFactory(instance, wifiSetupViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.valtanex.ui.setup.wifisetup.ValtaNexSetupWifiSetupFragment.sharedViewModelFactory")
  public static void injectSharedViewModelFactory(ValtaNexSetupWifiSetupFragment instance,
      ViewModelFactory<ValtaNexSetupViewModel> sharedViewModelFactory) {
    instance.sharedViewModelFactory = sharedViewModelFactory;
  }

  /**
   * Sets the wifiSetupViewModelFactory field directly, so that field must stay reachable from this
   * package. Renaming the field means changing this setter and its annotation together.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.valtanex.ui.setup.wifisetup.ValtaNexSetupWifiSetupFragment.wifiSetupViewModelFactory")
  public static void injectWifiSetupViewModelFactory(ValtaNexSetupWifiSetupFragment instance,
      ViewModelFactory<ValtaNexWifiSetupViewModel> wifiSetupViewModelFactory) {
    instance.wifiSetupViewModelFactory = wifiSetupViewModelFactory;
  }
}
