/*
 * Fills the repository and logger fields of an already built PriviVioSynchronization, instead of
 * passing them through a constructor. injectMembers resolves each provider and writes the value
 * through a static setter, so other code can also call those setters directly with values it has
 * already resolved.
 */
package com.norriria.watts.velvonex.feature.privivio.data;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.velvonex.feature.privivio.PriviVioRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the fields of an instance that has already been constructed. Until injectMembers runs,
 * priviVioRepository and logger keep their default values.
 */
@QualifierMetadata
@DaggerGenerated
public final class PriviVioSynchronization_MembersInjector implements MembersInjector<PriviVioSynchronization> {
  public final Provider<PriviVioRepository> priviVioRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Keeps the providers rather than resolved values, so each injectMembers call resolves them
   * afresh.
   */
  public PriviVioSynchronization_MembersInjector(
      Provider<PriviVioRepository> priviVioRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.priviVioRepositoryProvider = priviVioRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<PriviVioSynchronization> create(
      Provider<PriviVioRepository> priviVioRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new PriviVioSynchronization_MembersInjector(priviVioRepositoryProvider, loggerProvider);
  }

  @Override
  public void injectMembers(PriviVioSynchronization instance) {
    // The repository is resolved and assigned before the logger. If resolving the repository
    // throws, the logger field stays unset as well.
    injectPriviVioRepository(instance, priviVioRepositoryProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * The signature names the exact target field. Renaming or moving priviVioRepository in
   * PriviVioSynchronization has to keep this string in step with it.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.privivio.data.PriviVioSynchronization.priviVioRepository")
  public static void injectPriviVioRepository(PriviVioSynchronization instance,
      PriviVioRepository priviVioRepository) {
    instance.priviVioRepository = priviVioRepository;
  }

  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.privivio.data.PriviVioSynchronization.logger")
  public static void injectLogger(PriviVioSynchronization instance, Logger logger) {
    instance.logger = logger;
  }
}
