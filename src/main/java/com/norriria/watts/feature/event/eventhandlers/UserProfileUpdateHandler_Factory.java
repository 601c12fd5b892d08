/*
 * Creates UserProfileUpdateHandler objects from a UserRepository and a Logger. Both providers are
 * kept from construction and queried in get(), which passes the results straight to newInstance,
 * the one place the handler constructor is invoked.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.authentication.domain.repository.UserRepository;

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
public final class UserProfileUpdateHandler_Factory implements Factory<UserProfileUpdateHandler> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public UserProfileUpdateHandler_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserProfileUpdateHandler get() {
    // Resolves the repository before the logger on every call and returns a fresh handler.
    return newInstance(userRepositoryProvider.get(), loggerProvider.get());
  }

  // Equivalent to the constructor with the same two providers, returning a new factory each time.
  public static UserProfileUpdateHandler_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Logger> loggerProvider) {
    return new UserProfileUpdateHandler_Factory(userRepositoryProvider, loggerProvider);
  }

  public static UserProfileUpdateHandler newInstance(UserRepository userRepository, Logger logger) {
    return new UserProfileUpdateHandler(userRepository, logger);
  }
}
