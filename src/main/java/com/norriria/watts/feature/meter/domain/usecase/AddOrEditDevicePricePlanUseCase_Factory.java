/*
 * Builds AddOrEditDevicePricePlanUseCase objects from a single DevicePricePlansRepository
 * provider. The provider is kept from construction. get() resolves it and hands the repository to
 * newInstance, which calls the use case constructor. Nothing is cached, so each get() returns a
 * new use case.
 */
package com.norriria.watts.feature.meter.domain.usecase;

import com.norriria.watts.feature.user.domain.DevicePricePlansRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
    // The repository is fetched here rather than in the constructor, so the provider is consulted
    // only when a use case is asked for.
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
