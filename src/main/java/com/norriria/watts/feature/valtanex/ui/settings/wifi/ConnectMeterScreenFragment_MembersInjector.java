/*
 * Wires a ConnectMeterScreenFragment with two dependencies, the DaggerFragment Android injector
 * and a ViewModelFactory for SettingsViewModel, the view model class the other settings screens
 * also receive. Both providers are stored as given and consulted each time injectMembers runs;
 * nothing is resolved ahead of that call.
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
public final class ConnectMeterScreenFragment_MembersInjector implements MembersInjector<ConnectMeterScreenFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<SettingsViewModel>> viewModelFactoryProvider;

  public ConnectMeterScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<SettingsViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConnectMeterScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<SettingsViewModel>> viewModelFactoryProvider) {
    return new ConnectMeterScreenFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The inherited DaggerFragment member is set before this subclass's own field, matching Dagger's
   * superclass-first order. The two get calls happen on every call, so repeated injection replaces
   * earlier values.
   */
  @Override
  public void injectMembers(ConnectMeterScreenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.valtanex.ui.settings.wifi.ConnectMeterScreenFragment.viewModelFactory")
  public static void injectViewModelFactory(ConnectMeterScreenFragment instance,
      ViewModelFactory<SettingsViewModel> viewModelFactory) {
    // Assigns the field directly, which only compiles while the fragment keeps viewModelFactory
    // non-private.
    instance.viewModelFactory = viewModelFactory;
  }
}
