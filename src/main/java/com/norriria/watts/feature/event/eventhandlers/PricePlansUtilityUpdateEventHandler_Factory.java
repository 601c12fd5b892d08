/*
 * Builds PricePlansUtilityUpdateEventHandler objects from a SyncDevicePricePlansUseCase and a
 * Logger. Its dependencies match the user price-plan factory exactly, so the two handlers differ
 * only in their own code, not in what they receive. get() reads both stored providers and forwards
 * to newInstance, the single site that calls the handler constructor.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.SyncDevicePricePlansUseCase;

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
public final class PricePlansUtilityUpdateEventHandler_Factory implements Factory<PricePlansUtilityUpdateEventHandler> {
  // Whether this provider gives the utility handler the same use case object as the user handler
  // depends on its binding, not on this class.
  public final Provider<SyncDevicePricePlansUseCase> syncDevicePricePlansUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public PricePlansUtilityUpdateEventHandler_Factory(
      Provider<SyncDevicePricePlansUseCase> syncDevicePricePlansUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.syncDevicePricePlansUseCaseProvider = syncDevicePricePlansUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PricePlansUtilityUpdateEventHandler get() {
    return newInstance(syncDevicePricePlansUseCaseProvider.get(), loggerProvider.get());
  }

  public static PricePlansUtilityUpdateEventHandler_Factory create(
      Provider<SyncDevicePricePlansUseCase> syncDevicePricePlansUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new PricePlansUtilityUpdateEventHandler_Factory(syncDevicePricePlansUseCaseProvider, loggerProvider);
  }

  // Builds a handler from dependencies the caller already holds, with no providers involved.
  public static PricePlansUtilityUpdateEventHandler newInstance(
      SyncDevicePricePlansUseCase syncDevicePricePlansUseCase, Logger logger) {
    return new PricePlansUtilityUpdateEventHandler(syncDevicePricePlansUseCase, logger);
  }
}
