/*
 * Assembles RefreshConsumptionsForecastsUseCase from four collaborators: a DevicesRepository plus
 * one forecast use case each for electricity, water and heating. The factory keeps one provider
 * per collaborator. The get method pulls a value from all four providers on every call and passes
 * them by position to newInstance, which alone calls the constructor. Parameter order is the same
 * across the constructor, create and newInstance, so adding or reordering a dependency means
 * changing all three in step.
 */
package com.norriria.watts.feature.event.domain.usecase;

import com.norriria.watts.feature.location.domain.consumption.usecase.RefreshHeatingConsumptionForecastUseCase;
import com.norriria.watts.feature.location.domain.consumption.usecase.RefreshWaterConsumptionForecastUseCase;
import com.norriria.watts.feature.location.domain.consumption.usecase.SynchroniseElectricityConsumptionForecastUseCase;
import com.norriria.watts.feature.user.domain.DevicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshConsumptionsForecastsUseCase_Factory implements Factory<RefreshConsumptionsForecastsUseCase> {
  // Held as a provider rather than a value, so each get receives whatever instance the provider
  // returns at that moment.
  public final Provider<DevicesRepository> devicesRepositoryProvider;

  public final Provider<SynchroniseElectricityConsumptionForecastUseCase> electricityForecastUseCaseProvider;

  public final Provider<RefreshWaterConsumptionForecastUseCase> waterForecastUseCaseProvider;

  public final Provider<RefreshHeatingConsumptionForecastUseCase> heatingForecastUseCaseProvider;

  public RefreshConsumptionsForecastsUseCase_Factory(
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<SynchroniseElectricityConsumptionForecastUseCase> electricityForecastUseCaseProvider,
      Provider<RefreshWaterConsumptionForecastUseCase> waterForecastUseCaseProvider,
      Provider<RefreshHeatingConsumptionForecastUseCase> heatingForecastUseCaseProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.electricityForecastUseCaseProvider = electricityForecastUseCaseProvider;
    this.waterForecastUseCaseProvider = waterForecastUseCaseProvider;
    this.heatingForecastUseCaseProvider = heatingForecastUseCaseProvider;
  }

  @Override
  public RefreshConsumptionsForecastsUseCase get() {
    // Arguments are evaluated left to right, so the device repository is resolved first and the
    // heating forecast use case last. An exception from one provider stops the later providers
    // from being asked.
    return newInstance(devicesRepositoryProvider.get(), electricityForecastUseCaseProvider.get(), waterForecastUseCaseProvider.get(), heatingForecastUseCaseProvider.get());
  }

  public static RefreshConsumptionsForecastsUseCase_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<SynchroniseElectricityConsumptionForecastUseCase> electricityForecastUseCaseProvider,
      Provider<RefreshWaterConsumptionForecastUseCase> waterForecastUseCaseProvider,
      Provider<RefreshHeatingConsumptionForecastUseCase> heatingForecastUseCaseProvider) {
    return new RefreshConsumptionsForecastsUseCase_Factory(devicesRepositoryProvider, electricityForecastUseCaseProvider, waterForecastUseCaseProvider, heatingForecastUseCaseProvider);
  }

  // The order here is device repository, electricity, water, heating. Because all four types
  // differ, a mismatched order fails to compile rather than wiring the wrong use case.
  public static RefreshConsumptionsForecastsUseCase newInstance(
      DevicesRepository devicesRepository,
      SynchroniseElectricityConsumptionForecastUseCase electricityForecastUseCase,
      RefreshWaterConsumptionForecastUseCase waterForecastUseCase,
      RefreshHeatingConsumptionForecastUseCase heatingForecastUseCase) {
    return new RefreshConsumptionsForecastsUseCase(devicesRepository, electricityForecastUseCase, waterForecastUseCase, heatingForecastUseCase);
  }
}
