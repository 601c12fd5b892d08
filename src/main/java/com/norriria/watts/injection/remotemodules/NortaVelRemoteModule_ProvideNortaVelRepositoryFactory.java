/*
 * Supplies the ElectricityPriceRepository from four dependencies: a Logger, the price local data
 * source, the sync-info local data source and the remote ElectricityPriceService. The NortaVel
 * module's provideNortaVelRepository builds the repository from them. get() resolves all four
 * providers in parameter order and passes the results to the static method, which forwards them to
 * the module and rejects a null repository. Because the dependencies are held as providers, none
 * of them is resolved until get() is called.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.nortavel.data.local.ElectricityPriceLocalDataSource;
import com.norriria.watts.feature.dashboard.nortavel.data.local.syncinfo.ElectricityPriceSyncInfoLocalDataSource;
import com.norriria.watts.feature.dashboard.nortavel.data.remote.ElectricityPriceService;
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NortaVelRemoteModule_ProvideNortaVelRepositoryFactory implements Factory<ElectricityPriceRepository> {
  public final NortaVelRemoteModule module;

  /**
   * Logger passed first to the module; its provider is asked before either data source.
   */
  public final Provider<Logger> loggerProvider;

  public final Provider<ElectricityPriceLocalDataSource> localDataSourceProvider;

  public final Provider<ElectricityPriceSyncInfoLocalDataSource> syncInfoLocalDataSourceProvider;

  /**
   * Provider of the remote price service, resolved last in get().
   */
  public final Provider<ElectricityPriceService> serviceProvider;

  public NortaVelRemoteModule_ProvideNortaVelRepositoryFactory(
      NortaVelRemoteModule module, Provider<Logger> loggerProvider,
      Provider<ElectricityPriceLocalDataSource> localDataSourceProvider,
      Provider<ElectricityPriceSyncInfoLocalDataSource> syncInfoLocalDataSourceProvider,
      Provider<ElectricityPriceService> serviceProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.syncInfoLocalDataSourceProvider = syncInfoLocalDataSourceProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ElectricityPriceRepository get() {
    // Java evaluates these arguments left to right: logger, local data source, sync-info data
    // source, then service. An exception from any provider aborts the rest, so no repository is
    // ever built from a partial set.
    return provideNortaVelRepository(module, loggerProvider.get(), localDataSourceProvider.get(), syncInfoLocalDataSourceProvider.get(), serviceProvider.get());
  }

  public static NortaVelRemoteModule_ProvideNortaVelRepositoryFactory create(
      NortaVelRemoteModule module, Provider<Logger> loggerProvider,
      Provider<ElectricityPriceLocalDataSource> localDataSourceProvider,
      Provider<ElectricityPriceSyncInfoLocalDataSource> syncInfoLocalDataSourceProvider,
      Provider<ElectricityPriceService> serviceProvider) {
    return new NortaVelRemoteModule_ProvideNortaVelRepositoryFactory(module, loggerProvider, localDataSourceProvider, syncInfoLocalDataSourceProvider, serviceProvider);
  }

  public static ElectricityPriceRepository provideNortaVelRepository(
      NortaVelRemoteModule instance, Logger logger,
      ElectricityPriceLocalDataSource localDataSource,
      ElectricityPriceSyncInfoLocalDataSource syncInfoLocalDataSource,
      ElectricityPriceService service) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null. The
    // static form also accepts ready-made dependencies, so a caller can assemble the repository
    // without any providers.
    return Preconditions.checkNotNullFromProvides(instance.provideNortaVelRepository(logger, localDataSource, syncInfoLocalDataSource, service));
  }
}
