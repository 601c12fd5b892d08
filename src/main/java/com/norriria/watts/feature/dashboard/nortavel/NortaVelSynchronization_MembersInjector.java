/*
 * Fills the logger, sync use case and electricity price repository of an existing
 * NortaVelSynchronization. The three providers are stored at construction, either directly or
 * through create, and injectMembers resolves each of them once per call and hands the value to a
 * static setter that writes exactly one field. The setters are public and static, so other
 * injection code can set a single field with a value it already holds.
 */
package com.norriria.watts.feature.dashboard.nortavel;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository;
import com.norriria.watts.feature.dashboard.nortavel.domain.usecase.SyncNortaVelUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Field injector for NortaVelSynchronization. All three fields are assigned after
 * construction and remain unset until injectMembers has run.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NortaVelSynchronization_MembersInjector implements MembersInjector<NortaVelSynchronization> {
  // A provider may return a new or a shared Logger on each get(); this class reads it only when
  // injectMembers runs.
  public final Provider<Logger> loggerProvider;

  public final Provider<SyncNortaVelUseCase> syncNortaVelUseCaseProvider;

  public final Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider;

  public NortaVelSynchronization_MembersInjector(
      Provider<Logger> loggerProvider,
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
    // Fields are set in the order logger, use case, repository; if a provider throws, the fields
    // after it stay unset while the earlier ones are already written.
    injectLogger(instance, loggerProvider.get());
    injectSyncNortaVelUseCase(instance, syncNortaVelUseCaseProvider.get());
    injectElectricityPriceRepository(instance, electricityPriceRepositoryProvider.get());
  }

  // Each setter only assigns, so a null value is stored as null.
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.nortavel.NortaVelSynchronization.logger")
  public static void injectLogger(NortaVelSynchronization instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.nortavel.NortaVelSynchronization.syncNortaVelUseCase")
  public static void injectSyncNortaVelUseCase(
      NortaVelSynchronization instance,
      SyncNortaVelUseCase syncNortaVelUseCase) {
    instance.syncNortaVelUseCase = syncNortaVelUseCase;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.nortavel.NortaVelSynchronization.electricityPriceRepository")
  public static void injectElectricityPriceRepository(
      NortaVelSynchronization instance,
      ElectricityPriceRepository electricityPriceRepository) {
    instance.electricityPriceRepository = electricityPriceRepository;
  }
}
