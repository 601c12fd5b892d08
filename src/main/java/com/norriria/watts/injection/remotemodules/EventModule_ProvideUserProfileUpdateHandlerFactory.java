/*
 * Produces a Named-qualified Event binding from a UserRepository and a Logger. get() resolves the
 * repository, then the logger, and delegates to the module's provideUserProfileUpdateHandler. The
 * static method is the shared path and adds the null check.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.authentication.domain.repository.UserRepository;
import com.norriria.watts.feature.event.Event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier keeps this Event apart from the other Event bindings, and no scope is recorded.
 */
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class EventModule_ProvideUserProfileUpdateHandlerFactory implements Factory<Event> {
  public final EventModule module;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public EventModule_ProvideUserProfileUpdateHandlerFactory(EventModule module,
      Provider<UserRepository> userRepositoryProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Event get() {
    // No result is kept, so each call goes back to both providers and the module.
    return provideUserProfileUpdateHandler(module, userRepositoryProvider.get(), loggerProvider.get());
  }

  public static EventModule_ProvideUserProfileUpdateHandlerFactory create(EventModule module,
      Provider<UserRepository> userRepositoryProvider, Provider<Logger> loggerProvider) {
    return new EventModule_ProvideUserProfileUpdateHandlerFactory(module, userRepositoryProvider, loggerProvider);
  }

  public static Event provideUserProfileUpdateHandler(EventModule instance,
      UserRepository userRepository, Logger logger) {
    // checkNotNullFromProvides throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideUserProfileUpdateHandler(userRepository, logger));
  }
}
