/*
 * Supplies GetDevicesUseCase instances for Dagger from a provider of the user-domain
 * DevicesRepository, resolving the provider on each get() call and wrapping the result in a new
 * use case.
 */
package com.norriria.watts.feature.user.domain.usecase;

import com.norriria.watts.feature.user.domain.DevicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDevicesUseCase_Factory implements Factory<GetDevicesUseCase> {
  public final Provider<DevicesRepository> devicesRepositoryProvider;

  public GetDevicesUseCase_Factory(Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public GetDevicesUseCase get() {
    return newInstance(devicesRepositoryProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It resolves nothing, so the repository
   * need not be obtainable until get() is first called.
   */
  public static GetDevicesUseCase_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new GetDevicesUseCase_Factory(devicesRepositoryProvider);
  }

  public static GetDevicesUseCase newInstance(DevicesRepository devicesRepository) {
    return new GetDevicesUseCase(devicesRepository);
  }
}
