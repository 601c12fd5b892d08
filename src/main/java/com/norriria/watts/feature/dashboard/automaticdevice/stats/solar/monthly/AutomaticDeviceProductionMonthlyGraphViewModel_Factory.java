/*
 * Builds AutomaticDeviceProductionMonthlyGraphViewModel instances, each from one
 * InstallationConverterFactory. get asks the stored provider for a converter factory and passes it
 * to newInstance, which always calls the constructor, so repeated get calls give distinct view
 * models. create wraps a provider, and newInstance accepts an already resolved converter factory.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.monthly;

import com.norriria.watts.feature.meter.domain.InstallationConverterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutomaticDeviceProductionMonthlyGraphViewModel_Factory implements Factory<AutomaticDeviceProductionMonthlyGraphViewModel> {
  public final Provider<InstallationConverterFactory> converterFactoryProvider;

  public AutomaticDeviceProductionMonthlyGraphViewModel_Factory(
      Provider<InstallationConverterFactory> converterFactoryProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public AutomaticDeviceProductionMonthlyGraphViewModel get() {
    return newInstance(converterFactoryProvider.get());
  }

  public static AutomaticDeviceProductionMonthlyGraphViewModel_Factory create(
      Provider<InstallationConverterFactory> converterFactoryProvider) {
    return new AutomaticDeviceProductionMonthlyGraphViewModel_Factory(converterFactoryProvider);
  }

  // Takes the dependency directly and never touches a provider, for callers that resolved it
  // already.
  public static AutomaticDeviceProductionMonthlyGraphViewModel newInstance(
      InstallationConverterFactory converterFactory) {
    return new AutomaticDeviceProductionMonthlyGraphViewModel(converterFactory);
  }
}
