/*
 * Supplies UpdateLocation objects built from a ProvisioningSyncRepositoryImpl and a Logger. Unlike
 * UpdateAllLocations and UpdateDevice, it takes no SyncDevicePricePlansUseCase, so a handler from
 * this factory is given no price-plan sync object. get() resolves the two stored providers and
 * forwards them to newInstance, which makes the only constructor call.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.velvonex.feature.user.data.ProvisioningSyncRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class UpdateLocation_Factory implements Factory<UpdateLocation> {
  public final Provider<ProvisioningSyncRepositoryImpl> provisioningSyncRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public UpdateLocation_Factory(
      Provider<ProvisioningSyncRepositoryImpl> provisioningSyncRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.provisioningSyncRepositoryProvider = provisioningSyncRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdateLocation get() {
    // Repository first, then logger, to line up with the constructor parameters, and every call
    // builds a new UpdateLocation.
    return newInstance(provisioningSyncRepositoryProvider.get(), loggerProvider.get());
  }

  public static UpdateLocation_Factory create(
      Provider<ProvisioningSyncRepositoryImpl> provisioningSyncRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new UpdateLocation_Factory(provisioningSyncRepositoryProvider, loggerProvider);
  }

  public static UpdateLocation newInstance(
      ProvisioningSyncRepositoryImpl provisioningSyncRepository, Logger logger) {
    return new UpdateLocation(provisioningSyncRepository, logger);
  }
}
