/*
 * Supplies SynchroniseElectricityConsumptionUseCase instances from two providers: the electricity
 * consumption update repository and the electricity consumption synchronisation state DAO. It
 * mirrors the forecast synchronisation factory, differing only in the repository type. create
 * stores the providers, get resolves them, and newInstance performs the one constructor call both
 * paths share.
 */
package com.norriria.watts.feature.location.domain.consumption.usecase;

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao;
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.ElectricityConsumptionUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mean a fresh use case on each get and unqualified
 * dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SynchroniseElectricityConsumptionUseCase_Factory implements Factory<SynchroniseElectricityConsumptionUseCase> {
  /**
   * Provider fields are assigned once in the constructor, so a factory always resolves from the
   * same pair.
   */
  public final Provider<ElectricityConsumptionUpdateRepository> electricityConsumptionUpdateRepositoryProvider;

  public final Provider<ElectricityConsumptionSynchronisationStateDao> electricityConsumptionSynchronisationStateDaoProvider;

  public SynchroniseElectricityConsumptionUseCase_Factory(
      Provider<ElectricityConsumptionUpdateRepository> electricityConsumptionUpdateRepositoryProvider,
      Provider<ElectricityConsumptionSynchronisationStateDao> electricityConsumptionSynchronisationStateDaoProvider) {
    this.electricityConsumptionUpdateRepositoryProvider = electricityConsumptionUpdateRepositoryProvider;
    this.electricityConsumptionSynchronisationStateDaoProvider = electricityConsumptionSynchronisationStateDaoProvider;
  }

  /**
   * Resolves the update repository before the state DAO, in constructor order, and returns a new
   * use case on every call.
   */
  @Override
  public SynchroniseElectricityConsumptionUseCase get() {
    return newInstance(electricityConsumptionUpdateRepositoryProvider.get(), electricityConsumptionSynchronisationStateDaoProvider.get());
  }

  public static SynchroniseElectricityConsumptionUseCase_Factory create(
      Provider<ElectricityConsumptionUpdateRepository> electricityConsumptionUpdateRepositoryProvider,
      Provider<ElectricityConsumptionSynchronisationStateDao> electricityConsumptionSynchronisationStateDaoProvider) {
    return new SynchroniseElectricityConsumptionUseCase_Factory(electricityConsumptionUpdateRepositoryProvider, electricityConsumptionSynchronisationStateDaoProvider);
  }

  /**
   * Callers with ready dependencies can use this directly, passing the repository first and the
   * DAO second.
   */
  public static SynchroniseElectricityConsumptionUseCase newInstance(
      ElectricityConsumptionUpdateRepository electricityConsumptionUpdateRepository,
      ElectricityConsumptionSynchronisationStateDao electricityConsumptionSynchronisationStateDao) {
    return new SynchroniseElectricityConsumptionUseCase(electricityConsumptionUpdateRepository, electricityConsumptionSynchronisationStateDao);
  }
}
