/*
 * Writes the calendar field of an existing HeatingInletOutletTemperaturesWidgetUseCase in one of
 * two ways. injectMembers takes the value from the held Provider, while the static injectCalendar
 * takes a supplied value. The static path is the one
 * HeatingInletOutletTemperaturesWidgetUseCase_Factory takes after construction.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase;

import com.norriria.watts.util.time.Calendar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeatingInletOutletTemperaturesWidgetUseCase_MembersInjector implements MembersInjector<HeatingInletOutletTemperaturesWidgetUseCase> {
  public final Provider<Calendar> calendarProvider;

  public HeatingInletOutletTemperaturesWidgetUseCase_MembersInjector(
      Provider<Calendar> calendarProvider) {
    this.calendarProvider = calendarProvider;
  }

  // Wraps the Provider, so no calendar is fetched until injectMembers runs.
  public static MembersInjector<HeatingInletOutletTemperaturesWidgetUseCase> create(
      Provider<Calendar> calendarProvider) {
    return new HeatingInletOutletTemperaturesWidgetUseCase_MembersInjector(calendarProvider);
  }

  @Override
  public void injectMembers(HeatingInletOutletTemperaturesWidgetUseCase instance) {
    // A calendar is fetched on every call, so each injection writes the Provider's current answer
    // over any earlier value.
    injectCalendar(instance, calendarProvider.get());
  }

  /**
   * Injects the calendar into the {@link com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.HeatingInletOutletTemperaturesWidgetUseCase} instance.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.HeatingInletOutletTemperaturesWidgetUseCase.calendar")
  public static void injectCalendar(HeatingInletOutletTemperaturesWidgetUseCase instance,
      Calendar calendar) {
    // No null check is made, so a null calendar is stored as given.
    instance.calendar = calendar;
  }
}
