/*
 * Fills the three dependency fields of an already constructed BravaVanSynchronisation from Dagger
 * providers held since construction. The constructor and create only store the providers, and
 * nothing is resolved until injectMembers runs. That method calls get on each provider and passes
 * the result to the matching static inject method. The static methods write the target's fields
 * directly, so those fields must stay reachable from this package, and each can be called alone to
 * set a single field.
 */
package com.norriria.watts.core.workers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.LoadBravaVanUpdatesUseCase;
import com.norriria.watts.feature.location.domain.DevicesRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Sets devicesRepository, loadBravaVanUpdatesUseCase and logger on an existing
 * BravaVanSynchronisation instance.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BravaVanSynchronisation_MembersInjector implements MembersInjector<BravaVanSynchronisation> {
  public final Provider<DevicesRepository> devicesRepositoryProvider;

  public final Provider<LoadBravaVanUpdatesUseCase> loadBravaVanUpdatesUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public BravaVanSynchronisation_MembersInjector(
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<LoadBravaVanUpdatesUseCase> loadBravaVanUpdatesUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.loadBravaVanUpdatesUseCaseProvider = loadBravaVanUpdatesUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<BravaVanSynchronisation> create(
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<LoadBravaVanUpdatesUseCase> loadBravaVanUpdatesUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new BravaVanSynchronisation_MembersInjector(devicesRepositoryProvider, loadBravaVanUpdatesUseCaseProvider, loggerProvider);
  }

  // Resolves and writes in the order devices repository, use case, logger. If a get call throws,
  // the fields before it are already set and the later ones keep their previous values. A null
  // instance fails with NullPointerException at the first assignment, after the first provider has
  // already been called.
  @Override
  public void injectMembers(BravaVanSynchronisation instance) {
    injectDevicesRepository(instance, devicesRepositoryProvider.get());
    injectLoadBravaVanUpdatesUseCase(instance, loadBravaVanUpdatesUseCaseProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  // The annotation string names the field this method writes, so it follows that field's qualified
  // name.
  @InjectedFieldSignature("com.norriria.watts.core.workers.BravaVanSynchronisation.devicesRepository")
  public static void injectDevicesRepository(BravaVanSynchronisation instance,
      DevicesRepository devicesRepository) {
    instance.devicesRepository = devicesRepository;
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.BravaVanSynchronisation.loadBravaVanUpdatesUseCase")
  public static void injectLoadBravaVanUpdatesUseCase(
      BravaVanSynchronisation instance,
      LoadBravaVanUpdatesUseCase loadBravaVanUpdatesUseCase) {
    instance.loadBravaVanUpdatesUseCase = loadBravaVanUpdatesUseCase;
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.BravaVanSynchronisation.logger")
  public static void injectLogger(BravaVanSynchronisation instance, Logger logger) {
    instance.logger = logger;
  }
}
