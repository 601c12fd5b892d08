/*
 * Assembles ObserveDevicePricePlansUseCase objects from four providers: device configurations,
 * devices, consumption and a logger. The providers are stored once, by the constructor or by
 * create. get() resolves all four and passes them to newInstance, which calls the use case
 * constructor and returns a new instance each time. The dependencies come from several packages
 * (location, user, velvonex device settings and the common logger), and this factory only brings
 * them together.
 */
package com.norriria.watts.feature.meter.domain.usecase;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.location.domain.ConsumptionRepository;
import com.norriria.watts.feature.user.domain.DevicesRepository;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.DeviceConfigurationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveDevicePricePlansUseCase_Factory implements Factory<ObserveDevicePricePlansUseCase> {
  /**
   * This is the DeviceConfigurationsRepository from the velvonex price-plan domain, and
   * newInstance names its parameter priceplanRepository.
   */
  public final Provider<DeviceConfigurationsRepository> deviceConfigurationsRepositoryProvider;

  public final Provider<DevicesRepository> devicesRepositoryProvider;

  public final Provider<ConsumptionRepository> consumptionRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public ObserveDevicePricePlansUseCase_Factory(
      Provider<DeviceConfigurationsRepository> deviceConfigurationsRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ConsumptionRepository> consumptionRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.deviceConfigurationsRepositoryProvider = deviceConfigurationsRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.consumptionRepositoryProvider = consumptionRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ObserveDevicePricePlansUseCase get() {
    // The providers are queried in declared order: configurations, devices, consumption, logger. A
    // failure in one leaves the later ones unqueried.
    return newInstance(deviceConfigurationsRepositoryProvider.get(), devicesRepositoryProvider.get(), consumptionRepositoryProvider.get(), loggerProvider.get());
  }

  public static ObserveDevicePricePlansUseCase_Factory create(
      Provider<DeviceConfigurationsRepository> deviceConfigurationsRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ConsumptionRepository> consumptionRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new ObserveDevicePricePlansUseCase_Factory(deviceConfigurationsRepositoryProvider, devicesRepositoryProvider, consumptionRepositoryProvider, loggerProvider);
  }

  /**
   * There are no checks or transformations here: each argument goes to the use case constructor in
   * the order received.
   */
  public static ObserveDevicePricePlansUseCase newInstance(
      DeviceConfigurationsRepository priceplanRepository, DevicesRepository devicesRepository,
      ConsumptionRepository consumptionRepository, Logger logger) {
    return new ObserveDevicePricePlansUseCase(priceplanRepository, devicesRepository, consumptionRepository, logger);
  }
}
