/*
 * Builds the Event handler returned by EventModule.provideInAppReviewDeleteHandler, one of several
 * Event bindings in this package told apart by a @Named qualifier. The SaveSettingValueUseCase is
 * fetched from its provider on every get() and passed to the module method, whose result is
 * null-checked.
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

/**
 * Empty scope metadata marks the binding unscoped, matching get(), which keeps no instance between
 * calls.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EventModule_ProvideInAppReviewDeleteHandlerFactory implements Factory<Event> {
  public final EventModule module;

  public final Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider;

  public EventModule_ProvideInAppReviewDeleteHandlerFactory(EventModule module,
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider) {
    this.module = module;
    this.saveSettingValueUseCaseProvider = saveSettingValueUseCaseProvider;
  }

  @Override
  public Event get() {
    return provideInAppReviewDeleteHandler(module, saveSettingValueUseCaseProvider.get());
  }

  public static EventModule_ProvideInAppReviewDeleteHandlerFactory create(EventModule module,
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider) {
    return new EventModule_ProvideInAppReviewDeleteHandlerFactory(module, saveSettingValueUseCaseProvider);
  }

  public static Event provideInAppReviewDeleteHandler(EventModule instance,
      SaveSettingValueUseCase saveSettingValueUseCase) {
    // A null handler from the module makes this throw NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppReviewDeleteHandler(saveSettingValueUseCase));
  }
}
