/*
 * Builds AutomaticDeviceProductionYearlyGraphViewModel by fetching an InstallationConverterFactory
 * from a held Provider and passing it to the view model's one-argument constructor.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.yearly;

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
    "rawtypes"
})
public final class AutomaticDeviceProductionYearlyGraphViewModel_Factory implements Factory<AutomaticDeviceProductionYearlyGraphViewModel> {
  public final Provider<InstallationConverterFactory> converterFactoryProvider;

  public AutomaticDeviceProductionYearlyGraphViewModel_Factory(
      Provider<InstallationConverterFactory> converterFactoryProvider) {
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public AutomaticDeviceProductionYearlyGraphViewModel get() {
    // get defers to newInstance, so both routes build the view model the same way. The Provider is
    // asked again on every get call, and each call returns a newly constructed view model.
    return newInstance(converterFactoryProvider.get());
  }

  // create only stores the Provider, and no converter factory is fetched until get runs.
  public static AutomaticDeviceProductionYearlyGraphViewModel_Factory create(
      Provider<InstallationConverterFactory> converterFactoryProvider) {
    return new AutomaticDeviceProductionYearlyGraphViewModel_Factory(converterFactoryProvider);
  }

  // Takes a converter factory that is already in hand, so a caller can build the view model
  // without any Provider.
  public static AutomaticDeviceProductionYearlyGraphViewModel newInstance(
      InstallationConverterFactory converterFactory) {
    return new AutomaticDeviceProductionYearlyGraphViewModel(converterFactory);
  }
}
