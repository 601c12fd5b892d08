/*
 * Creates NortaVelMonthlyGraphViewModel objects for the injection graph. It resolves a currency
 * repository and an electricity price repository and passes both to the view model constructor.
 * create() and the constructor just keep the providers, get() resolves them on each call, and
 * newInstance() builds from repositories that are already resolved.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation.stats.monthly;

import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository;
import com.norriria.watts.feature.measure.domain.model.CurrencyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds NortaVelMonthlyGraphViewModel from its two repositories. Every get() constructs
 * a new view model, so reuse has to be handled by whoever holds this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NortaVelMonthlyGraphViewModel_Factory implements Factory<NortaVelMonthlyGraphViewModel> {
  public final Provider<CurrencyRepository> currencyRepositoryProvider;

  public final Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider;

  public NortaVelMonthlyGraphViewModel_Factory(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.electricityPriceRepositoryProvider = electricityPriceRepositoryProvider;
  }

  // Arguments are evaluated left to right, so the currency provider is called before the
  // electricity price provider. If the currency provider throws, the second provider is never
  // called and no view model is made.
  @Override
  public NortaVelMonthlyGraphViewModel get() {
    return newInstance(currencyRepositoryProvider.get(), electricityPriceRepositoryProvider.get());
  }

  // Does the same as the constructor. Nothing is resolved yet, so bad providers only show up when
  // get() runs.
  public static NortaVelMonthlyGraphViewModel_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider) {
    return new NortaVelMonthlyGraphViewModel_Factory(currencyRepositoryProvider, electricityPriceRepositoryProvider);
  }

  // Builds a view model directly from repositories the caller already holds, without touching any
  // provider. It does nothing beyond calling the constructor.
  public static NortaVelMonthlyGraphViewModel newInstance(CurrencyRepository currencyRepository,
      ElectricityPriceRepository electricityPriceRepository) {
    return new NortaVelMonthlyGraphViewModel(currencyRepository, electricityPriceRepository);
  }
}
