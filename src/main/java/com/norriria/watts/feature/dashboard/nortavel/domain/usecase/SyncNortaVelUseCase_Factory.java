/*
 * Dagger factory for SyncNortaVelUseCase, which needs both the LocationsRepository from the user
 * domain and the ElectricityPriceRepository. get() resolves the locations provider first, then the
 * electricity price provider, and passes both to newInstance in that order, which matches the use
 * case constructor.
 */
package com.norriria.watts.feature.dashboard.nortavel.domain.usecase;

import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository;
import com.norriria.watts.feature.user.domain.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory that wires the locations and electricity price repositories into a new
 * SyncNortaVelUseCase on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncNortaVelUseCase_Factory implements Factory<SyncNortaVelUseCase> {
  /**
   * The factory holds each provider rather than a resolved repository, so the choice of instance
   * is deferred to every get() call.
   */
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public final Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider;

  public SyncNortaVelUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.electricityPriceRepositoryProvider = electricityPriceRepositoryProvider;
  }

  @Override
  public SyncNortaVelUseCase get() {
    return newInstance(locationsRepositoryProvider.get(), electricityPriceRepositoryProvider.get());
  }

  public static SyncNortaVelUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider) {
    return new SyncNortaVelUseCase_Factory(locationsRepositoryProvider, electricityPriceRepositoryProvider);
  }

  /**
   * Both arguments go straight to the constructor in locations, then electricity price order, the
   * same order that create and get() use.
   */
  public static SyncNortaVelUseCase newInstance(LocationsRepository locationsRepository,
      ElectricityPriceRepository electricityPriceRepository) {
    return new SyncNortaVelUseCase(locationsRepository, electricityPriceRepository);
  }
}
