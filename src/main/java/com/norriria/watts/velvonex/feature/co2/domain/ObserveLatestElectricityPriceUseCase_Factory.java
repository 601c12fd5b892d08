/*
 * Supplies ObserveLatestElectricityPriceUseCase objects to the injection graph from a single
 * ElectricityPriceRepository provider. get asks the provider for a repository and hands it to
 * newInstance, which calls the use case constructor; create is the static entry point for building
 * the factory.
 */
package com.norriria.watts.velvonex.feature.co2.domain;

import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveLatestElectricityPriceUseCase_Factory implements Factory<ObserveLatestElectricityPriceUseCase> {
  public final Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider;

  public ObserveLatestElectricityPriceUseCase_Factory(
      Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider) {
    this.electricityPriceRepositoryProvider = electricityPriceRepositoryProvider;
  }

  @Override
  public ObserveLatestElectricityPriceUseCase get() {
    // The repository is resolved again on each call and wrapped in a fresh use case, so two get
    // calls never return the same object.
    return newInstance(electricityPriceRepositoryProvider.get());
  }

  public static ObserveLatestElectricityPriceUseCase_Factory create(
      Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider) {
    return new ObserveLatestElectricityPriceUseCase_Factory(electricityPriceRepositoryProvider);
  }

  public static ObserveLatestElectricityPriceUseCase newInstance(
      ElectricityPriceRepository electricityPriceRepository) {
    return new ObserveLatestElectricityPriceUseCase(electricityPriceRepository);
  }
}
