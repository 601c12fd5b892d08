/*
 * Supplies Co2AndElectricityOriginForecastAvailableEventHandler instances, each wired to a
 * SyncCo2AndOriginUseCase and a Logger. The two providers are captured at construction. The get
 * method resolves both on each call, and newInstance makes the only constructor call, so every get
 * yields a distinct handler.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.velvonex.feature.co2.domain.SyncCo2AndOriginUseCase;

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
public final class Co2AndElectricityOriginForecastAvailableEventHandler_Factory implements Factory<Co2AndElectricityOriginForecastAvailableEventHandler> {
  public final Provider<SyncCo2AndOriginUseCase> syncUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public Co2AndElectricityOriginForecastAvailableEventHandler_Factory(
      Provider<SyncCo2AndOriginUseCase> syncUseCaseProvider, Provider<Logger> loggerProvider) {
    this.syncUseCaseProvider = syncUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Co2AndElectricityOriginForecastAvailableEventHandler get() {
    // The sync use case provider is called before the logger provider. If it throws, no logger is
    // requested and no handler is created.
    return newInstance(syncUseCaseProvider.get(), loggerProvider.get());
  }

  public static Co2AndElectricityOriginForecastAvailableEventHandler_Factory create(
      Provider<SyncCo2AndOriginUseCase> syncUseCaseProvider, Provider<Logger> loggerProvider) {
    return new Co2AndElectricityOriginForecastAvailableEventHandler_Factory(syncUseCaseProvider, loggerProvider);
  }

  // Accepts ready values and bypasses the providers. The argument order, sync use case then
  // logger, matches the handler constructor.
  public static Co2AndElectricityOriginForecastAvailableEventHandler newInstance(
      SyncCo2AndOriginUseCase syncUseCase, Logger logger) {
    return new Co2AndElectricityOriginForecastAvailableEventHandler(syncUseCase, logger);
  }
}
