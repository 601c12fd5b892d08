/*
 * Completes a NortaVelSynchronization after construction by taking a logger, the sync use case and
 * the electricity price repository from three providers and assigning each to the instance.
 * create() and the constructor take the providers in the same order that injectMembers() resolves
 * them. Each assignment goes through a static setter that other code can also call with a ready
 * value.
 */
package com.norriria.watts.core.workers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository;
import com.norriria.watts.feature.dashboard.nortavel.domain.usecase.SyncNortaVelUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Field injector for NortaVelSynchronization. It writes the logger, the sync use case and
 * the price repository directly, so those fields must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.static.field.uninitialized"
})
public final class NortaVelSynchronization_MembersInjector implements MembersInjector<NortaVelSynchronization> {
  // The injector keeps providers rather than values, so nothing is resolved until injectMembers()
  // runs, and each run resolves all of them again.
  public final Provider<Logger> loggerProvider;

  public final Provider<SyncNortaVelUseCase> syncNortaVelUseCaseProvider;

  public final Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider;

  public NortaVelSynchronization_MembersInjector(Provider<Logger> loggerProvider,
      Provider<SyncNortaVelUseCase> syncNortaVelUseCaseProvider,
      Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.syncNortaVelUseCaseProvider = syncNortaVelUseCaseProvider;
    this.electricityPriceRepositoryProvider = electricityPriceRepositoryProvider;
  }

  public static MembersInjector<NortaVelSynchronization> create(
      Provider<Logger> loggerProvider,
      Provider<SyncNortaVelUseCase> syncNortaVelUseCaseProvider,
      Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider) {
    return new NortaVelSynchronization_MembersInjector(loggerProvider, syncNortaVelUseCaseProvider, electricityPriceRepositoryProvider);
  }

  @Override
  public void injectMembers(NortaVelSynchronization instance) {
    injectLogger(instance, loggerProvider.get());
    injectSyncNortaVelUseCase(instance, syncNortaVelUseCaseProvider.get());
    injectElectricityPriceRepository(instance, electricityPriceRepositoryProvider.get());
  }

  // This logger setter targets NortaVelSynchronization's own field, as its signature
  // shows, not the one in BaseConsumptionSynchronisation.
  @InjectedFieldSignature("com.norriria.watts.core.workers.NortaVelSynchronization.logger")
  public static void injectLogger(NortaVelSynchronization instance, Logger logger) {
    instance.logger = logger;
  }

  // Assigns without a null check, so whatever the provider returned, null included, ends up in the
  // field.
  @InjectedFieldSignature("com.norriria.watts.core.workers.NortaVelSynchronization.syncNortaVelUseCase")
  public static void injectSyncNortaVelUseCase(NortaVelSynchronization instance,
      SyncNortaVelUseCase syncNortaVelUseCase) {
    instance.syncNortaVelUseCase = syncNortaVelUseCase;
  }

  // Last step of injectMembers(); once it returns, all three fields hold the values resolved in
  // that call.
  @InjectedFieldSignature("com.norriria.watts.core.workers.NortaVelSynchronization.electricityPriceRepository")
  public static void injectElectricityPriceRepository(NortaVelSynchronization instance,
      ElectricityPriceRepository electricityPriceRepository) {
    instance.electricityPriceRepository = electricityPriceRepository;
  }
}
