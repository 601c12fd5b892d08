/*
 * Sets the injected fields of an existing AutomaticDeviceYearlyGraphFragment from three Providers
 * kept since construction. injectMembers passes the Android injector to the setter in
 * DaggerFragment_MembersInjector and the converter factory to the setter in
 * BaseConsumptionGraphFragment_MembersInjector. The view model factory goes to this class's own
 * injectViewModelFactory. Only the view model factory field is written in this class, while the
 * other two go through setters owned by other injectors.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.yearly;

import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.automaticdevice.stats.base.BaseConsumptionGraphFragment_MembersInjector;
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
public final class AutomaticDeviceYearlyGraphFragment_MembersInjector implements MembersInjector<AutomaticDeviceYearlyGraphFragment> {
  // Queried once per injectMembers call and never at construction.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<InstallationConverterFactory> converterFactoryProvider;

  // Feeds injectViewModelFactory, and the factory's type argument ties it to
  // AutomaticDeviceYearlyGraphViewModel.
  public final Provider<ViewModelFactory<AutomaticDeviceYearlyGraphViewModel>> viewModelFactoryProvider;

  public AutomaticDeviceYearlyGraphFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InstallationConverterFactory> converterFactoryProvider,
      Provider<ViewModelFactory<AutomaticDeviceYearlyGraphViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Only wraps the Providers, so building the injector fetches no values.
  public static MembersInjector<AutomaticDeviceYearlyGraphFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InstallationConverterFactory> converterFactoryProvider,
      Provider<ViewModelFactory<AutomaticDeviceYearlyGraphViewModel>> viewModelFactoryProvider) {
    return new AutomaticDeviceYearlyGraphFragment_MembersInjector(androidInjectorProvider, converterFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AutomaticDeviceYearlyGraphFragment instance) {
    // Fields are set one after another as each Provider answers. If a Provider throws, the fields
    // set before it stay written and the rest stay as they were.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseConsumptionGraphFragment_MembersInjector.injectConverterFactory(instance, converterFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Injects the viewModelFactory into the {@link com.norriria.watts.feature.dashboard.automaticdevice.stats.yearly.AutomaticDeviceYearlyGraphFragment} instance.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.stats.yearly.AutomaticDeviceYearlyGraphFragment.viewModelFactory")
  public static void injectViewModelFactory(AutomaticDeviceYearlyGraphFragment instance,
      ViewModelFactory<AutomaticDeviceYearlyGraphViewModel> viewModelFactory) {
    // No null check is made, so whatever factory is passed, null included, is stored on the
    // fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
