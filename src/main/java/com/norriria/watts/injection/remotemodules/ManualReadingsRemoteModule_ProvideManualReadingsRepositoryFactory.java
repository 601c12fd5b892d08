/*
 * Supplies the ManualReadingsRepository from a ManualReadingsService, a MeterDataSource, a
 * NetworkErrorFormatter and a Logger via
 * ManualReadingsRemoteModule.provideManualReadingsRepository. The service and data source are the
 * types that the ManualReadings service factory and the WelmeRen data source factory in this
 * package produce. get() resolves the four providers and goes through the static method, which
 * enforces a non-null result.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.NetworkErrorFormatter;
import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.meter.data.local.MeterDataSource;
import com.norriria.watts.feature.meter.data.remote.ManualReadingsService;
import com.norriria.watts.feature.meter.domain.ManualReadingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManualReadingsRemoteModule_ProvideManualReadingsRepositoryFactory implements Factory<ManualReadingsRepository> {
  public final ManualReadingsRemoteModule module;

  public final Provider<ManualReadingsService> manualReadingsServiceProvider;

  public final Provider<MeterDataSource> meterDataSourceProvider;

  public final Provider<NetworkErrorFormatter> networkErrorFormatterProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Keeps the module and the four providers exactly as passed; nothing is resolved until get().
   */
  public ManualReadingsRemoteModule_ProvideManualReadingsRepositoryFactory(
      ManualReadingsRemoteModule module,
      Provider<ManualReadingsService> manualReadingsServiceProvider,
      Provider<MeterDataSource> meterDataSourceProvider,
      Provider<NetworkErrorFormatter> networkErrorFormatterProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.manualReadingsServiceProvider = manualReadingsServiceProvider;
    this.meterDataSourceProvider = meterDataSourceProvider;
    this.networkErrorFormatterProvider = networkErrorFormatterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ManualReadingsRepository get() {
    // Providers are asked in the order service, meter data source, formatter, logger; if an
    // earlier one throws, the later ones are never asked. Each call obtains a new repository from
    // the module.
    return provideManualReadingsRepository(module, manualReadingsServiceProvider.get(), meterDataSourceProvider.get(), networkErrorFormatterProvider.get(), loggerProvider.get());
  }

  public static ManualReadingsRemoteModule_ProvideManualReadingsRepositoryFactory create(
      ManualReadingsRemoteModule module,
      Provider<ManualReadingsService> manualReadingsServiceProvider,
      Provider<MeterDataSource> meterDataSourceProvider,
      Provider<NetworkErrorFormatter> networkErrorFormatterProvider,
      Provider<Logger> loggerProvider) {
    return new ManualReadingsRemoteModule_ProvideManualReadingsRepositoryFactory(module, manualReadingsServiceProvider, meterDataSourceProvider, networkErrorFormatterProvider, loggerProvider);
  }

  public static ManualReadingsRepository provideManualReadingsRepository(
      ManualReadingsRemoteModule instance,
      ManualReadingsService manualReadingsService, MeterDataSource meterDataSource,
      NetworkErrorFormatter networkErrorFormatter, Logger logger) {
    // If provideManualReadingsRepository returns null, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideManualReadingsRepository(manualReadingsService, meterDataSource, networkErrorFormatter, logger));
  }
}
