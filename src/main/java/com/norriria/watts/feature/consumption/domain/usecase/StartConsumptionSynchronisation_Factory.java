/*
 * Dagger factory that builds StartConsumptionSynchronisation from a ConsumptionRepository and an
 * ObserveDeviceUseCase. create only stores the two providers. get asks each provider for an
 * instance at call time and hands both to newInstance, which calls the constructor directly.
 * Because newInstance always uses new, every get returns a fresh object built from whatever the
 * providers return at that moment.
 */
package com.norriria.watts.feature.consumption.domain.usecase;

import com.norriria.watts.feature.location.domain.ConsumptionRepository;
import com.norriria.watts.feature.user.domain.usecase.ObserveDeviceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartConsumptionSynchronisation_Factory implements Factory<StartConsumptionSynchronisation> {
  public final Provider<ConsumptionRepository> consumptionRepositoryProvider;

  public final Provider<ObserveDeviceUseCase> observeDeviceUseCaseProvider;

  public StartConsumptionSynchronisation_Factory(
      Provider<ConsumptionRepository> consumptionRepositoryProvider,
      Provider<ObserveDeviceUseCase> observeDeviceUseCaseProvider) {
    this.consumptionRepositoryProvider = consumptionRepositoryProvider;
    this.observeDeviceUseCaseProvider = observeDeviceUseCaseProvider;
  }

  @Override
  public StartConsumptionSynchronisation get() {
    // The repository provider is queried before the device use case provider. The two arguments
    // match the constructor's parameter order.
    return newInstance(consumptionRepositoryProvider.get(), observeDeviceUseCaseProvider.get());
  }

  public static StartConsumptionSynchronisation_Factory create(
      Provider<ConsumptionRepository> consumptionRepositoryProvider,
      Provider<ObserveDeviceUseCase> observeDeviceUseCaseProvider) {
    return new StartConsumptionSynchronisation_Factory(consumptionRepositoryProvider, observeDeviceUseCaseProvider);
  }

  public static StartConsumptionSynchronisation newInstance(
      ConsumptionRepository consumptionRepository, ObserveDeviceUseCase observeDeviceUseCase) {
    return new StartConsumptionSynchronisation(consumptionRepository, observeDeviceUseCase);
  }
}
