/*
 * Builds one of the named Event bindings by combining a BaseEnergyUpdateRepository, the
 * ElectricityConsumptionSynchronisationStateDao and a Logger through
 * EventModule.provideBaseEnergyAvailableHandler. Each dependency lives behind its own provider,
 * and get() resolves all three before delegating to the static method. The static method makes the
 * module call and turns a null handler into a NullPointerException.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao;
import com.norriria.watts.feature.event.Event;
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy.BaseEnergyUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks this binding unscoped, so each get() yields whatever the module
 * builds on that call. The Named qualifier metadata shows this Event binding is told apart by name
 * from the other Event bindings this module supplies.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventModule_ProvideBaseEnergyAvailableHandlerFactory implements Factory<Event> {
  public final EventModule module;

  public final Provider<BaseEnergyUpdateRepository> repositoryProvider;

  public final Provider<ElectricityConsumptionSynchronisationStateDao> daoProvider;

  public final Provider<Logger> loggerProvider;

  public EventModule_ProvideBaseEnergyAvailableHandlerFactory(EventModule module,
      Provider<BaseEnergyUpdateRepository> repositoryProvider,
      Provider<ElectricityConsumptionSynchronisationStateDao> daoProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.daoProvider = daoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Event get() {
    // Java evaluates the arguments left to right, so the repository is resolved first, then the
    // DAO, then the logger. If an earlier provider throws, the later ones are never queried.
    return provideBaseEnergyAvailableHandler(module, repositoryProvider.get(), daoProvider.get(), loggerProvider.get());
  }

  public static EventModule_ProvideBaseEnergyAvailableHandlerFactory create(EventModule module,
      Provider<BaseEnergyUpdateRepository> repositoryProvider,
      Provider<ElectricityConsumptionSynchronisationStateDao> daoProvider,
      Provider<Logger> loggerProvider) {
    return new EventModule_ProvideBaseEnergyAvailableHandlerFactory(module, repositoryProvider, daoProvider, loggerProvider);
  }

  public static Event provideBaseEnergyAvailableHandler(EventModule instance,
      BaseEnergyUpdateRepository repository,
      ElectricityConsumptionSynchronisationStateDao electricityConsumptionSynchronisationStateDao,
      Logger logger) {
    // The handler is passed through untouched when non-null. A null from the module method throws
    // NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseEnergyAvailableHandler(repository, electricityConsumptionSynchronisationStateDao, logger));
  }
}
