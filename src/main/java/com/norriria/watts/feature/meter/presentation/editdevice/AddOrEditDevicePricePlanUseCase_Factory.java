/*
 * Creates AddOrEditDevicePricePlanUseCase instances from a DevicePricePlansRepository provider.
 * get() resolves the repository and hands it to newInstance(), which calls the use-case
 * constructor. Each get() therefore returns a new use case holding whatever repository instance
 * the provider returns.
 */
package com.norriria.watts.feature.meter.presentation.editdevice;

import com.norriria.watts.feature.user.domain.DevicePricePlansRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddOrEditDevicePricePlanUseCase_Factory implements Factory<AddOrEditDevicePricePlanUseCase> {
  public final Provider<DevicePricePlansRepository> devicePricePlansRepositoryProvider;

  public AddOrEditDevicePricePlanUseCase_Factory(
      Provider<DevicePricePlansRepository> devicePricePlansRepositoryProvider) {
    this.devicePricePlansRepositoryProvider = devicePricePlansRepositoryProvider;
  }

  @Override
  public AddOrEditDevicePricePlanUseCase get() {
    // Nothing is cached: two get() calls give two use cases, each holding the repository the
    // provider returned at that moment.
    return newInstance(devicePricePlansRepositoryProvider.get());
  }

  public static AddOrEditDevicePricePlanUseCase_Factory create(
      Provider<DevicePricePlansRepository> devicePricePlansRepositoryProvider) {
    return new AddOrEditDevicePricePlanUseCase_Factory(devicePricePlansRepositoryProvider);
  }

  public static AddOrEditDevicePricePlanUseCase newInstance(
      DevicePricePlansRepository devicePricePlansRepository) {
    return new AddOrEditDevicePricePlanUseCase(devicePricePlansRepository);
  }
}
