/*
 * Fills a WifiSettingsPasswordScreenFragment with the DaggerFragment Android injector and a
 * ViewModelFactory for SettingsViewModel, the same view model class as the other settings screens.
 * Each injectMembers call reads both stored providers and assigns the results. The static
 * injectViewModelFactory performs only the second of those two writes, so on its own it leaves the
 * inherited injector field unset.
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
public final class WifiSettingsPasswordScreenFragment_MembersInjector implements MembersInjector<WifiSettingsPasswordScreenFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<SettingsViewModel>> viewModelFactoryProvider;

  public WifiSettingsPasswordScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<SettingsViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WifiSettingsPasswordScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<SettingsViewModel>> viewModelFactoryProvider) {
    return new WifiSettingsPasswordScreenFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The injector is assigned before the factory, following superclass-first injection. If the
   * factory provider throws, the fragment is left with only the injector set.
   */
  @Override
  public void injectMembers(WifiSettingsPasswordScreenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation holds the fully qualified name of the target field, and it has to match the
   * field in WifiSettingsPasswordScreenFragment.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiSettingsPasswordScreenFragment.viewModelFactory")
  public static void injectViewModelFactory(WifiSettingsPasswordScreenFragment instance,
      ViewModelFactory<SettingsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
