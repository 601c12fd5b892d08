/*
 * Supplies SynchroniseElectricityConsumptionForecastUseCase instances from two providers: the
 * electricity consumption forecast update repository and the electricity consumption
 * synchronisation state DAO. create stores both providers, get resolves them in constructor order
 * and calls newInstance, and newInstance runs the constructor. The state DAO type is the same one
 * the device synchronisation data source factory receives, so both can end up working on one DAO
 * if the graph provides a shared instance.
 */
package com.norriria.watts.feature.location.domain.consumption.usecase;

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao;
import com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast.ElectricityConsumptionForecastUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata matches get building a new use case on every call; empty qualifier metadata
 * means neither dependency is requested under a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SynchroniseElectricityConsumptionForecastUseCase_Factory implements Factory<SynchroniseElectricityConsumptionForecastUseCase> {
  /**
   * Both provider fields are final and set only in the constructor; they are read only in get.
   */
  public final Provider<ElectricityConsumptionForecastUpdateRepository> electricityConsumptionForecastUpdateRepositoryProvider;

  public final Provider<ElectricityConsumptionSynchronisationStateDao> electricityConsumptionSynchronisationStateDaoProvider;

  public SynchroniseElectricityConsumptionForecastUseCase_Factory(
      Provider<ElectricityConsumptionForecastUpdateRepository> electricityConsumptionForecastUpdateRepositoryProvider,
      Provider<ElectricityConsumptionSynchronisationStateDao> electricityConsumptionSynchronisationStateDaoProvider) {
    this.electricityConsumptionForecastUpdateRepositoryProvider = electricityConsumptionForecastUpdateRepositoryProvider;
    this.electricityConsumptionSynchronisationStateDaoProvider = electricityConsumptionSynchronisationStateDaoProvider;
  }

  /**
   * Resolves the repository first and the DAO second, the same order as the constructor
   * parameters, and passes both on without checks.
   */
  @Override
  public SynchroniseElectricityConsumptionForecastUseCase get() {
    return newInstance(electricityConsumptionForecastUpdateRepositoryProvider.get(), electricityConsumptionSynchronisationStateDaoProvider.get());
  }

  public static SynchroniseElectricityConsumptionForecastUseCase_Factory create(
      Provider<ElectricityConsumptionForecastUpdateRepository> electricityConsumptionForecastUpdateRepositoryProvider,
      Provider<ElectricityConsumptionSynchronisationStateDao> electricityConsumptionSynchronisationStateDaoProvider) {
    return new SynchroniseElectricityConsumptionForecastUseCase_Factory(electricityConsumptionForecastUpdateRepositoryProvider, electricityConsumptionSynchronisationStateDaoProvider);
  }

  /**
   * Argument order must match the constructor: repository first, state DAO second.
   */
  public static SynchroniseElectricityConsumptionForecastUseCase newInstance(
      ElectricityConsumptionForecastUpdateRepository electricityConsumptionForecastUpdateRepository,
      ElectricityConsumptionSynchronisationStateDao electricityConsumptionSynchronisationStateDao) {
    return new SynchroniseElectricityConsumptionForecastUseCase(electricityConsumptionForecastUpdateRepository, electricityConsumptionSynchronisationStateDao);
  }
}
