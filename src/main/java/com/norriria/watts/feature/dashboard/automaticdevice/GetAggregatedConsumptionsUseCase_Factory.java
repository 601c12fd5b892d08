/*
 * Supplies GetAggregatedConsumptionsUseCase, whose only dependency is a Logger: get pulls the
 * logger from its provider and passes it to the constructor through newInstance.
 */
package com.norriria.watts.feature.dashboard.automaticdevice;

import com.norriria.watts.common.logger.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetAggregatedConsumptionsUseCase_Factory implements Factory<GetAggregatedConsumptionsUseCase> {
  public final Provider<Logger> loggerProvider;

  public GetAggregatedConsumptionsUseCase_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetAggregatedConsumptionsUseCase get() {
    // Nothing is cached, so each call yields a new use case built with whatever logger the
    // provider returns at that moment.
    return newInstance(loggerProvider.get());
  }

  // Unlike the dependency-free factory in this package, this returns a new factory on each call,
  // because each factory must hold the provider it is given.
  public static GetAggregatedConsumptionsUseCase_Factory create(Provider<Logger> loggerProvider) {
    return new GetAggregatedConsumptionsUseCase_Factory(loggerProvider);
  }

  public static GetAggregatedConsumptionsUseCase newInstance(Logger logger) {
    return new GetAggregatedConsumptionsUseCase(logger);
  }
}
