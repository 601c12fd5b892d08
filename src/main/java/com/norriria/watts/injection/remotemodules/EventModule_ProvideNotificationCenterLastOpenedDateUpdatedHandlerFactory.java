/*
 * Produces one Event binding, set apart from other Event bindings by a Named qualifier, by passing
 * a SaveInstantSettingValueUseCase and a Logger to the module's
 * provideNotificationCenterLastOpenedDateUpdatedHandler. The constructor and create() only store
 * the module and the providers. get() resolves both dependencies and delegates, and the static
 * method adds a null check on the result.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.event.Event;
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveInstantSettingValueUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Named marks this binding as qualified, and the empty ScopeMetadata means it is unscoped.
 */
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class EventModule_ProvideNotificationCenterLastOpenedDateUpdatedHandlerFactory implements Factory<Event> {
  public final EventModule module;

  public final Provider<SaveInstantSettingValueUseCase> saveInstantSettingValueUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public EventModule_ProvideNotificationCenterLastOpenedDateUpdatedHandlerFactory(
      EventModule module,
      Provider<SaveInstantSettingValueUseCase> saveInstantSettingValueUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.saveInstantSettingValueUseCaseProvider = saveInstantSettingValueUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Event get() {
    // Being unscoped, and with no caching here, each call builds a new Event from freshly resolved
    // use case and logger values.
    return provideNotificationCenterLastOpenedDateUpdatedHandler(module, saveInstantSettingValueUseCaseProvider.get(), loggerProvider.get());
  }

  public static EventModule_ProvideNotificationCenterLastOpenedDateUpdatedHandlerFactory create(
      EventModule module,
      Provider<SaveInstantSettingValueUseCase> saveInstantSettingValueUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new EventModule_ProvideNotificationCenterLastOpenedDateUpdatedHandlerFactory(module, saveInstantSettingValueUseCaseProvider, loggerProvider);
  }

  public static Event provideNotificationCenterLastOpenedDateUpdatedHandler(
      EventModule instance, SaveInstantSettingValueUseCase saveInstantSettingValueUseCase,
      Logger logger) {
    // A null Event from the module raises NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationCenterLastOpenedDateUpdatedHandler(saveInstantSettingValueUseCase, logger));
  }
}
