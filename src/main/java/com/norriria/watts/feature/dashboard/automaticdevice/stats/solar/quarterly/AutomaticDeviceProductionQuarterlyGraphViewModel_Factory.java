/*
 * Builds AutomaticDeviceProductionQuarterlyGraphViewModel instances, each from a single
 * InstallationConverterFactory. get fetches a converter factory from the stored provider and
 * passes it to newInstance, which always invokes the constructor, so each get call returns a fresh
 * view model. The static create takes a provider, while newInstance takes an already resolved
 * converter factory.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.quarterly;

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
public final class AutomaticDeviceProductionQuarterlyGraphViewModel_Factory implements Factory<AutomaticDeviceProductionQuarterlyGraphViewModel> {
  public final Provider<InstallationConverterFactory> converterFactoryProvider;

  public AutomaticDeviceProductionQuarterlyGraphViewModel_Factory(
      Provider<InstallationConverterFactory> converterFactoryProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public AutomaticDeviceProductionQuarterlyGraphViewModel get() {
    return newInstance(converterFactoryProvider.get());
  }

  public static AutomaticDeviceProductionQuarterlyGraphViewModel_Factory create(
      Provider<InstallationConverterFactory> converterFactoryProvider) {
    return new AutomaticDeviceProductionQuarterlyGraphViewModel_Factory(converterFactoryProvider);
  }

  // Skips the provider and constructs straight from the supplied dependency, for callers that
  // already hold one.
  public static AutomaticDeviceProductionQuarterlyGraphViewModel newInstance(
      InstallationConverterFactory converterFactory) {
    return new AutomaticDeviceProductionQuarterlyGraphViewModel(converterFactory);
  }
}
