/*
 * Produces ConsumptionsForecastsAvailableHandler objects around a
 * RefreshConsumptionsForecastsUseCase and a Logger. The constructor keeps both providers, get
 * pulls one value from each on every call, and newInstance builds the handler. Each get therefore
 * returns a newly constructed handler.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.event.domain.usecase.RefreshConsumptionsForecastsUseCase;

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
public final class ConsumptionsForecastsAvailableHandler_Factory implements Factory<ConsumptionsForecastsAvailableHandler> {
  public final Provider<RefreshConsumptionsForecastsUseCase> refreshUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public ConsumptionsForecastsAvailableHandler_Factory(
      Provider<RefreshConsumptionsForecastsUseCase> refreshUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.refreshUseCaseProvider = refreshUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ConsumptionsForecastsAvailableHandler get() {
    // The refresh use case is requested before the logger, following left-to-right argument
    // evaluation. A failure there prevents the logger lookup.
    return newInstance(refreshUseCaseProvider.get(), loggerProvider.get());
  }

  public static ConsumptionsForecastsAvailableHandler_Factory create(
      Provider<RefreshConsumptionsForecastsUseCase> refreshUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new ConsumptionsForecastsAvailableHandler_Factory(refreshUseCaseProvider, loggerProvider);
  }

  // Lets a caller that holds concrete dependencies build the handler without going through
  // providers.
  public static ConsumptionsForecastsAvailableHandler newInstance(
      RefreshConsumptionsForecastsUseCase refreshUseCase, Logger logger) {
    return new ConsumptionsForecastsAvailableHandler(refreshUseCase, logger);
  }
}
