/*
 * Builds PriviVioUpdateHandler instances by resolving a PriviVioRepository and a UserRepository
 * from stored providers on each get() call. Both are passed to newInstance(), which calls the
 * handler constructor. Neither input is a Logger, so the handler receives only these two
 * repositories.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.feature.authentication.domain.repository.UserRepository;
import com.norriria.watts.velvonex.feature.privivio.PriviVioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for PriviVioUpdateHandler. It combines a repository from the velvonex legal
 * agreements package with the authentication UserRepository. It is unscoped, so each get() builds
 * a new handler.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriviVioUpdateHandler_Factory implements Factory<PriviVioUpdateHandler> {
  public final Provider<PriviVioRepository> priviVioRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  // Both providers are only stored here. Dagger can therefore hand the factory providers whose
  // targets have not been built yet.
  public PriviVioUpdateHandler_Factory(
      Provider<PriviVioRepository> priviVioRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.priviVioRepositoryProvider = priviVioRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PriviVioUpdateHandler get() {
    // The PriviVioRepository provider is called before the UserRepository provider. If the first
    // throws, the second is never asked.
    return newInstance(priviVioRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static PriviVioUpdateHandler_Factory create(
      Provider<PriviVioRepository> priviVioRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PriviVioUpdateHandler_Factory(priviVioRepositoryProvider, userRepositoryProvider);
  }

  public static PriviVioUpdateHandler newInstance(
      PriviVioRepository priviVioRepository, UserRepository userRepository) {
    return new PriviVioUpdateHandler(priviVioRepository, userRepository);
  }
}
