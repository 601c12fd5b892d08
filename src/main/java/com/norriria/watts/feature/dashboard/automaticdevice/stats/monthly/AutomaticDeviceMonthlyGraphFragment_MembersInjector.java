/*
 * Fills the injectable fields of an already-constructed AutomaticDeviceMonthlyGraphFragment from
 * three Dagger providers. The providers are stored at construction, usually through create. Each
 * call to injectMembers asks every provider once and passes the results to setters in this order:
 * the Android injector declared by DaggerFragment, the converter factory declared by
 * BaseConsumptionGraphFragment, then the fragment's own view model factory. Nothing is cached
 * between calls, so injecting twice pulls fresh values from any unscoped provider.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.monthly;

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
public final class AutomaticDeviceMonthlyGraphFragment_MembersInjector implements MembersInjector<AutomaticDeviceMonthlyGraphFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<InstallationConverterFactory> converterFactoryProvider;

  public final Provider<ViewModelFactory<AutomaticDeviceMonthlyGraphViewModel>> viewModelFactoryProvider;

  public AutomaticDeviceMonthlyGraphFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InstallationConverterFactory> converterFactoryProvider,
      Provider<ViewModelFactory<AutomaticDeviceMonthlyGraphViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AutomaticDeviceMonthlyGraphFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InstallationConverterFactory> converterFactoryProvider,
      Provider<ViewModelFactory<AutomaticDeviceMonthlyGraphViewModel>> viewModelFactoryProvider) {
    return new AutomaticDeviceMonthlyGraphFragment_MembersInjector(androidInjectorProvider, converterFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AutomaticDeviceMonthlyGraphFragment instance) {
    // Superclass fields are set first, so the inherited Android injector and converter factory are
    // already present by the time viewModelFactory is assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseConsumptionGraphFragment_MembersInjector.injectConverterFactory(instance, converterFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is assigned directly rather than through a setter, so viewModelFactory on the
   * fragment must stay visible to this class for this line to compile. The annotation string names
   * that exact field.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.stats.monthly.AutomaticDeviceMonthlyGraphFragment.viewModelFactory")
  public static void injectViewModelFactory(AutomaticDeviceMonthlyGraphFragment instance,
      ViewModelFactory<AutomaticDeviceMonthlyGraphViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
