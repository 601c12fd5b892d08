/*
 * Fills the injected members of a WelmeRenSettingsFragment from three providers. injectMembers
 * asks each provider for a value at injection time and passes it on. The Android injector and the
 * logger go through the members injectors of DaggerFragment and BaseVelvoNexFragment. The view
 * model factory is written straight into the fragment's viewModelFactory field.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WelmeRenSettingsFragment_MembersInjector implements MembersInjector<WelmeRenSettingsFragment> {
  // Providers are kept rather than resolved here, so each injectMembers call draws its values at
  // that moment; whether those are new objects depends on how the providers are bound.
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<WelmeRenSettingsViewModel>> viewModelFactoryProvider;

  public WelmeRenSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<WelmeRenSettingsViewModel>> viewModelFactoryProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WelmeRenSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<WelmeRenSettingsViewModel>> viewModelFactoryProvider) {
    return new WelmeRenSettingsFragment_MembersInjector(dispatchingInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WelmeRenSettingsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so viewModelFactory must stay accessible from this package and not
  // become private; the annotation names the field this setter fills.
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.welmeren.settings.WelmeRenSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(WelmeRenSettingsFragment instance,
      ViewModelFactory<WelmeRenSettingsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
