/*
 * Dagger factory for LoadBravaVanUpdatesUseCase that joins the DevicesRepository from the user
 * domain with the BravaVanRepository and a Calendar. get() takes one value from each of the three
 * providers in field order and forwards them to newInstance, which calls the use case constructor.
 * The factory declares no scope, so nothing is cached between calls.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase;

import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.BravaVanRepository;
import com.norriria.watts.feature.user.domain.DevicesRepository;
import com.norriria.watts.util.time.Calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadBravaVanUpdatesUseCase_Factory implements Factory<LoadBravaVanUpdatesUseCase> {
  public final Provider<DevicesRepository> devicesRepositoryProvider;

  /**
   * Supplies the BravaVanRepository that newInstance passes as heatingRepository, the second of
   * the three constructor arguments.
   */
  public final Provider<BravaVanRepository> heatingRepositoryProvider;

  public final Provider<Calendar> calendarProvider;

  public LoadBravaVanUpdatesUseCase_Factory(
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<BravaVanRepository> heatingRepositoryProvider,
      Provider<Calendar> calendarProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.heatingRepositoryProvider = heatingRepositoryProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public LoadBravaVanUpdatesUseCase get() {
    return newInstance(devicesRepositoryProvider.get(), heatingRepositoryProvider.get(), calendarProvider.get());
  }

  public static LoadBravaVanUpdatesUseCase_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<BravaVanRepository> heatingRepositoryProvider,
      Provider<Calendar> calendarProvider) {
    return new LoadBravaVanUpdatesUseCase_Factory(devicesRepositoryProvider, heatingRepositoryProvider, calendarProvider);
  }

  /**
   * Called directly, this bypasses all providers, and no null check is made here on the three
   * collaborators the caller supplies.
   */
  public static LoadBravaVanUpdatesUseCase newInstance(DevicesRepository devicesRepository,
      BravaVanRepository heatingRepository, Calendar calendar) {
    return new LoadBravaVanUpdatesUseCase(devicesRepository, heatingRepository, calendar);
  }
}
