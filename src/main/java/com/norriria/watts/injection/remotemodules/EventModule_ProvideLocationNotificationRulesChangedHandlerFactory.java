/*
 * Builds the Event handler returned by EventModule.provideLocationNotificationRulesChangedHandler,
 * under a @Named qualifier with no scope. Its only dependency is a RefreshDralaVanUseCase, fetched
 * from the provider on every get(), and the module is consulted again on each request.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.event.Event;
import com.norriria.watts.velvonex.feature.dralavan.domain.usecase.RefreshDralaVanUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EventModule_ProvideLocationNotificationRulesChangedHandlerFactory implements Factory<Event> {
  public final EventModule module;

  /**
   * Held as a provider rather than an instance, so the use case is not created until get() is
   * called.
   */
  public final Provider<RefreshDralaVanUseCase> refreshDralaVanUseCaseProvider;

  public EventModule_ProvideLocationNotificationRulesChangedHandlerFactory(EventModule module,
      Provider<RefreshDralaVanUseCase> refreshDralaVanUseCaseProvider) {
    this.module = module;
    this.refreshDralaVanUseCaseProvider = refreshDralaVanUseCaseProvider;
  }

  @Override
  public Event get() {
    return provideLocationNotificationRulesChangedHandler(module, refreshDralaVanUseCaseProvider.get());
  }

  public static EventModule_ProvideLocationNotificationRulesChangedHandlerFactory create(
      EventModule module,
      Provider<RefreshDralaVanUseCase> refreshDralaVanUseCaseProvider) {
    // Stores the module and provider without invoking either.
    return new EventModule_ProvideLocationNotificationRulesChangedHandlerFactory(module, refreshDralaVanUseCaseProvider);
  }

  public static Event provideLocationNotificationRulesChangedHandler(EventModule instance,
      RefreshDralaVanUseCase refreshDralaVanUseCase) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationNotificationRulesChangedHandler(refreshDralaVanUseCase));
  }
}
