/*
 * Supplies an Event by pulling a PriviVioRepository, a UserRepository and a Logger from their
 * providers each time get() runs, then handing all three to
 * EventModule.providePriviVioUpdateHandler. Construction and create() only store the module and
 * the providers, so no dependency is resolved until get() is called.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.authentication.domain.repository.UserRepository;
import com.norriria.watts.feature.event.Event;
import com.norriria.watts.feature.settings.domain.PriviVioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class EventModule_ProvidePriviVioUpdateHandlerFactory implements Factory<Event> {
  public final EventModule module;

  public final Provider<PriviVioRepository> priviVioRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public EventModule_ProvidePriviVioUpdateHandlerFactory(EventModule module,
      Provider<PriviVioRepository> priviVioRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.priviVioRepositoryProvider = priviVioRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Event get() {
    // Providers are asked left to right: the PriviVio repository, then the user repository, then
    // the logger. The module is called again on every get(), and this factory keeps no instance of
    // its own.
    return providePriviVioUpdateHandler(module, priviVioRepositoryProvider.get(), userRepositoryProvider.get(), loggerProvider.get());
  }

  public static EventModule_ProvidePriviVioUpdateHandlerFactory create(EventModule module,
      Provider<PriviVioRepository> priviVioRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Logger> loggerProvider) {
    return new EventModule_ProvidePriviVioUpdateHandlerFactory(module, priviVioRepositoryProvider, userRepositoryProvider, loggerProvider);
  }

  public static Event providePriviVioUpdateHandler(EventModule instance,
      PriviVioRepository priviVioRepository, UserRepository userRepository,
      Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // Event never reaches a caller. A null instance fails earlier, on the method call itself.
    return Preconditions.checkNotNullFromProvides(instance.providePriviVioUpdateHandler(priviVioRepository, userRepository, logger));
  }
}
