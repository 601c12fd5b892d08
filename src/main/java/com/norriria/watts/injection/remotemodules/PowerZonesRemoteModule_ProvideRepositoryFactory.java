/*
 * Builds a PowerZonesRepository from an EnergyByProducerService, a Co2Service and a Logger, whose
 * types match what the two service factories above produce. The constructor only stores the three
 * providers. get() resolves them and passes them to the static provideRepository, which calls the
 * module and rejects null. No repository is held between calls.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.powerzones.data.remote.Co2Service;
import com.norriria.watts.feature.dashboard.powerzones.data.remote.EnergyByProducerService;
import com.norriria.watts.feature.dashboard.powerzones.domain.PowerZonesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation is metadata only. This class creates a repository on every get(), so one
 * shared instance relies on the code that wraps this factory.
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
public final class PowerZonesRemoteModule_ProvideRepositoryFactory implements Factory<PowerZonesRepository> {
  public final PowerZonesRemoteModule module;

  public final Provider<EnergyByProducerService> energyByProducerServiceProvider;

  public final Provider<Co2Service> co2ServiceProvider;

  public final Provider<Logger> loggerProvider;

  public PowerZonesRemoteModule_ProvideRepositoryFactory(PowerZonesRemoteModule module,
      Provider<EnergyByProducerService> energyByProducerServiceProvider,
      Provider<Co2Service> co2ServiceProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.energyByProducerServiceProvider = energyByProducerServiceProvider;
    this.co2ServiceProvider = co2ServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PowerZonesRepository get() {
    // Providers are called in argument order: energy service, CO2 service, then logger. If the CO2
    // provider throws, the energy service has already been built, the logger is never fetched, and
    // get() propagates the exception.
    return provideRepository(module, energyByProducerServiceProvider.get(), co2ServiceProvider.get(), loggerProvider.get());
  }

  public static PowerZonesRemoteModule_ProvideRepositoryFactory create(
      PowerZonesRemoteModule module, Provider<EnergyByProducerService> energyByProducerServiceProvider,
      Provider<Co2Service> co2ServiceProvider, Provider<Logger> loggerProvider) {
    return new PowerZonesRemoteModule_ProvideRepositoryFactory(module, energyByProducerServiceProvider, co2ServiceProvider, loggerProvider);
  }

  public static PowerZonesRepository provideRepository(PowerZonesRemoteModule instance,
      EnergyByProducerService energyByProducerService, Co2Service co2Service, Logger logger) {
    // The static form lets callers with ready instances skip the providers. A null from the module
    // still fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(energyByProducerService, co2Service, logger));
  }
}
