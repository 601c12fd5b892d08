/*
 * Supplies BaseEnergyAvailableHandler objects built from a BaseEnergyUpdateRepository, an
 * ElectricityConsumptionSynchronisationStateDao and a Logger. Each get resolves the three
 * providers and routes the values into newInstance, the only constructor call, returning a new
 * handler every time. The create method just captures the providers for later use.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao;
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy.BaseEnergyUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseEnergyAvailableHandler_Factory implements Factory<BaseEnergyAvailableHandler> {
  public final Provider<BaseEnergyUpdateRepository> repositoryProvider;

  // Stored beside the repository provider, and both are resolved again for every handler built.
  public final Provider<ElectricityConsumptionSynchronisationStateDao> synchronisationStateDaoProvider;

  public final Provider<Logger> loggerProvider;

  public BaseEnergyAvailableHandler_Factory(
      Provider<BaseEnergyUpdateRepository> repositoryProvider,
      Provider<ElectricityConsumptionSynchronisationStateDao> synchronisationStateDaoProvider,
      Provider<Logger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.synchronisationStateDaoProvider = synchronisationStateDaoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BaseEnergyAvailableHandler get() {
    // Providers are called in the order repository, DAO, logger. A failure in the repository
    // provider leaves the DAO and logger unrequested.
    return newInstance(repositoryProvider.get(), synchronisationStateDaoProvider.get(), loggerProvider.get());
  }

  public static BaseEnergyAvailableHandler_Factory create(
      Provider<BaseEnergyUpdateRepository> repositoryProvider,
      Provider<ElectricityConsumptionSynchronisationStateDao> synchronisationStateDaoProvider,
      Provider<Logger> loggerProvider) {
    return new BaseEnergyAvailableHandler_Factory(repositoryProvider, synchronisationStateDaoProvider, loggerProvider);
  }

  // Takes concrete values rather than providers, so a caller with ready dependencies can build a
  // handler directly.
  public static BaseEnergyAvailableHandler newInstance(BaseEnergyUpdateRepository repository,
      ElectricityConsumptionSynchronisationStateDao synchronisationStateDao, Logger logger) {
    return new BaseEnergyAvailableHandler(repository, synchronisationStateDao, logger);
  }
}
