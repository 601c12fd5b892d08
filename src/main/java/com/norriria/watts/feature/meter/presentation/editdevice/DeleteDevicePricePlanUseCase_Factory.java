/*
 * Produces DeleteDevicePricePlanUseCase instances. The stored DevicePricePlansRepository provider
 * is resolved on each get(), and the repository is passed to newInstance(), which calls the
 * use-case constructor.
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
public final class DeleteDevicePricePlanUseCase_Factory implements Factory<DeleteDevicePricePlanUseCase> {
  public final Provider<DevicePricePlansRepository> devicePricePlansRepositoryProvider;

  public DeleteDevicePricePlanUseCase_Factory(
      Provider<DevicePricePlansRepository> devicePricePlansRepositoryProvider) {
    this.devicePricePlansRepositoryProvider = devicePricePlansRepositoryProvider;
  }

  @Override
  public DeleteDevicePricePlanUseCase get() {
    // An exception thrown by the repository provider propagates out of get(), and no use case is
    // created.
    return newInstance(devicePricePlansRepositoryProvider.get());
  }

  public static DeleteDevicePricePlanUseCase_Factory create(
      Provider<DevicePricePlansRepository> devicePricePlansRepositoryProvider) {
    return new DeleteDevicePricePlanUseCase_Factory(devicePricePlansRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository already in hand, without going through the
   * provider.
   */
  public static DeleteDevicePricePlanUseCase newInstance(
      DevicePricePlansRepository devicePricePlansRepository) {
    return new DeleteDevicePricePlanUseCase(devicePricePlansRepository);
  }
}
