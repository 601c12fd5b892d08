/*
 * Dagger factory that builds GetOrFetchBravaVanLatestInDateIntervalUseCase from three providers: a
 * BravaVanRepository, a Calendar and a Logger. get() resolves them in repository, calendar, logger
 * order and passes them by position to newInstance, which calls the use case constructor.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.BravaVanRepository;
import com.norriria.watts.util.time.Calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This factory is unscoped, so every get() builds a separate
 * GetOrFetchBravaVanLatestInDateIntervalUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrFetchBravaVanLatestInDateIntervalUseCase_Factory implements Factory<GetOrFetchBravaVanLatestInDateIntervalUseCase> {
  public final Provider<BravaVanRepository> repositoryProvider;

  /**
   * This Calendar is com.norriria.watts.util.time.Calendar, not java.util.Calendar, so the graph
   * must contain a binding for that project type.
   */
  public final Provider<Calendar> calendarProvider;

  public final Provider<Logger> loggerProvider;

  public GetOrFetchBravaVanLatestInDateIntervalUseCase_Factory(
      Provider<BravaVanRepository> repositoryProvider,
      Provider<Calendar> calendarProvider, Provider<Logger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.calendarProvider = calendarProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetOrFetchBravaVanLatestInDateIntervalUseCase get() {
    return newInstance(repositoryProvider.get(), calendarProvider.get(), loggerProvider.get());
  }

  public static GetOrFetchBravaVanLatestInDateIntervalUseCase_Factory create(
      Provider<BravaVanRepository> repositoryProvider,
      Provider<Calendar> calendarProvider, Provider<Logger> loggerProvider) {
    return new GetOrFetchBravaVanLatestInDateIntervalUseCase_Factory(repositoryProvider, calendarProvider, loggerProvider);
  }

  /**
   * The argument order must match the use case constructor's parameters; create and get() keep the
   * same repository, calendar, logger order.
   */
  public static GetOrFetchBravaVanLatestInDateIntervalUseCase newInstance(
      BravaVanRepository repository, Calendar calendar, Logger logger) {
    return new GetOrFetchBravaVanLatestInDateIntervalUseCase(repository, calendar, logger);
  }
}
