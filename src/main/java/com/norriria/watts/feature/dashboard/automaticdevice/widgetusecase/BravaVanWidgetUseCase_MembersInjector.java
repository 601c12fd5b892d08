/*
 * Writes the calendar field of an existing BravaVanWidgetUseCase in one of two ways. injectMembers
 * takes the value from the held Provider, while the static injectCalendar takes a given value and
 * is also what BravaVanWidgetUseCase_Factory calls after construction.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase;

import com.norriria.watts.util.time.Calendar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes the calendar field of BravaVanWidgetUseCase on an existing instance.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BravaVanWidgetUseCase_MembersInjector implements MembersInjector<BravaVanWidgetUseCase> {
  public final Provider<Calendar> calendarProvider;

  public BravaVanWidgetUseCase_MembersInjector(Provider<Calendar> calendarProvider) {
    this.calendarProvider = calendarProvider;
  }

  public static MembersInjector<BravaVanWidgetUseCase> create(
      Provider<Calendar> calendarProvider) {
    // Only stores the Provider, so no calendar is fetched until injectMembers runs.
    return new BravaVanWidgetUseCase_MembersInjector(calendarProvider);
  }

  @Override
  public void injectMembers(BravaVanWidgetUseCase instance) {
    // Fetches a calendar on each call, so repeated injection writes whatever the Provider returns
    // at that moment.
    injectCalendar(instance, calendarProvider.get());
  }

  /**
   * Injects the calendar into the {@link com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.BravaVanWidgetUseCase} instance.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.BravaVanWidgetUseCase.calendar")
  public static void injectCalendar(BravaVanWidgetUseCase instance, Calendar calendar) {
    // No null check is made, so a null calendar is stored as given.
    instance.calendar = calendar;
  }
}
