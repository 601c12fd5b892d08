/*
 * Supplies ObserveDeviceUseCase instances for Dagger from two providers: one for the user-domain
 * DevicesRepository and one for the common Logger. get() resolves both on each call and passes
 * them in constructor order to newInstance. create and the constructor only store the providers.
 */
package com.norriria.watts.feature.user.domain.usecase;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.user.domain.DevicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveDeviceUseCase_Factory implements Factory<ObserveDeviceUseCase> {
  public final Provider<DevicesRepository> devicesRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public ObserveDeviceUseCase_Factory(Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ObserveDeviceUseCase get() {
    // Arguments are evaluated left to right, so the repository provider is asked first. If it
    // throws, the logger provider is never called.
    return newInstance(devicesRepositoryProvider.get(), loggerProvider.get());
  }

  public static ObserveDeviceUseCase_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider, Provider<Logger> loggerProvider) {
    return new ObserveDeviceUseCase_Factory(devicesRepositoryProvider, loggerProvider);
  }

  public static ObserveDeviceUseCase newInstance(DevicesRepository devicesRepository,
      Logger logger) {
    return new ObserveDeviceUseCase(devicesRepository, logger);
  }
}
