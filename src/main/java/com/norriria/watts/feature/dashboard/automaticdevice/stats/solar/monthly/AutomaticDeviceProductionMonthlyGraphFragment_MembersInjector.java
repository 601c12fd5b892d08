/*
 * Fills the three injected fields of the monthly production graph fragment, in a fixed order on
 * each injectMembers call. The Android injector is set through the dagger.android support
 * injector, and the converter factory through the base fragment injector's public static setter.
 * The monthly view model factory is set last, and it is the only field this class assigns itself.
 * Each provider's get is called once per injection, so the values come from whatever the providers
 * return at that moment.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.monthly;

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
public final class AutomaticDeviceProductionMonthlyGraphFragment_MembersInjector implements MembersInjector<AutomaticDeviceProductionMonthlyGraphFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<InstallationConverterFactory> converterFactoryProvider;

  // Supplies the factory the monthly fragment later uses to obtain its view model. It is read only
  // when injectMembers runs.
  public final Provider<ViewModelFactory<AutomaticDeviceProductionMonthlyGraphViewModel>> viewModelFactoryProvider;

  public AutomaticDeviceProductionMonthlyGraphFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InstallationConverterFactory> converterFactoryProvider,
      Provider<ViewModelFactory<AutomaticDeviceProductionMonthlyGraphViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AutomaticDeviceProductionMonthlyGraphFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InstallationConverterFactory> converterFactoryProvider,
      Provider<ViewModelFactory<AutomaticDeviceProductionMonthlyGraphViewModel>> viewModelFactoryProvider) {
    return new AutomaticDeviceProductionMonthlyGraphFragment_MembersInjector(androidInjectorProvider, converterFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AutomaticDeviceProductionMonthlyGraphFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The converter factory field is declared on the base fragment, so the base injector's public
    // static method writes it. This keeps the superclass assignment in one place for all period
    // fragments.
    BaseAutomaticDeviceProductionGraphFragment_MembersInjector.injectConverterFactory(instance, converterFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.monthly.AutomaticDeviceProductionMonthlyGraphFragment.viewModelFactory")
  public static void injectViewModelFactory(
      AutomaticDeviceProductionMonthlyGraphFragment instance,
      ViewModelFactory<AutomaticDeviceProductionMonthlyGraphViewModel> viewModelFactory) {
    // Direct field assignment with no null check, which requires viewModelFactory on the monthly
    // fragment to be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
