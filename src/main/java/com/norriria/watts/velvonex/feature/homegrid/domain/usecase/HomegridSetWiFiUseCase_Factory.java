/*
 * Creates HomegridSetWiFiUseCase instances from three dependencies: a HomegridBleDeviceRepository,
 * a Logger and a CoroutineDispatcher. The qualifier metadata names the IoDispatcher qualifier,
 * which selects the dispatcher binding used here. That dispatcher reaches newInstance as the
 * ioDispatcher argument. get resolves the three providers in order and hands the results to
 * newInstance, which calls the constructor.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridBleDeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomegridSetWiFiUseCase_Factory implements Factory<HomegridSetWiFiUseCase> {
  public final Provider<HomegridBleDeviceRepository> bleDeviceRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public HomegridSetWiFiUseCase_Factory(
      Provider<HomegridBleDeviceRepository> bleDeviceRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.bleDeviceRepositoryProvider = bleDeviceRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomegridSetWiFiUseCase get() {
    // Providers are resolved left to right: repository, then logger, then dispatcher. A new use
    // case is created per call because no scope is recorded.
    return newInstance(bleDeviceRepositoryProvider.get(), loggerProvider.get(), dispatcherProvider.get());
  }

  public static HomegridSetWiFiUseCase_Factory create(
      Provider<HomegridBleDeviceRepository> bleDeviceRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HomegridSetWiFiUseCase_Factory(bleDeviceRepositoryProvider, loggerProvider, dispatcherProvider);
  }

  public static HomegridSetWiFiUseCase newInstance(
      HomegridBleDeviceRepository bleDeviceRepository, Logger logger,
      CoroutineDispatcher ioDispatcher) {
    return new HomegridSetWiFiUseCase(bleDeviceRepository, logger, ioDispatcher);
  }
}
