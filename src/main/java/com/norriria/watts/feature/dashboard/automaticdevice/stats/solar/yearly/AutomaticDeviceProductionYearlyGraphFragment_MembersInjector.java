/*
 * Sets the injected fields of an AutomaticDeviceProductionYearlyGraphFragment that already exists,
 * taking each value from one of three Providers kept since construction. injectMembers hands the
 * Android injector to the setter in DaggerFragment_MembersInjector and the converter factory to
 * the setter in BaseAutomaticDeviceProductionGraphFragment_MembersInjector. It then passes the
 * view model factory to this class's own injectViewModelFactory. Only that last field is written
 * here directly, while the other two go through setters that belong to other injectors.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.yearly;

import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.base.BaseAutomaticDeviceProductionGraphFragment_MembersInjector;
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutomaticDeviceProductionYearlyGraphFragment_MembersInjector implements MembersInjector<AutomaticDeviceProductionYearlyGraphFragment> {
  // Source of the Android injector, called once per injectMembers call and never at construction.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<InstallationConverterFactory> converterFactoryProvider;

  // Source of the view model factory that injectViewModelFactory stores on the fragment.
  public final Provider<ViewModelFactory<AutomaticDeviceProductionYearlyGraphViewModel>> viewModelFactoryProvider;

  public AutomaticDeviceProductionYearlyGraphFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InstallationConverterFactory> converterFactoryProvider,
      Provider<ViewModelFactory<AutomaticDeviceProductionYearlyGraphViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Only wraps the three Providers, so nothing is fetched from them until injectMembers runs.
  public static MembersInjector<AutomaticDeviceProductionYearlyGraphFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InstallationConverterFactory> converterFactoryProvider,
      Provider<ViewModelFactory<AutomaticDeviceProductionYearlyGraphViewModel>> viewModelFactoryProvider) {
    return new AutomaticDeviceProductionYearlyGraphFragment_MembersInjector(androidInjectorProvider, converterFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AutomaticDeviceProductionYearlyGraphFragment instance) {
    // Each Provider is asked for its value at the moment its field is set. If a Provider throws,
    // the fields set before it stay written and the later ones are left untouched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseAutomaticDeviceProductionGraphFragment_MembersInjector.injectConverterFactory(instance, converterFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Injects the viewModelFactory into the {@link com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.yearly.AutomaticDeviceProductionYearlyGraphFragment} instance.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.yearly.AutomaticDeviceProductionYearlyGraphFragment.viewModelFactory")
  public static void injectViewModelFactory(AutomaticDeviceProductionYearlyGraphFragment instance,
      ViewModelFactory<AutomaticDeviceProductionYearlyGraphViewModel> viewModelFactory) {
    // Plain field write with no check, so a null factory is stored as given. Because the method is
    // static, it needs no injector instance.
    instance.viewModelFactory = viewModelFactory;
  }
}
