/*
 * Supplies DataSubscriptionCreationFailedEventHandler to Dagger, building one handler per get()
 * call from a RefreshAllLocationsUseCase and a Logger fetched through providers. create() and the
 * constructor just store the two providers. get() forwards what they return to newInstance(),
 * which calls the handler constructor with the use case first and the logger second.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.user.domain.usecase.RefreshAllLocationsUseCase;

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
    "rawtypes"
})
public final class DataSubscriptionCreationFailedEventHandler_Factory implements Factory<DataSubscriptionCreationFailedEventHandler> {
  public final Provider<RefreshAllLocationsUseCase> refreshAllLocationsUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public DataSubscriptionCreationFailedEventHandler_Factory(
      Provider<RefreshAllLocationsUseCase> refreshAllLocationsUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.refreshAllLocationsUseCaseProvider = refreshAllLocationsUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DataSubscriptionCreationFailedEventHandler get() {
    // Nothing is cached, so two get() calls give two distinct handlers. The use case is shared
    // between them only if its own provider returns the same object each time.
    return newInstance(refreshAllLocationsUseCaseProvider.get(), loggerProvider.get());
  }

  public static DataSubscriptionCreationFailedEventHandler_Factory create(
      Provider<RefreshAllLocationsUseCase> refreshAllLocationsUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new DataSubscriptionCreationFailedEventHandler_Factory(refreshAllLocationsUseCaseProvider, loggerProvider);
  }

  public static DataSubscriptionCreationFailedEventHandler newInstance(
      RefreshAllLocationsUseCase refreshAllLocationsUseCase, Logger logger) {
    return new DataSubscriptionCreationFailedEventHandler(refreshAllLocationsUseCase, logger);
  }
}
