/*
 * Builds AutomaticDeviceProductionDailyGraphViewModel instances, each from one
 * InstallationConverterFactory. get pulls a converter factory from the stored provider and hands
 * it to newInstance, which calls the constructor, so every get call yields a new view model. The
 * static create and newInstance serve callers holding a provider or an already resolved converter
 * factory.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.daily;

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
public final class AutomaticDeviceProductionDailyGraphViewModel_Factory implements Factory<AutomaticDeviceProductionDailyGraphViewModel> {
  public final Provider<InstallationConverterFactory> converterFactoryProvider;

  public AutomaticDeviceProductionDailyGraphViewModel_Factory(
      Provider<InstallationConverterFactory> converterFactoryProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public AutomaticDeviceProductionDailyGraphViewModel get() {
    return newInstance(converterFactoryProvider.get());
  }

  public static AutomaticDeviceProductionDailyGraphViewModel_Factory create(
      Provider<InstallationConverterFactory> converterFactoryProvider) {
    return new AutomaticDeviceProductionDailyGraphViewModel_Factory(converterFactoryProvider);
  }

  // Bypasses the provider entirely, for callers that already hold the dependency.
  public static AutomaticDeviceProductionDailyGraphViewModel newInstance(
      InstallationConverterFactory converterFactory) {
    return new AutomaticDeviceProductionDailyGraphViewModel(converterFactory);
  }
}
