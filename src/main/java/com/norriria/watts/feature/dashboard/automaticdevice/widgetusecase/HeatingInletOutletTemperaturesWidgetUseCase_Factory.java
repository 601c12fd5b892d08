/*
 * Supplies HeatingInletOutletTemperaturesWidgetUseCase objects in two steps. get first passes the
 * BravaVan repository, the get-or-fetch use case and the logger to the constructor through
 * newInstance. It then writes the calendar field through
 * HeatingInletOutletTemperaturesWidgetUseCase_MembersInjector.injectCalendar. One Provider is held
 * for each of the four dependencies, and newInstance alone performs only the constructor step.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeatingInletOutletTemperaturesWidgetUseCase_Factory implements Factory<HeatingInletOutletTemperaturesWidgetUseCase> {
  public final Provider<BravaVanRepository> bravaVanRepositoryProvider;

  public final Provider<GetOrFetchBravaVanLatestInDateIntervalUseCase> getOrFetchBravaVanUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  // Read only in get, after the object is built, and newInstance never touches it.
  public final Provider<Calendar> calendarProvider;

  public HeatingInletOutletTemperaturesWidgetUseCase_Factory(
      Provider<BravaVanRepository> bravaVanRepositoryProvider,
      Provider<GetOrFetchBravaVanLatestInDateIntervalUseCase> getOrFetchBravaVanUseCaseProvider,
      Provider<Logger> loggerProvider, Provider<Calendar> calendarProvider) {
    this.bravaVanRepositoryProvider = bravaVanRepositoryProvider;
    this.getOrFetchBravaVanUseCaseProvider = getOrFetchBravaVanUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public HeatingInletOutletTemperaturesWidgetUseCase get() {
    // The three constructor Providers are queried in order, once per call.
    HeatingInletOutletTemperaturesWidgetUseCase instance = newInstance(bravaVanRepositoryProvider.get(), getOrFetchBravaVanUseCaseProvider.get(), loggerProvider.get());
    // Runs after construction, so the constructor body cannot see the calendar this Provider
    // supplies.
    HeatingInletOutletTemperaturesWidgetUseCase_MembersInjector.injectCalendar(instance, calendarProvider.get());
    return instance;
  }

  // Only stores the four Providers, and none of them is queried here.
  public static HeatingInletOutletTemperaturesWidgetUseCase_Factory create(
      Provider<BravaVanRepository> bravaVanRepositoryProvider,
      Provider<GetOrFetchBravaVanLatestInDateIntervalUseCase> getOrFetchBravaVanUseCaseProvider,
      Provider<Logger> loggerProvider, Provider<Calendar> calendarProvider) {
    return new HeatingInletOutletTemperaturesWidgetUseCase_Factory(bravaVanRepositoryProvider, getOrFetchBravaVanUseCaseProvider, loggerProvider, calendarProvider);
  }

  // The returned object has no calendar from this factory, so a direct caller has to call
  // injectCalendar itself to get one.
  public static HeatingInletOutletTemperaturesWidgetUseCase newInstance(
      BravaVanRepository bravaVanRepository,
      GetOrFetchBravaVanLatestInDateIntervalUseCase getOrFetchBravaVanLatestInDateIntervalUseCase,
      Logger logger) {
    return new HeatingInletOutletTemperaturesWidgetUseCase(bravaVanRepository, getOrFetchBravaVanLatestInDateIntervalUseCase, logger);
  }
}
