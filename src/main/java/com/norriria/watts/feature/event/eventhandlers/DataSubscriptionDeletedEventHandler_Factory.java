/*
 * Creates DataSubscriptionDeletedEventHandler objects for Dagger from two inputs, a
 * DeleteSubscriptionUseCase and a Logger. The two providers are stored unresolved at construction.
 * Each get() resolves both and hands them to newInstance(), the single place in this file where
 * the handler constructor is called. A change to that constructor's parameters must be mirrored in
 * newInstance(), get() and create() together.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.user.domain.usecase.DeleteSubscriptionUseCase;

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
public final class DataSubscriptionDeletedEventHandler_Factory implements Factory<DataSubscriptionDeletedEventHandler> {
  public final Provider<DeleteSubscriptionUseCase> deleteSubscriptionUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public DataSubscriptionDeletedEventHandler_Factory(
      Provider<DeleteSubscriptionUseCase> deleteSubscriptionUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.deleteSubscriptionUseCaseProvider = deleteSubscriptionUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DataSubscriptionDeletedEventHandler get() {
    // The use case is requested before the logger. An exception from either provider propagates
    // out of get(), and no handler is created.
    return newInstance(deleteSubscriptionUseCaseProvider.get(), loggerProvider.get());
  }

  public static DataSubscriptionDeletedEventHandler_Factory create(
      Provider<DeleteSubscriptionUseCase> deleteSubscriptionUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new DataSubscriptionDeletedEventHandler_Factory(deleteSubscriptionUseCaseProvider, loggerProvider);
  }

  public static DataSubscriptionDeletedEventHandler newInstance(
      DeleteSubscriptionUseCase deleteSubscriptionUseCase, Logger logger) {
    return new DataSubscriptionDeletedEventHandler(deleteSubscriptionUseCase, logger);
  }
}
