/*
 * Holds one Provider per dependency of BravaVanWidgetUseCase and combines two steps in get.
 * newInstance supplies the constructor arguments, and
 * BravaVanWidgetUseCase_MembersInjector.injectCalendar then writes the calendar. newInstance on
 * its own covers only the first step.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.BravaVanRepository;
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.GetOrFetchBravaVanLatestInDateIntervalUseCase;
import com.norriria.watts.util.time.Calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds BravaVanWidgetUseCase from three constructor arguments and then sets its
 * calendar field.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BravaVanWidgetUseCase_Factory implements Factory<BravaVanWidgetUseCase> {
  public final Provider<BravaVanRepository> bravaVanRepositoryProvider;

  public final Provider<GetOrFetchBravaVanLatestInDateIntervalUseCase> getOrFetchBravaVanUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  // Used only in get, after construction, and newInstance never reads it.
  public final Provider<Calendar> calendarProvider;

  public BravaVanWidgetUseCase_Factory(
      Provider<BravaVanRepository> bravaVanRepositoryProvider,
      Provider<GetOrFetchBravaVanLatestInDateIntervalUseCase> getOrFetchBravaVanUseCaseProvider,
      Provider<Logger> loggerProvider, Provider<Calendar> calendarProvider) {
    this.bravaVanRepositoryProvider = bravaVanRepositoryProvider;
    this.getOrFetchBravaVanUseCaseProvider = getOrFetchBravaVanUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public BravaVanWidgetUseCase get() {
    // The repository, use case and logger Providers are queried in that order, once per call.
    BravaVanWidgetUseCase instance = newInstance(bravaVanRepositoryProvider.get(), getOrFetchBravaVanUseCaseProvider.get(), loggerProvider.get());
    // The calendar can only be written once the object exists, so the constructor body never sees
    // the value from calendarProvider.
    BravaVanWidgetUseCase_MembersInjector.injectCalendar(instance, calendarProvider.get());
    return instance;
  }

  public static BravaVanWidgetUseCase_Factory create(
      Provider<BravaVanRepository> bravaVanRepositoryProvider,
      Provider<GetOrFetchBravaVanLatestInDateIntervalUseCase> getOrFetchBravaVanUseCaseProvider,
      Provider<Logger> loggerProvider, Provider<Calendar> calendarProvider) {
    return new BravaVanWidgetUseCase_Factory(bravaVanRepositoryProvider, getOrFetchBravaVanUseCaseProvider, loggerProvider, calendarProvider);
  }

  // Returns an object that has no calendar from this factory. A caller using it directly gets no
  // calendar unless it calls injectCalendar itself.
  public static BravaVanWidgetUseCase newInstance(
      BravaVanRepository bravaVanRepository,
      GetOrFetchBravaVanLatestInDateIntervalUseCase getOrFetchBravaVanLatestInDateIntervalUseCase,
      Logger logger) {
    return new BravaVanWidgetUseCase(bravaVanRepository, getOrFetchBravaVanLatestInDateIntervalUseCase, logger);
  }
}
