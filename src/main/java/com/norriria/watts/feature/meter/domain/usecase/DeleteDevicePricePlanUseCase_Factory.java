/*
 * Supplies DeleteDevicePricePlanUseCase objects that each wrap a DevicePricePlansRepository. get()
 * resolves the repository provider captured at construction and passes the result to newInstance.
 * Callers holding the factory therefore receive a new use case on every call.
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
public final class DeleteDevicePricePlanUseCase_Factory implements Factory<DeleteDevicePricePlanUseCase> {
  public final Provider<DevicePricePlansRepository> devicePricePlansRepositoryProvider;

  public DeleteDevicePricePlanUseCase_Factory(
      Provider<DevicePricePlansRepository> devicePricePlansRepositoryProvider) {
    this.devicePricePlansRepositoryProvider = devicePricePlansRepositoryProvider;
  }

  @Override
  public DeleteDevicePricePlanUseCase get() {
    // The repository is obtained only when a use case is requested, never in the constructor.
    return newInstance(devicePricePlansRepositoryProvider.get());
  }

  public static DeleteDevicePricePlanUseCase_Factory create(
      Provider<DevicePricePlansRepository> devicePricePlansRepositoryProvider) {
    return new DeleteDevicePricePlanUseCase_Factory(devicePricePlansRepositoryProvider);
  }

  /**
   * Usable without a provider: pass in a repository and get a use case directly.
   */
  public static DeleteDevicePricePlanUseCase newInstance(
      DevicePricePlansRepository devicePricePlansRepository) {
    return new DeleteDevicePricePlanUseCase(devicePricePlansRepository);
  }
}
