/*
 * Builds DomainModelToHourlyMapper instances for the injection graph, each from a Logger resolved
 * at that moment. get() calls the logger provider once and passes the result to newInstance(),
 * which calls the mapper constructor. create() and the constructor only store the provider.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation.stats.mappers;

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
    "KotlinInternalInJava",
    "cast"
})
public final class DomainModelToHourlyMapper_Factory implements Factory<DomainModelToHourlyMapper> {
  public final Provider<Logger> loggerProvider;

  public DomainModelToHourlyMapper_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  // Nothing is cached here, so every call resolves the logger again and returns a new mapper.
  @Override
  public DomainModelToHourlyMapper get() {
    return newInstance(loggerProvider.get());
  }

  public static DomainModelToHourlyMapper_Factory create(Provider<Logger> loggerProvider) {
    return new DomainModelToHourlyMapper_Factory(loggerProvider);
  }

  public static DomainModelToHourlyMapper newInstance(Logger logger) {
    return new DomainModelToHourlyMapper(logger);
  }
}
