/*
 * Builds the Event handler returned by EventModule.provideInAppReviewRequestHandler, bound under a
 * @Named qualifier alongside the other Event handlers here. It needs only a
 * SaveSettingValueUseCase, obtained from its provider each time get() runs, the same dependency
 * type the in-app review delete handler factory takes.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.event.Event;
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EventModule_ProvideInAppReviewRequestHandlerFactory implements Factory<Event> {
  public final EventModule module;

  public final Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider;

  public EventModule_ProvideInAppReviewRequestHandlerFactory(EventModule module,
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider) {
    this.module = module;
    this.saveSettingValueUseCaseProvider = saveSettingValueUseCaseProvider;
  }

  @Override
  public Event get() {
    // No caching: each call pulls the use case again and asks the module again.
    return provideInAppReviewRequestHandler(module, saveSettingValueUseCaseProvider.get());
  }

  public static EventModule_ProvideInAppReviewRequestHandlerFactory create(EventModule module,
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider) {
    return new EventModule_ProvideInAppReviewRequestHandlerFactory(module, saveSettingValueUseCaseProvider);
  }

  public static Event provideInAppReviewRequestHandler(EventModule instance,
      SaveSettingValueUseCase saveSettingValueUseCase) {
    // Null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppReviewRequestHandler(saveSettingValueUseCase));
  }
}
