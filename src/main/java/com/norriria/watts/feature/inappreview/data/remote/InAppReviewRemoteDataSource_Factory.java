/*
 * Builds InAppReviewRemoteDataSource instances from an InAppReviewService provider and a Logger
 * provider. create and the constructor only store the providers, and nothing is resolved until
 * get. get fetches one service and one logger and constructs a fresh data source through
 * newInstance.
 */
package com.norriria.watts.feature.inappreview.data.remote;

import com.norriria.watts.common.logger.Logger;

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
public final class InAppReviewRemoteDataSource_Factory implements Factory<InAppReviewRemoteDataSource> {
  public final Provider<InAppReviewService> inAppReviewServiceProvider;

  public final Provider<Logger> loggerProvider;

  public InAppReviewRemoteDataSource_Factory(Provider<InAppReviewService> inAppReviewServiceProvider,
      Provider<Logger> loggerProvider) {
    this.inAppReviewServiceProvider = inAppReviewServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  // The service is requested before the logger. If either provider throws, no data source is
  // created and the exception reaches the caller.
  @Override
  public InAppReviewRemoteDataSource get() {
    return newInstance(inAppReviewServiceProvider.get(), loggerProvider.get());
  }

  public static InAppReviewRemoteDataSource_Factory create(
      Provider<InAppReviewService> inAppReviewServiceProvider, Provider<Logger> loggerProvider) {
    return new InAppReviewRemoteDataSource_Factory(inAppReviewServiceProvider, loggerProvider);
  }

  // Takes values that are already resolved, so it skips the providers entirely.
  public static InAppReviewRemoteDataSource newInstance(InAppReviewService inAppReviewService,
      Logger logger) {
    return new InAppReviewRemoteDataSource(inAppReviewService, logger);
  }
}
