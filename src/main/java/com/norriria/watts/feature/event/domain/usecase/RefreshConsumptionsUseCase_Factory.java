/*
 * Constructs RefreshConsumptionsUseCase from a DevicesRepository and the water, heating and
 * electricity consumption use cases, each reached through its own provider. The create method only
 * stores the four providers. The get method resolves all four on each call and hands them to
 * newInstance, so every get returns a newly built use case and the factory keeps no instance.
 */
package com.norriria.watts.feature.event.domain.usecase;

import com.norriria.watts.feature.location.domain.consumption.usecase.RefreshHeatingConsumptionUseCase;
import com.norriria.watts.feature.location.domain.consumption.usecase.RefreshWaterConsumptionUseCase;
import com.norriria.watts.feature.location.domain.consumption.usecase.SynchroniseElectricityConsumptionUseCase;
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
public final class RefreshConsumptionsUseCase_Factory implements Factory<RefreshConsumptionsUseCase> {
  // There is one provider field per constructor parameter, and each is final and set only in the
  // constructor.
  public final Provider<DevicesRepository> devicesRepositoryProvider;

  public final Provider<RefreshWaterConsumptionUseCase> waterUseCaseProvider;

  public final Provider<RefreshHeatingConsumptionUseCase> heatingUseCaseProvider;

  public final Provider<SynchroniseElectricityConsumptionUseCase> electricityUseCaseProvider;

  public RefreshConsumptionsUseCase_Factory(
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<RefreshWaterConsumptionUseCase> waterUseCaseProvider,
      Provider<RefreshHeatingConsumptionUseCase> heatingUseCaseProvider,
      Provider<SynchroniseElectricityConsumptionUseCase> electricityUseCaseProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.waterUseCaseProvider = waterUseCaseProvider;
    this.heatingUseCaseProvider = heatingUseCaseProvider;
    this.electricityUseCaseProvider = electricityUseCaseProvider;
  }

  @Override
  public RefreshConsumptionsUseCase get() {
    // Providers are resolved in argument order: devices repository, then water, then heating, and
    // electricity last, because Java evaluates arguments left to right. If an earlier provider
    // throws, the later ones are not called.
    return newInstance(devicesRepositoryProvider.get(), waterUseCaseProvider.get(), heatingUseCaseProvider.get(), electricityUseCaseProvider.get());
  }

  public static RefreshConsumptionsUseCase_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<RefreshWaterConsumptionUseCase> waterUseCaseProvider,
      Provider<RefreshHeatingConsumptionUseCase> heatingUseCaseProvider,
      Provider<SynchroniseElectricityConsumptionUseCase> electricityUseCaseProvider) {
    return new RefreshConsumptionsUseCase_Factory(devicesRepositoryProvider, waterUseCaseProvider, heatingUseCaseProvider, electricityUseCaseProvider);
  }

  // Water comes before heating and electricity in this signature, and the constructor expects the
  // same order. Because the four types differ, passing them in another order is rejected at
  // compile time.
  public static RefreshConsumptionsUseCase newInstance(DevicesRepository devicesRepository,
      RefreshWaterConsumptionUseCase waterUseCase, RefreshHeatingConsumptionUseCase heatingUseCase,
      SynchroniseElectricityConsumptionUseCase electricityUseCase) {
    return new RefreshConsumptionsUseCase(devicesRepository, waterUseCase, heatingUseCase, electricityUseCase);
  }
}
