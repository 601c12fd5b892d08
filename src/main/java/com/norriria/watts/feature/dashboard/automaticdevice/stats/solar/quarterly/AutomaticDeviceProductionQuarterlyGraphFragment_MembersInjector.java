/*
 * Fills the three injected fields of the quarterly production graph fragment whenever
 * injectMembers runs. The Android injector is assigned first, through the dagger.android support
 * injector, then the converter factory through the base fragment injector's public static setter.
 * The quarterly view model factory is assigned last. Only that final field is written by this
 * class; the first two reuse helpers shared with the daily and monthly injectors, because those
 * fields belong to superclasses.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.quarterly;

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
public final class AutomaticDeviceProductionQuarterlyGraphFragment_MembersInjector implements MembersInjector<AutomaticDeviceProductionQuarterlyGraphFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<InstallationConverterFactory> converterFactoryProvider;

  // Supplies the factory the quarterly fragment later uses to obtain its view model. Its get is
  // only called inside injectMembers.
  public final Provider<ViewModelFactory<AutomaticDeviceProductionQuarterlyGraphViewModel>> viewModelFactoryProvider;

  public AutomaticDeviceProductionQuarterlyGraphFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InstallationConverterFactory> converterFactoryProvider,
      Provider<ViewModelFactory<AutomaticDeviceProductionQuarterlyGraphViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AutomaticDeviceProductionQuarterlyGraphFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InstallationConverterFactory> converterFactoryProvider,
      Provider<ViewModelFactory<AutomaticDeviceProductionQuarterlyGraphViewModel>> viewModelFactoryProvider) {
    return new AutomaticDeviceProductionQuarterlyGraphFragment_MembersInjector(androidInjectorProvider, converterFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AutomaticDeviceProductionQuarterlyGraphFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The converterFactory field belongs to the base fragment in another package. The base
    // injector's public static method assigns it instead of this class writing it directly.
    BaseAutomaticDeviceProductionGraphFragment_MembersInjector.injectConverterFactory(instance, converterFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.quarterly.AutomaticDeviceProductionQuarterlyGraphFragment.viewModelFactory")
  public static void injectViewModelFactory(
      AutomaticDeviceProductionQuarterlyGraphFragment instance,
      ViewModelFactory<AutomaticDeviceProductionQuarterlyGraphViewModel> viewModelFactory) {
    // Writes the field directly with no null check, so viewModelFactory on the quarterly fragment
    // must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
