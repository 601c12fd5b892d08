/*
 * Supplies ObserveCo2AndOriginUseCase objects to the injection graph by taking a
 * Co2AndOriginRepository and an ElectricityPriceRepository from two held providers and passing
 * both to the use case constructor. The static create builds the factory from the providers. get
 * resolves both providers and delegates to the static newInstance, which callers holding
 * ready-made repositories can also call directly.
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
public final class ObserveCo2AndOriginUseCase_Factory implements Factory<ObserveCo2AndOriginUseCase> {
  /**
   * The factory asks this provider again on every get call; whether it returns a shared or a fresh
   * repository depends on the provider.
   */
  public final Provider<Co2AndOriginRepository> co2AndOriginRepositoryProvider;

  public final Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider;

  public ObserveCo2AndOriginUseCase_Factory(
      Provider<Co2AndOriginRepository> co2AndOriginRepositoryProvider,
      Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider) {
    this.co2AndOriginRepositoryProvider = co2AndOriginRepositoryProvider;
    this.electricityPriceRepositoryProvider = electricityPriceRepositoryProvider;
  }

  @Override
  public ObserveCo2AndOriginUseCase get() {
    // Java evaluates arguments left to right, so the CO2 repository is resolved before the
    // electricity price repository; each call yields a new use case object.
    return newInstance(co2AndOriginRepositoryProvider.get(), electricityPriceRepositoryProvider.get());
  }

  public static ObserveCo2AndOriginUseCase_Factory create(
      Provider<Co2AndOriginRepository> co2AndOriginRepositoryProvider,
      Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider) {
    return new ObserveCo2AndOriginUseCase_Factory(co2AndOriginRepositoryProvider, electricityPriceRepositoryProvider);
  }

  public static ObserveCo2AndOriginUseCase newInstance(Co2AndOriginRepository co2AndOriginRepository,
      ElectricityPriceRepository electricityPriceRepository) {
    return new ObserveCo2AndOriginUseCase(co2AndOriginRepository, electricityPriceRepository);
  }
}
