/*
 * Populates a WaterConsumptionSynchronisation object with a locations repository, two
 * consumption-loading use cases and a logger. The constructor or create stores one Dagger provider
 * per dependency. injectMembers then asks each provider for a value and passes it to a static
 * setter that assigns the matching field on the instance. Those static setters hold the only field
 * writes and can be called one at a time, so the target fields must remain reachable from this
 * package.
 */
package com.norriria.watts.core.workers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.location.domain.consumption.usecase.LoadInitialWaterConsumptionsForecastsUseCase;
import com.norriria.watts.feature.location.domain.consumption.usecase.LoadInitialWaterConsumptionsUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WaterConsumptionSynchronisation_MembersInjector implements MembersInjector<WaterConsumptionSynchronisation> {
  /**
   * Provider names differ from the type names: locationRepository for LocationsRepository, and
   * waterConsumptionUseCase for LoadInitialWaterConsumptionsUseCase. The field actually written is
   * the one named in each setter's annotation.
   */
  public final Provider<LocationsRepository> locationRepositoryProvider;

  public final Provider<LoadInitialWaterConsumptionsUseCase> waterConsumptionUseCaseProvider;

  public final Provider<LoadInitialWaterConsumptionsForecastsUseCase> waterConsumptionForecastUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public WaterConsumptionSynchronisation_MembersInjector(
      Provider<LocationsRepository> locationRepositoryProvider,
      Provider<LoadInitialWaterConsumptionsUseCase> waterConsumptionUseCaseProvider,
      Provider<LoadInitialWaterConsumptionsForecastsUseCase> waterConsumptionForecastUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.waterConsumptionUseCaseProvider = waterConsumptionUseCaseProvider;
    this.waterConsumptionForecastUseCaseProvider = waterConsumptionForecastUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Returns a fresh injector on each call, holding the same four providers in constructor order.
   */
  public static MembersInjector<WaterConsumptionSynchronisation> create(
      Provider<LocationsRepository> locationRepositoryProvider,
      Provider<LoadInitialWaterConsumptionsUseCase> waterConsumptionUseCaseProvider,
      Provider<LoadInitialWaterConsumptionsForecastsUseCase> waterConsumptionForecastUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new WaterConsumptionSynchronisation_MembersInjector(locationRepositoryProvider, waterConsumptionUseCaseProvider, waterConsumptionForecastUseCaseProvider, loggerProvider);
  }

  @Override
  public void injectMembers(WaterConsumptionSynchronisation instance) {
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectWaterConsumptionUseCase(instance, waterConsumptionUseCaseProvider.get());
    injectWaterConsumptionForecastUseCase(instance, waterConsumptionForecastUseCaseProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.WaterConsumptionSynchronisation.locationRepository")
  public static void injectLocationRepository(WaterConsumptionSynchronisation instance,
      LocationsRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.WaterConsumptionSynchronisation.waterConsumptionUseCase")
  public static void injectWaterConsumptionUseCase(WaterConsumptionSynchronisation instance,
      LoadInitialWaterConsumptionsUseCase waterConsumptionUseCase) {
    instance.waterConsumptionUseCase = waterConsumptionUseCase;
  }

  /**
   * Writes the forecast use case into the field named waterConsumptionForecastUseCase. The
   * annotation string must match that field if it is renamed.
   */
  @InjectedFieldSignature("com.norriria.watts.core.workers.WaterConsumptionSynchronisation.waterConsumptionForecastUseCase")
  public static void injectWaterConsumptionForecastUseCase(WaterConsumptionSynchronisation instance,
      LoadInitialWaterConsumptionsForecastsUseCase waterConsumptionForecastUseCase) {
    instance.waterConsumptionForecastUseCase = waterConsumptionForecastUseCase;
  }

  /**
   * Plain assignment with no null check, so a second injection overwrites the previous logger.
   */
  @InjectedFieldSignature("com.norriria.watts.core.workers.WaterConsumptionSynchronisation.logger")
  public static void injectLogger(WaterConsumptionSynchronisation instance, Logger logger) {
    instance.logger = logger;
  }
}
