/*
 * Builds HomegridGetNegativePriceManagementUseCase from two dependencies: the homegrid repository
 * and the user feature's DeviceRepository. Both providers are stored together and both are
 * resolved inside each get() call before the use case is constructed.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase;

import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository;
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridGetNegativePriceManagementUseCase_Factory implements Factory<HomegridGetNegativePriceManagementUseCase> {
  /**
   * First dependency; its value becomes the first constructor argument.
   */
  public final Provider<HomegridRepository> repositoryProvider;

  /**
   * Second dependency, taken from the user feature package.
   */
  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public HomegridGetNegativePriceManagementUseCase_Factory(
      Provider<HomegridRepository> repositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public HomegridGetNegativePriceManagementUseCase get() {
    // Java evaluates arguments left to right, so the homegrid repository is resolved before the
    // device repository on every call. The two are then passed in that order to a new use case.
    return newInstance(repositoryProvider.get(), deviceRepositoryProvider.get());
  }

  /**
   * The parameter order here must match the constructor, since it simply forwards both providers.
   */
  public static HomegridGetNegativePriceManagementUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new HomegridGetNegativePriceManagementUseCase_Factory(repositoryProvider, deviceRepositoryProvider);
  }

  /**
   * Direct path that takes both repositories already resolved, in the same order the constructor
   * expects.
   */
  public static HomegridGetNegativePriceManagementUseCase newInstance(
      HomegridRepository homegridRepository, DeviceRepository deviceRepository) {
    return new HomegridGetNegativePriceManagementUseCase(homegridRepository, deviceRepository);
  }
}
