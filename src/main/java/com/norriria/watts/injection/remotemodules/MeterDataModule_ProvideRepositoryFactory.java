/*
 * Supplies an AalborgIntegrationRepository that the module builds from an AalborgService and a
 * Logger. get() takes each input from its provider and passes them, with the module, to the static
 * provideRepository, which calls the module and rejects a null result. The factory keeps no built
 * value, so every get() asks the module again.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.meter.data.remote.aalborg.AalborgService;
import com.norriria.watts.feature.meter.domain.AalborgIntegrationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded only as metadata. Nothing in this class caches, so one shared
 * repository depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MeterDataModule_ProvideRepositoryFactory implements Factory<AalborgIntegrationRepository> {
  public final MeterDataModule module;

  public final Provider<AalborgService> aalborgServiceProvider;

  public final Provider<Logger> loggerProvider;

  public MeterDataModule_ProvideRepositoryFactory(MeterDataModule module,
      Provider<AalborgService> aalborgServiceProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.aalborgServiceProvider = aalborgServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AalborgIntegrationRepository get() {
    // Java evaluates arguments left to right, so the service provider runs before the logger
    // provider. If the logger provider throws, a service has already been obtained and is then
    // dropped.
    return provideRepository(module, aalborgServiceProvider.get(), loggerProvider.get());
  }

  public static MeterDataModule_ProvideRepositoryFactory create(MeterDataModule module,
      Provider<AalborgService> aalborgServiceProvider, Provider<Logger> loggerProvider) {
    return new MeterDataModule_ProvideRepositoryFactory(module, aalborgServiceProvider, loggerProvider);
  }

  public static AalborgIntegrationRepository provideRepository(MeterDataModule instance,
      AalborgService aalborgService, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(aalborgService, logger));
  }
}
