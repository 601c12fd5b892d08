/*
 * Creates NortaVelDailyGraphViewModel objects for the injection graph. It resolves a currency
 * repository and an electricity price repository from its providers and passes them to the view
 * model constructor. create() and the constructor only store the two providers, get() resolves
 * them, and newInstance() performs the construction itself.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily;

import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository;
import com.norriria.watts.feature.measure.domain.model.CurrencyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds NortaVelDailyGraphViewModel from its two repositories. Every get() constructs a
 * new view model, so any sharing has to come from whoever holds this factory.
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
public final class NortaVelDailyGraphViewModel_Factory implements Factory<NortaVelDailyGraphViewModel> {
  public final Provider<CurrencyRepository> currencyRepositoryProvider;

  public final Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider;

  public NortaVelDailyGraphViewModel_Factory(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.electricityPriceRepositoryProvider = electricityPriceRepositoryProvider;
  }

  // Java evaluates the arguments left to right, so the currency repository is resolved first. If
  // that provider throws, the electricity price provider is never called and no view model is
  // built.
  @Override
  public NortaVelDailyGraphViewModel get() {
    return newInstance(currencyRepositoryProvider.get(), electricityPriceRepositoryProvider.get());
  }

  // Does the same as the constructor and stores the providers without resolving them, so it does
  // not fail on a null provider. A null provider only fails in get().
  public static NortaVelDailyGraphViewModel_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider) {
    return new NortaVelDailyGraphViewModel_Factory(currencyRepositoryProvider, electricityPriceRepositoryProvider);
  }

  // Takes repositories that are already resolved, so callers that hold them can skip the
  // providers. It does nothing beyond calling the constructor.
  public static NortaVelDailyGraphViewModel newInstance(CurrencyRepository currencyRepository,
      ElectricityPriceRepository electricityPriceRepository) {
    return new NortaVelDailyGraphViewModel(currencyRepository, electricityPriceRepository);
  }
}
