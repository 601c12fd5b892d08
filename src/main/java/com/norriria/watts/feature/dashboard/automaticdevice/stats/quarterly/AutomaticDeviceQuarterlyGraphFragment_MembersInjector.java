/*
 * Populates the injectable fields of an existing AutomaticDeviceQuarterlyGraphFragment, mirroring
 * the monthly graph injector but with the quarterly view model type. Three providers are kept from
 * construction. injectMembers calls get on each one exactly once and writes the Android injector,
 * then the inherited converter factory, then the quarterly view model factory. The setters for the
 * first two live on the superclasses' injectors, so a field renamed or moved in DaggerFragment or
 * BaseConsumptionGraphFragment is handled there, not here.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly;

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
public final class AutomaticDeviceQuarterlyGraphFragment_MembersInjector implements MembersInjector<AutomaticDeviceQuarterlyGraphFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<InstallationConverterFactory> converterFactoryProvider;

  /**
   * Typed to the quarterly view model, so a provider for the monthly view model factory cannot be
   * passed in by mistake.
   */
  public final Provider<ViewModelFactory<AutomaticDeviceQuarterlyGraphViewModel>> viewModelFactoryProvider;

  public AutomaticDeviceQuarterlyGraphFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InstallationConverterFactory> converterFactoryProvider,
      Provider<ViewModelFactory<AutomaticDeviceQuarterlyGraphViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AutomaticDeviceQuarterlyGraphFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InstallationConverterFactory> converterFactoryProvider,
      Provider<ViewModelFactory<AutomaticDeviceQuarterlyGraphViewModel>> viewModelFactoryProvider) {
    return new AutomaticDeviceQuarterlyGraphFragment_MembersInjector(androidInjectorProvider, converterFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AutomaticDeviceQuarterlyGraphFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseConsumptionGraphFragment_MembersInjector.injectConverterFactory(instance, converterFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes straight into the fragment's viewModelFactory field, so that field cannot be private.
   * The annotation string records the exact field the assignment is tied to.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly.AutomaticDeviceQuarterlyGraphFragment.viewModelFactory")
  public static void injectViewModelFactory(AutomaticDeviceQuarterlyGraphFragment instance,
      ViewModelFactory<AutomaticDeviceQuarterlyGraphViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
