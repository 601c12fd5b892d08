/*
 * Wires a ManualReadingsRepository, a LocationsRepository and a logger into an existing
 * ManualMetersSynchronisation. The providers are stored at construction or through create.
 * injectMembers resolves each one with get in turn and hands the value to a static method that
 * assigns one field on the target.
 */
package com.norriria.watts.core.workers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.meter.domain.ManualReadingsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ManualMetersSynchronisation_MembersInjector implements MembersInjector<ManualMetersSynchronisation> {
  // Supplies a ManualReadingsRepository to the field called welmeRenRepository.
  public final Provider<ManualReadingsRepository> welmeRenRepositoryProvider;

  public final Provider<LocationsRepository> locationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  // Parameters follow the field order: the welmeRenRepository provider, the locations provider,
  // then the logger provider. Each has its own Provider type, so a swap will not compile.
  public ManualMetersSynchronisation_MembersInjector(
      Provider<ManualReadingsRepository> welmeRenRepositoryProvider,
      Provider<LocationsRepository> locationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.welmeRenRepositoryProvider = welmeRenRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<ManualMetersSynchronisation> create(
      Provider<ManualReadingsRepository> welmeRenRepositoryProvider,
      Provider<LocationsRepository> locationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new ManualMetersSynchronisation_MembersInjector(welmeRenRepositoryProvider, locationRepositoryProvider, loggerProvider);
  }

  // If the welmeRenRepository provider throws, no field is written. If a later one throws, the
  // fields before it keep their new values. A null instance fails with NullPointerException after
  // the first get.
  @Override
  public void injectMembers(ManualMetersSynchronisation instance) {
    injectWelmeRenRepository(instance, welmeRenRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  // The annotation names the target field with its own welmeRenRepository spelling, matching the
  // field assigned below.
  @InjectedFieldSignature("com.norriria.watts.core.workers.ManualMetersSynchronisation.welmeRenRepository")
  public static void injectWelmeRenRepository(ManualMetersSynchronisation instance,
      ManualReadingsRepository welmeRenRepository) {
    instance.welmeRenRepository = welmeRenRepository;
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.ManualMetersSynchronisation.locationRepository")
  public static void injectLocationRepository(ManualMetersSynchronisation instance,
      LocationsRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.ManualMetersSynchronisation.logger")
  public static void injectLogger(ManualMetersSynchronisation instance, Logger logger) {
    instance.logger = logger;
  }
}
