/*
 * Builds DataSubscriptionDeletedEventHandler objects from a DeleteSubscriptionUseCase and a
 * Logger. The factory holds one provider for each. get() fetches the use case first and the logger
 * second, then passes both to newInstance, which calls the handler's constructor. newInstance can
 * also be called directly with values already in hand.
 */
package com.norriria.watts.feature.user.domain.usecase.events;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.user.domain.usecase.DeleteSubscriptionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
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
    // Every call builds a new handler, because the factory keeps no instance between calls.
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
