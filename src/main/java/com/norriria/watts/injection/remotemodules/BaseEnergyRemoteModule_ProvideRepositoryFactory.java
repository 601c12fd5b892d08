/*
 * Builds a BaseEnergyUpdateRepository for Dagger by having BaseEnergyRemoteModule's
 * provideRepository assemble it from four parts: a synchronisation-date data source, an update
 * service, an electricity consumption data source and a logger. The constructor or create() only
 * stores the module and four providers. Each get() resolves the four dependencies from their
 * providers and passes them, with the module, to the static provideRepository. That method calls
 * the module and rejects a null result.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionDataSource;
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.BaseEnergyUpdateService;
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.synchronisation.BaseEnergySynchronisationDateDataSource;
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy.BaseEnergyUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope annotation only records that the binding is Singleton. get() keeps no instance and
 * asks the module for a new repository on each call, so any reuse depends on whatever wraps this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseEnergyRemoteModule_ProvideRepositoryFactory implements Factory<BaseEnergyUpdateRepository> {
  // The module does the actual construction. If it is null, each get() fails with a
  // NullPointerException once the module method is called.
  public final BaseEnergyRemoteModule module;

  public final Provider<BaseEnergySynchronisationDateDataSource> synchronisationDateDataSourceProvider;

  public final Provider<BaseEnergyUpdateService> updateServiceProvider;

  public final Provider<ElectricityConsumptionDataSource> consumptionDataSourceProvider;

  public final Provider<Logger> loggerProvider;

  // Nothing is resolved here. The providers are first asked in get(), so their targets need not
  // exist yet when this factory is built.
  public BaseEnergyRemoteModule_ProvideRepositoryFactory(BaseEnergyRemoteModule module,
      Provider<BaseEnergySynchronisationDateDataSource> synchronisationDateDataSourceProvider,
      Provider<BaseEnergyUpdateService> updateServiceProvider,
      Provider<ElectricityConsumptionDataSource> consumptionDataSourceProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.synchronisationDateDataSourceProvider = synchronisationDateDataSourceProvider;
    this.updateServiceProvider = updateServiceProvider;
    this.consumptionDataSourceProvider = consumptionDataSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BaseEnergyUpdateRepository get() {
    // Java evaluates arguments left to right, so the dependencies are resolved in order: date
    // source, update service, consumption source, then logger. If one provider throws, the later
    // ones are never asked.
    return provideRepository(module, synchronisationDateDataSourceProvider.get(), updateServiceProvider.get(), consumptionDataSourceProvider.get(), loggerProvider.get());
  }

  // Does the same as the constructor and is the usual entry point for wiring code.
  public static BaseEnergyRemoteModule_ProvideRepositoryFactory create(BaseEnergyRemoteModule module,
      Provider<BaseEnergySynchronisationDateDataSource> synchronisationDateDataSourceProvider,
      Provider<BaseEnergyUpdateService> updateServiceProvider,
      Provider<ElectricityConsumptionDataSource> consumptionDataSourceProvider,
      Provider<Logger> loggerProvider) {
    return new BaseEnergyRemoteModule_ProvideRepositoryFactory(module, synchronisationDateDataSourceProvider, updateServiceProvider, consumptionDataSourceProvider, loggerProvider);
  }

  // Being static, this lets a caller that already holds the four dependencies reach the module
  // method without any providers.
  public static BaseEnergyUpdateRepository provideRepository(BaseEnergyRemoteModule instance,
      BaseEnergySynchronisationDateDataSource synchronisationDateDataSource,
      BaseEnergyUpdateService updateService, ElectricityConsumptionDataSource consumptionDataSource,
      Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(synchronisationDateDataSource, updateService, consumptionDataSource, logger));
  }
}
