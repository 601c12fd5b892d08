/*
 * Supplies an existing HeatingConsumptionSynchronisation with its locations repository, the two
 * initial-load use cases for consumptions and forecasts, and a logger. The constructor or create,
 * which does nothing else, stores the providers. They are only resolved when injectMembers calls
 * get on each of the four in turn and hands each value to a static method that assigns the
 * target's field. Calling injectMembers again resolves every provider again and overwrites all
 * four fields.
 */
package com.norriria.watts.core.workers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.location.domain.consumption.usecase.LoadInitialHeatingConsumptionsForecastsUseCase;
import com.norriria.watts.feature.location.domain.consumption.usecase.LoadInitialHeatingConsumptionsUseCase;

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
public final class HeatingConsumptionSynchronisation_MembersInjector implements MembersInjector<HeatingConsumptionSynchronisation> {
  // Field names here differ from the value types: this one fills locationRepository with a
  // LocationsRepository, and the next two fill heatingConsumptionUseCase and
  // heatingConsumptionForecastUseCase.
  public final Provider<LocationsRepository> locationRepositoryProvider;

  public final Provider<LoadInitialHeatingConsumptionsUseCase> heatingConsumptionUseCaseProvider;

  public final Provider<LoadInitialHeatingConsumptionsForecastsUseCase> heatingConsumptionForecastUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public HeatingConsumptionSynchronisation_MembersInjector(
      Provider<LocationsRepository> locationRepositoryProvider,
      Provider<LoadInitialHeatingConsumptionsUseCase> heatingConsumptionUseCaseProvider,
      Provider<LoadInitialHeatingConsumptionsForecastsUseCase> heatingConsumptionForecastUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.heatingConsumptionUseCaseProvider = heatingConsumptionUseCaseProvider;
    this.heatingConsumptionForecastUseCaseProvider = heatingConsumptionForecastUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  // Equivalent to the constructor. Its parameter order must match the constructor's, though each
  // position has its own Provider type, so swapping two fails to compile.
  public static MembersInjector<HeatingConsumptionSynchronisation> create(
      Provider<LocationsRepository> locationRepositoryProvider,
      Provider<LoadInitialHeatingConsumptionsUseCase> heatingConsumptionUseCaseProvider,
      Provider<LoadInitialHeatingConsumptionsForecastsUseCase> heatingConsumptionForecastUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new HeatingConsumptionSynchronisation_MembersInjector(locationRepositoryProvider, heatingConsumptionUseCaseProvider, heatingConsumptionForecastUseCaseProvider, loggerProvider);
  }

  // Makes four get calls in declared order. A provider that throws leaves the fields set before it
  // in place and the ones after it untouched. A null instance raises NullPointerException at the
  // first assignment.
  @Override
  public void injectMembers(HeatingConsumptionSynchronisation instance) {
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectHeatingConsumptionUseCase(instance, heatingConsumptionUseCaseProvider.get());
    injectHeatingConsumptionForecastUseCase(instance, heatingConsumptionForecastUseCaseProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.HeatingConsumptionSynchronisation.locationRepository")
  public static void injectLocationRepository(HeatingConsumptionSynchronisation instance,
      LocationsRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.HeatingConsumptionSynchronisation.heatingConsumptionUseCase")
  public static void injectHeatingConsumptionUseCase(HeatingConsumptionSynchronisation instance,
      LoadInitialHeatingConsumptionsUseCase heatingConsumptionUseCase) {
    instance.heatingConsumptionUseCase = heatingConsumptionUseCase;
  }

  // Sets only the forecast use case and leaves the other three fields as they are, so it can be
  // used on its own to replace that one dependency.
  @InjectedFieldSignature("com.norriria.watts.core.workers.HeatingConsumptionSynchronisation.heatingConsumptionForecastUseCase")
  public static void injectHeatingConsumptionForecastUseCase(
      HeatingConsumptionSynchronisation instance,
      LoadInitialHeatingConsumptionsForecastsUseCase heatingConsumptionForecastUseCase) {
    instance.heatingConsumptionForecastUseCase = heatingConsumptionForecastUseCase;
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.HeatingConsumptionSynchronisation.logger")
  public static void injectLogger(HeatingConsumptionSynchronisation instance, Logger logger) {
    instance.logger = logger;
  }
}
