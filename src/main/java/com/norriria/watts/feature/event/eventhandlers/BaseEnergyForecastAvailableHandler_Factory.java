/*
 * Creates BaseEnergyForecastAvailableHandler objects from a BaseEnergyForecastUpdateRepository, an
 * ElectricityConsumptionSynchronisationStateDao and a Logger. The constructor stores the three
 * providers. On every call, get asks each provider for a value and newInstance builds the handler,
 * so the factory caches no handler.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao;
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast.BaseEnergyForecastUpdateRepository;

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
public final class BaseEnergyForecastAvailableHandler_Factory implements Factory<BaseEnergyForecastAvailableHandler> {
  // Only this repository type distinguishes these inputs from those of
  // BaseEnergyAvailableHandler_Factory. The DAO and logger providers have the same types in both
  // factories.
  public final Provider<BaseEnergyForecastUpdateRepository> repositoryProvider;

  public final Provider<ElectricityConsumptionSynchronisationStateDao> synchronisationStateDaoProvider;

  public final Provider<Logger> loggerProvider;

  public BaseEnergyForecastAvailableHandler_Factory(
      Provider<BaseEnergyForecastUpdateRepository> repositoryProvider,
      Provider<ElectricityConsumptionSynchronisationStateDao> synchronisationStateDaoProvider,
      Provider<Logger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.synchronisationStateDaoProvider = synchronisationStateDaoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BaseEnergyForecastAvailableHandler get() {
    // Arguments are evaluated left to right, so the forecast repository is obtained before the DAO
    // and the logger. An exception from an earlier provider skips the later ones.
    return newInstance(repositoryProvider.get(), synchronisationStateDaoProvider.get(), loggerProvider.get());
  }

  public static BaseEnergyForecastAvailableHandler_Factory create(
      Provider<BaseEnergyForecastUpdateRepository> repositoryProvider,
      Provider<ElectricityConsumptionSynchronisationStateDao> synchronisationStateDaoProvider,
      Provider<Logger> loggerProvider) {
    return new BaseEnergyForecastAvailableHandler_Factory(repositoryProvider, synchronisationStateDaoProvider, loggerProvider);
  }

  // Direct construction path with concrete arguments. The parameter order must stay repository,
  // DAO, logger to match the handler's constructor.
  public static BaseEnergyForecastAvailableHandler newInstance(
      BaseEnergyForecastUpdateRepository repository,
      ElectricityConsumptionSynchronisationStateDao synchronisationStateDao, Logger logger) {
    return new BaseEnergyForecastAvailableHandler(repository, synchronisationStateDao, logger);
  }
}
