/*
 * Holds Providers for a CurrencyRepository and a Logger. get fetches both, repository first, and
 * passes them to newInstance, which calls the two-argument constructor in that order.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.measure.domain.model.CurrencyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds NortaVelWidgetUseCase from the currency repository and the logger.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NortaVelWidgetUseCase_Factory implements Factory<NortaVelWidgetUseCase> {
  // Queried on every get call and never at construction.
  public final Provider<CurrencyRepository> currencyRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public NortaVelWidgetUseCase_Factory(
      Provider<CurrencyRepository> currencyRepositoryProvider, Provider<Logger> loggerProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NortaVelWidgetUseCase get() {
    // Each call returns a newly constructed use case.
    return newInstance(currencyRepositoryProvider.get(), loggerProvider.get());
  }

  // Only wraps the two Providers, so neither is queried until get runs.
  public static NortaVelWidgetUseCase_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider, Provider<Logger> loggerProvider) {
    return new NortaVelWidgetUseCase_Factory(currencyRepositoryProvider, loggerProvider);
  }

  // Meant for callers already holding both dependencies. The argument order matches the
  // constructor, repository then logger.
  public static NortaVelWidgetUseCase newInstance(
      CurrencyRepository currencyRepository, Logger logger) {
    return new NortaVelWidgetUseCase(currencyRepository, logger);
  }
}
