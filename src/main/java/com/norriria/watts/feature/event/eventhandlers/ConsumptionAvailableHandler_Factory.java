/*
 * Builds ConsumptionAvailableHandler objects from a RefreshConsumptionsUseCase and a Logger. The
 * create method stores the two providers. The get method resolves them on each call and forwards
 * them to newInstance, so each handler receives whatever use case the injected provider returns at
 * that time.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.event.domain.usecase.RefreshConsumptionsUseCase;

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
public final class ConsumptionAvailableHandler_Factory implements Factory<ConsumptionAvailableHandler> {
  // Final and assigned once in the constructor, like the logger provider beside it.
  public final Provider<RefreshConsumptionsUseCase> refreshUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public ConsumptionAvailableHandler_Factory(
      Provider<RefreshConsumptionsUseCase> refreshUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.refreshUseCaseProvider = refreshUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ConsumptionAvailableHandler get() {
    // Each call yields a new handler. If the refresh use case provider throws, the logger provider
    // is not called and no handler results.
    return newInstance(refreshUseCaseProvider.get(), loggerProvider.get());
  }

  public static ConsumptionAvailableHandler_Factory create(
      Provider<RefreshConsumptionsUseCase> refreshUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new ConsumptionAvailableHandler_Factory(refreshUseCaseProvider, loggerProvider);
  }

  public static ConsumptionAvailableHandler newInstance(RefreshConsumptionsUseCase refreshUseCase,
      Logger logger) {
    return new ConsumptionAvailableHandler(refreshUseCase, logger);
  }
}
