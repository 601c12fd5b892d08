/*
 * Supplies the KmdDeviceRepository binding by delegating to MeterModule's
 * provideKmdDeviceRepository rather than to a constructor. get fetches a KmdDevicesService and a
 * Logger from the two stored providers. The static provide method then calls the module through
 * its INSTANCE field and checks the result.
 */
package com.norriria.watts.feature.meter.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.meter.data.remote.kmddevice.KmdDevicesService;
import com.norriria.watts.feature.meter.domain.repository.KmdDeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeterModule_ProvideKmdDeviceRepositoryFactory implements Factory<KmdDeviceRepository> {
  public final Provider<KmdDevicesService> serviceProvider;

  public final Provider<Logger> loggerProvider;

  public MeterModule_ProvideKmdDeviceRepositoryFactory(Provider<KmdDevicesService> serviceProvider,
      Provider<Logger> loggerProvider) {
    this.serviceProvider = serviceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public KmdDeviceRepository get() {
    // Java evaluates arguments left to right, so the service provider is asked before the logger
    // provider.
    return provideKmdDeviceRepository(serviceProvider.get(), loggerProvider.get());
  }

  public static MeterModule_ProvideKmdDeviceRepositoryFactory create(
      Provider<KmdDevicesService> serviceProvider, Provider<Logger> loggerProvider) {
    return new MeterModule_ProvideKmdDeviceRepositoryFactory(serviceProvider, loggerProvider);
  }

  public static KmdDeviceRepository provideKmdDeviceRepository(KmdDevicesService service,
      Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches callers.
    return Preconditions.checkNotNullFromProvides(MeterModule.INSTANCE.provideKmdDeviceRepository(service, logger));
  }
}
