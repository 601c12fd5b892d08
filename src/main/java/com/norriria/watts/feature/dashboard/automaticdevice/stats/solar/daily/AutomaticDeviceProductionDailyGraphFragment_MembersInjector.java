/*
 * Fills the three injected fields of the daily production graph fragment. injectMembers asks each
 * stored provider for a value every time it runs and assigns the values in a fixed order. The
 * Android injector goes in through the dagger.android support injector, then the converter factory
 * through the base fragment injector's public static setter, and last the daily view model
 * factory. The first two steps reuse the helpers written for superclass fields, so this class
 * writes only the field declared on the daily fragment itself.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.daily;

import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.base.BaseAutomaticDeviceProductionGraphFragment_MembersInjector;
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutomaticDeviceProductionDailyGraphFragment_MembersInjector implements MembersInjector<AutomaticDeviceProductionDailyGraphFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<InstallationConverterFactory> converterFactoryProvider;

  // Supplies the factory the fragment later uses to obtain its daily view model. The provider is
  // only consulted when injectMembers runs.
  public final Provider<ViewModelFactory<AutomaticDeviceProductionDailyGraphViewModel>> viewModelFactoryProvider;

  public AutomaticDeviceProductionDailyGraphFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InstallationConverterFactory> converterFactoryProvider,
      Provider<ViewModelFactory<AutomaticDeviceProductionDailyGraphViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AutomaticDeviceProductionDailyGraphFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InstallationConverterFactory> converterFactoryProvider,
      Provider<ViewModelFactory<AutomaticDeviceProductionDailyGraphViewModel>> viewModelFactoryProvider) {
    return new AutomaticDeviceProductionDailyGraphFragment_MembersInjector(androidInjectorProvider, converterFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AutomaticDeviceProductionDailyGraphFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The converterFactory field lives on the base fragment in another package. It is set through
    // that injector's public static method rather than assigned here.
    BaseAutomaticDeviceProductionGraphFragment_MembersInjector.injectConverterFactory(instance, converterFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.daily.AutomaticDeviceProductionDailyGraphFragment.viewModelFactory")
  public static void injectViewModelFactory(AutomaticDeviceProductionDailyGraphFragment instance,
      ViewModelFactory<AutomaticDeviceProductionDailyGraphViewModel> viewModelFactory) {
    // Assigns the field directly with no null check, so viewModelFactory on the daily fragment
    // must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
