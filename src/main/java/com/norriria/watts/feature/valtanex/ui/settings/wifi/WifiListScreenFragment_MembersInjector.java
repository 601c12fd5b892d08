/*
 * Injects a WifiListScreenFragment in two steps: first the Android injector field inherited from
 * DaggerFragment, then its own viewModelFactory field, typed for SettingsViewModel. The providers
 * passed to the constructor or create are held unchanged, and injectMembers resolves them afresh
 * for each fragment it handles.
 */
package com.norriria.watts.feature.valtanex.ui.settings.wifi;

import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WifiListScreenFragment_MembersInjector implements MembersInjector<WifiListScreenFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<SettingsViewModel>> viewModelFactoryProvider;

  public WifiListScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<SettingsViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WifiListScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<SettingsViewModel>> viewModelFactoryProvider) {
    return new WifiListScreenFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The order is fixed as superclass before subclass. A NullPointerException here means one of the
   * stored providers was null, because neither the constructor nor create rejects null.
   */
  @Override
  public void injectMembers(WifiListScreenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiListScreenFragment.viewModelFactory")
  public static void injectViewModelFactory(WifiListScreenFragment instance,
      ViewModelFactory<SettingsViewModel> viewModelFactory) {
    // The fragment must expose viewModelFactory at least to its package, since this class writes
    // it directly rather than through a setter.
    instance.viewModelFactory = viewModelFactory;
  }
}
