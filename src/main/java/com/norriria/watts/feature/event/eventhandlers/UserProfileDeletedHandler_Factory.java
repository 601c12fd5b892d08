/*
 * Produces UserProfileDeletedHandler objects from an AuthorizationService and a Logger. The
 * factory stores the two providers and resolves them only inside get(), which forwards the values
 * to newInstance for the actual constructor call. As a result, the authorization service is
 * requested from its provider again for each handler.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.authorization.AuthorizationService;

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
public final class UserProfileDeletedHandler_Factory implements Factory<UserProfileDeletedHandler> {
  public final Provider<AuthorizationService> authorizationServiceProvider;

  public final Provider<Logger> loggerProvider;

  public UserProfileDeletedHandler_Factory(
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<Logger> loggerProvider) {
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserProfileDeletedHandler get() {
    // Each call yields a separate handler, and any sharing of the authorization service comes from
    // its provider's binding.
    return newInstance(authorizationServiceProvider.get(), loggerProvider.get());
  }

  public static UserProfileDeletedHandler_Factory create(
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<Logger> loggerProvider) {
    return new UserProfileDeletedHandler_Factory(authorizationServiceProvider, loggerProvider);
  }

  // Builds a handler directly from an already resolved service and logger, with no providers
  // involved.
  public static UserProfileDeletedHandler newInstance(AuthorizationService authorizationService,
      Logger logger) {
    return new UserProfileDeletedHandler(authorizationService, logger);
  }
}
