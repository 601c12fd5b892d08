/*
 * Builds another named Event binding, this one from a BaseEnergyForecastUpdateRepository, the
 * synchronisation-state DAO and a Logger, via
 * EventModule.provideBaseEnergyForecastAvailableHandler. Its shape matches the base-energy handler
 * factory; only the repository type and module method differ. get() pulls fresh values from the
 * three providers on each call, and the static method checks the module's result for null.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao;
import com.norriria.watts.feature.event.Event;
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast.BaseEnergyForecastUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so the factory returns a newly built handler per get(). The Named
 * qualifier distinguishes this Event from the other Event bindings of the same type.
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
public final class EventModule_ProvideBaseEnergyForecastAvailableHandlerFactory implements Factory<Event> {
  public final EventModule module;

  public final Provider<BaseEnergyForecastUpdateRepository> repositoryProvider;

  public final Provider<ElectricityConsumptionSynchronisationStateDao> daoProvider;

  public final Provider<Logger> loggerProvider;

  public EventModule_ProvideBaseEnergyForecastAvailableHandlerFactory(EventModule module,
      Provider<BaseEnergyForecastUpdateRepository> repositoryProvider,
      Provider<ElectricityConsumptionSynchronisationStateDao> daoProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.daoProvider = daoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Event get() {
    // The three providers are queried in parameter order before the module is invoked. Swapping
    // the order of the arguments would change which provider runs first, but not the result.
    return provideBaseEnergyForecastAvailableHandler(module, repositoryProvider.get(), daoProvider.get(), loggerProvider.get());
  }

  // create does nothing beyond calling the constructor. It exists so the factory can be built
  // through a static method, just like the other factories in this package.
  public static EventModule_ProvideBaseEnergyForecastAvailableHandlerFactory create(
      EventModule module,
      Provider<BaseEnergyForecastUpdateRepository> repositoryProvider,
      Provider<ElectricityConsumptionSynchronisationStateDao> daoProvider,
      Provider<Logger> loggerProvider) {
    return new EventModule_ProvideBaseEnergyForecastAvailableHandlerFactory(module, repositoryProvider, daoProvider, loggerProvider);
  }

  public static Event provideBaseEnergyForecastAvailableHandler(EventModule instance,
      BaseEnergyForecastUpdateRepository repository,
      ElectricityConsumptionSynchronisationStateDao electricityConsumptionSynchronisationStateDao,
      Logger logger) {
    // The module result is handed back only after the null check passes. The DAO parameter is
    // renamed here, but it is the same object resolved by get().
    return Preconditions.checkNotNullFromProvides(instance.provideBaseEnergyForecastAvailableHandler(repository, electricityConsumptionSynchronisationStateDao, logger));
  }
}
