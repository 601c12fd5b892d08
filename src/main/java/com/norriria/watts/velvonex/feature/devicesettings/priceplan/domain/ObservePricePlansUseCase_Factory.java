/*
 * Supplies ObservePricePlansUseCase instances from two providers: one for the device
 * configurations repository and one for the electricity price repository from the dashboard
 * feature. get() reads both providers and passes the values to newInstance, which forwards them to
 * the constructor.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain;

import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObservePricePlansUseCase_Factory implements Factory<ObservePricePlansUseCase> {
  public final Provider<DeviceConfigurationsRepository> repositoryProvider;

  public final Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider;

  public ObservePricePlansUseCase_Factory(
      Provider<DeviceConfigurationsRepository> repositoryProvider,
      Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.electricityPriceRepositoryProvider = electricityPriceRepositoryProvider;
  }

  @Override
  public ObservePricePlansUseCase get() {
    // Providers are read in constructor order, the configurations repository first and then
    // electricity prices, and a fresh use case is built on each call.
    return newInstance(repositoryProvider.get(), electricityPriceRepositoryProvider.get());
  }

  public static ObservePricePlansUseCase_Factory create(
      Provider<DeviceConfigurationsRepository> repositoryProvider,
      Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider) {
    return new ObservePricePlansUseCase_Factory(repositoryProvider, electricityPriceRepositoryProvider);
  }

  /**
   * Can be called directly with both repositories, skipping the providers entirely.
   */
  public static ObservePricePlansUseCase newInstance(DeviceConfigurationsRepository repository,
      ElectricityPriceRepository electricityPriceRepository) {
    return new ObservePricePlansUseCase(repository, electricityPriceRepository);
  }
}
