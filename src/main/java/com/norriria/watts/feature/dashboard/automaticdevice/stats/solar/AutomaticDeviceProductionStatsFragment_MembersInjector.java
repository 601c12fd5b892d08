/*
 * Injects an existing AutomaticDeviceProductionStatsFragment with its Android injector and its
 * view model factory. injectMembers fetches one value from each of the two stored providers. It
 * sets the DaggerFragment field before the fragment's own viewModelFactory. Unlike the graph
 * fragment injectors, this one has no converter factory step, so it never touches
 * BaseConsumptionGraphFragment's fields.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar;

import com.norriria.watts.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AutomaticDeviceProductionStatsFragment_MembersInjector implements MembersInjector<AutomaticDeviceProductionStatsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<AutomaticDeviceProductionStatsViewModel>> viewModelFactoryProvider;

  public AutomaticDeviceProductionStatsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<AutomaticDeviceProductionStatsViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AutomaticDeviceProductionStatsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<AutomaticDeviceProductionStatsViewModel>> viewModelFactoryProvider) {
    return new AutomaticDeviceProductionStatsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AutomaticDeviceProductionStatsFragment instance) {
    // The DaggerFragment field is set before the subclass field, keeping the same
    // superclass-to-subclass order as the graph fragment injectors.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Because the field is assigned directly, viewModelFactory on the fragment must remain
   * accessible from this class. The annotation string names that field.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.AutomaticDeviceProductionStatsFragment.viewModelFactory")
  public static void injectViewModelFactory(AutomaticDeviceProductionStatsFragment instance,
      ViewModelFactory<AutomaticDeviceProductionStatsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
