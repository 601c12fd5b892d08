/*
 * Creates ObserveDevicePricePlansUseCase instances from four dependencies: the device price plans
 * repository, the devices repository, the consumption repository and a Logger. The constructor or
 * create() only saves the four providers. Each get() resolves all four in field order and passes
 * them to newInstance(), which calls the use-case constructor, so every call yields a new use
 * case.
 */
package com.norriria.watts.feature.meter.presentation.editdevice;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.location.domain.ConsumptionRepository;
import com.norriria.watts.feature.user.domain.DevicePricePlansRepository;
import com.norriria.watts.feature.user.domain.DevicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveDevicePricePlansUseCase_Factory implements Factory<ObserveDevicePricePlansUseCase> {
  public final Provider<DevicePricePlansRepository> devicePricePlansRepositoryProvider;

  public final Provider<DevicesRepository> devicesRepositoryProvider;

  public final Provider<ConsumptionRepository> consumptionRepositoryProvider;

  /**
   * The logger is injected like the repositories, through its own provider, so the use case
   * receives whatever Logger binding the graph supplies.
   */
  public final Provider<Logger> loggerProvider;

  public ObserveDevicePricePlansUseCase_Factory(
      Provider<DevicePricePlansRepository> devicePricePlansRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ConsumptionRepository> consumptionRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.devicePricePlansRepositoryProvider = devicePricePlansRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.consumptionRepositoryProvider = consumptionRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ObserveDevicePricePlansUseCase get() {
    // The four providers are resolved left to right; if one throws, the later ones are not asked
    // and nothing is built.
    return newInstance(devicePricePlansRepositoryProvider.get(), devicesRepositoryProvider.get(), consumptionRepositoryProvider.get(), loggerProvider.get());
  }

  public static ObserveDevicePricePlansUseCase_Factory create(
      Provider<DevicePricePlansRepository> devicePricePlansRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ConsumptionRepository> consumptionRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new ObserveDevicePricePlansUseCase_Factory(devicePricePlansRepositoryProvider, devicesRepositoryProvider, consumptionRepositoryProvider, loggerProvider);
  }

  /**
   * Parameter order (plans repository, devices repository, consumption repository, logger) must
   * follow the use-case constructor; all four types differ, so a mismatch is a compile error.
   */
  public static ObserveDevicePricePlansUseCase newInstance(
      DevicePricePlansRepository devicePricePlansRepository, DevicesRepository devicesRepository,
      ConsumptionRepository consumptionRepository, Logger logger) {
    return new ObserveDevicePricePlansUseCase(devicePricePlansRepository, devicesRepository, consumptionRepository, logger);
  }
}
