/*
 * Supplies the MeasureUnitsConverter for the automatic-device dashboard. Each get call reads an
 * InstallationConverterFactory and a DeviceDomainModel from their providers. It passes both to the
 * module's provideMeasuredUnitsConverter and rejects a null result. Because the device model is an
 * input, a converter can only be built where a DeviceDomainModel can be provided.
 */
package com.norriria.watts.feature.dashboard.automaticdevice;

import com.norriria.watts.feature.measure.domain.MeasureUnitsConverter;
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory;
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AutomaticDeviceDashboardModule_ProvideMeasuredUnitsConverterFactory implements Factory<MeasureUnitsConverter> {
  public final AutomaticDeviceDashboardModule module;

  public final Provider<InstallationConverterFactory> installationConverterFactoryProvider;

  // This provider is read on every get, so no converter is built without first obtaining a device
  // model. If this provider throws, no converter is produced.
  public final Provider<DeviceDomainModel> deviceDomainModelProvider;

  public AutomaticDeviceDashboardModule_ProvideMeasuredUnitsConverterFactory(
      AutomaticDeviceDashboardModule module,
      Provider<InstallationConverterFactory> installationConverterFactoryProvider,
      Provider<DeviceDomainModel> deviceDomainModelProvider) {
    this.module = module;
    this.installationConverterFactoryProvider = installationConverterFactoryProvider;
    this.deviceDomainModelProvider = deviceDomainModelProvider;
  }

  @Override
  public MeasureUnitsConverter get() {
    // The providers are read left to right: the converter factory first, then the device model,
    // matching the parameter order of the module method.
    return provideMeasuredUnitsConverter(module, installationConverterFactoryProvider.get(), deviceDomainModelProvider.get());
  }

  public static AutomaticDeviceDashboardModule_ProvideMeasuredUnitsConverterFactory create(
      AutomaticDeviceDashboardModule module,
      Provider<InstallationConverterFactory> installationConverterFactoryProvider,
      Provider<DeviceDomainModel> deviceDomainModelProvider) {
    return new AutomaticDeviceDashboardModule_ProvideMeasuredUnitsConverterFactory(module, installationConverterFactoryProvider, deviceDomainModelProvider);
  }

  public static MeasureUnitsConverter provideMeasuredUnitsConverter(
      AutomaticDeviceDashboardModule instance,
      InstallationConverterFactory installationConverterFactory,
      DeviceDomainModel deviceDomainModel) {
    // A null converter from the module raises NullPointerException here instead of being handed to
    // whatever requested it.
    return Preconditions.checkNotNullFromProvides(instance.provideMeasuredUnitsConverter(installationConverterFactory, deviceDomainModel));
  }
}
