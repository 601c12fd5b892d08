/*
 * Builds Migration1DevicePricePlans objects for Dagger from providers of the devices, device price
 * plan and consumption repositories. get() resolves all three providers and routes through the
 * static newInstance, so the constructor call lives in one place, while create is a static
 * alternative to the constructor. The only state is the three final provider fields, set once at
 * construction.
 */
package com.norriria.watts.core.datamigration;

import com.norriria.watts.feature.location.domain.ConsumptionRepository;
import com.norriria.watts.feature.location.domain.DevicesRepository;
import com.norriria.watts.feature.user.domain.DevicePricePlansRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so every get() builds a new migration object rather than reusing an
 * earlier one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Migration1DevicePricePlans_Factory implements Factory<Migration1DevicePricePlans> {
  public final Provider<DevicesRepository> devicesRepositoryProvider;

  public final Provider<DevicePricePlansRepository> devicePricePlansRepositoryProvider;

  public final Provider<ConsumptionRepository> consumptionRepositoryProvider;

  public Migration1DevicePricePlans_Factory(Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<DevicePricePlansRepository> devicePricePlansRepositoryProvider,
      Provider<ConsumptionRepository> consumptionRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.devicePricePlansRepositoryProvider = devicePricePlansRepositoryProvider;
    this.consumptionRepositoryProvider = consumptionRepositoryProvider;
  }

  @Override
  public Migration1DevicePricePlans get() {
    return newInstance(devicesRepositoryProvider.get(), devicePricePlansRepositoryProvider.get(), consumptionRepositoryProvider.get());
  }

  public static Migration1DevicePricePlans_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<DevicePricePlansRepository> devicePricePlansRepositoryProvider,
      Provider<ConsumptionRepository> consumptionRepositoryProvider) {
    return new Migration1DevicePricePlans_Factory(devicesRepositoryProvider, devicePricePlansRepositoryProvider, consumptionRepositoryProvider);
  }

  /**
   * This is static so callers that already hold the three repositories can build the migration
   * without wrapping them in providers. The argument order must match the constructor it calls.
   */
  public static Migration1DevicePricePlans newInstance(DevicesRepository devicesRepository,
      DevicePricePlansRepository devicePricePlansRepository,
      ConsumptionRepository consumptionRepository) {
    return new Migration1DevicePricePlans(devicesRepository, devicePricePlansRepository, consumptionRepository);
  }
}
