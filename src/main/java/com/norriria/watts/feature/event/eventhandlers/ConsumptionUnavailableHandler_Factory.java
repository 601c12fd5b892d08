/*
 * Creates ConsumptionUnavailableHandler objects that receive a LocationsRepository, an
 * ElectricityConsumptionUpdateRepository and a Logger. The factory stores one provider per
 * dependency. Each get resolves all three and passes them to newInstance, the one place the
 * handler constructor runs, so this factory never reuses a handler.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.ElectricityConsumptionUpdateRepository;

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
public final class ConsumptionUnavailableHandler_Factory implements Factory<ConsumptionUnavailableHandler> {
  // Each of the three provider fields is read once per get call, so a factory producing many
  // handlers resolves its dependencies many times.
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public final Provider<ElectricityConsumptionUpdateRepository> updateRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public ConsumptionUnavailableHandler_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<ElectricityConsumptionUpdateRepository> updateRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ConsumptionUnavailableHandler get() {
    // Resolution happens in argument order, with the locations repository first and the logger
    // last. An exception from an earlier provider means the later providers are never invoked.
    return newInstance(locationsRepositoryProvider.get(), updateRepositoryProvider.get(), loggerProvider.get());
  }

  public static ConsumptionUnavailableHandler_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<ElectricityConsumptionUpdateRepository> updateRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new ConsumptionUnavailableHandler_Factory(locationsRepositoryProvider, updateRepositoryProvider, loggerProvider);
  }

  // The parameters mirror the handler constructor in order. The two repository types differ, so
  // swapping them does not compile.
  public static ConsumptionUnavailableHandler newInstance(
      LocationsRepository locationsRepository,
      ElectricityConsumptionUpdateRepository updateRepository, Logger logger) {
    return new ConsumptionUnavailableHandler(locationsRepository, updateRepository, logger);
  }
}
