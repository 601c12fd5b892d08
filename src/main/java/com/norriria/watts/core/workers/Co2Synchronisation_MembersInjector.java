/*
 * Sets the two injectable fields of an existing Co2Synchronisation, the CO2 and origin sync use
 * case and a logger, from providers captured at creation. create() returns the injector typed as
 * the MembersInjector interface. injectMembers() resolves each provider once per call and hands
 * the value to a static setter that writes the field directly, and those setters can also be
 * called on their own to set one field from a ready value.
 */
package com.norriria.watts.core.workers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.velvonex.feature.co2.domain.SyncCo2AndOriginUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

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
public final class Co2Synchronisation_MembersInjector implements MembersInjector<Co2Synchronisation> {
  public final Provider<SyncCo2AndOriginUseCase> syncCo2AndOriginUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public Co2Synchronisation_MembersInjector(
      Provider<SyncCo2AndOriginUseCase> syncCo2AndOriginUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.syncCo2AndOriginUseCaseProvider = syncCo2AndOriginUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<Co2Synchronisation> create(
      Provider<SyncCo2AndOriginUseCase> syncCo2AndOriginUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new Co2Synchronisation_MembersInjector(syncCo2AndOriginUseCaseProvider, loggerProvider);
  }

  @Override
  public void injectMembers(Co2Synchronisation instance) {
    injectSyncCo2AndOriginUseCase(instance, syncCo2AndOriginUseCaseProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.Co2Synchronisation.syncCo2AndOriginUseCase")
  public static void injectSyncCo2AndOriginUseCase(Co2Synchronisation instance,
      SyncCo2AndOriginUseCase syncCo2AndOriginUseCase) {
    instance.syncCo2AndOriginUseCase = syncCo2AndOriginUseCase;
  }

  // Assigns the instance's logger field directly, overwriting any earlier value, including one set
  // by a previous injectMembers() call.
  @InjectedFieldSignature("com.norriria.watts.core.workers.Co2Synchronisation.logger")
  public static void injectLogger(Co2Synchronisation instance, Logger logger) {
    instance.logger = logger;
  }
}
