/*
 * Assembles PricePlansUserUpdateEventHandler objects from a SyncDevicePricePlansUseCase and a
 * Logger held behind providers. get() resolves both providers and forwards the results to
 * newInstance, which makes the only constructor call, so the argument order there must track the
 * handler's constructor. The same use case type is also injected by the utility price-plan,
 * UpdateAllLocations, UpdateDevice and UpdateSubscription factories in this package.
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
public final class PricePlansUserUpdateEventHandler_Factory implements Factory<PricePlansUserUpdateEventHandler> {
  public final Provider<SyncDevicePricePlansUseCase> syncDevicePricePlansUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public PricePlansUserUpdateEventHandler_Factory(
      Provider<SyncDevicePricePlansUseCase> syncDevicePricePlansUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.syncDevicePricePlansUseCaseProvider = syncDevicePricePlansUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PricePlansUserUpdateEventHandler get() {
    // Resolves the sync use case before the logger, and a fresh handler comes back from each call.
    return newInstance(syncDevicePricePlansUseCaseProvider.get(), loggerProvider.get());
  }

  public static PricePlansUserUpdateEventHandler_Factory create(
      Provider<SyncDevicePricePlansUseCase> syncDevicePricePlansUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new PricePlansUserUpdateEventHandler_Factory(syncDevicePricePlansUseCaseProvider, loggerProvider);
  }

  public static PricePlansUserUpdateEventHandler newInstance(
      SyncDevicePricePlansUseCase syncDevicePricePlansUseCase, Logger logger) {
    return new PricePlansUserUpdateEventHandler(syncDevicePricePlansUseCase, logger);
  }
}
