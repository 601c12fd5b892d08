/*
 * Builds BravaVanAvailableHandler instances for Dagger. Each time a handler is requested, it pulls
 * a LoadBravaVanUpdatesUseCase and a Logger from their providers and passes them to the handler
 * constructor. The providers are kept from construction and are only resolved inside get().
 * Building the factory therefore creates no dependency until a handler is actually asked for.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.LoadBravaVanUpdatesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BravaVanAvailableHandler. It is unscoped, so each get() returns a
 * new handler. Whether the use case inside is shared depends on that use case's own binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BravaVanAvailableHandler_Factory implements Factory<BravaVanAvailableHandler> {
  public final Provider<LoadBravaVanUpdatesUseCase> loadBravaVanUpdatesUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public BravaVanAvailableHandler_Factory(
      Provider<LoadBravaVanUpdatesUseCase> loadBravaVanUpdatesUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.loadBravaVanUpdatesUseCaseProvider = loadBravaVanUpdatesUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BravaVanAvailableHandler get() {
    // Java evaluates arguments left to right, so the use case is resolved before the logger. If
    // the use case provider throws, the logger is never requested and no handler is built.
    return newInstance(loadBravaVanUpdatesUseCaseProvider.get(), loggerProvider.get());
  }

  public static BravaVanAvailableHandler_Factory create(
      Provider<LoadBravaVanUpdatesUseCase> loadBravaVanUpdatesUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new BravaVanAvailableHandler_Factory(loadBravaVanUpdatesUseCaseProvider, loggerProvider);
  }

  public static BravaVanAvailableHandler newInstance(
      LoadBravaVanUpdatesUseCase loadBravaVanUpdatesUseCase, Logger logger) {
    return new BravaVanAvailableHandler(loadBravaVanUpdatesUseCase, logger);
  }
}
