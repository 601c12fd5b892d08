/*
 * Builds DisableVelvoNexUseCase objects for Dagger from two providers: one for a settings-saving
 * use case and one for an event recorder. The constructor and create only store the providers.
 * Each get() call then asks each provider for one value, in that order, and passes both to
 * newInstance, which calls the use case constructor.
 */
package com.norriria.watts.velvonex;

import com.norriria.watts.core.analytics.EventRecorder;
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DisableVelvoNexUseCase_Factory implements Factory<DisableVelvoNexUseCase> {
  public final Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider;

  public final Provider<EventRecorder> eventRecorderProvider;

  public DisableVelvoNexUseCase_Factory(
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider,
      Provider<EventRecorder> eventRecorderProvider) {
    this.saveSettingValueUseCaseProvider = saveSettingValueUseCaseProvider;
    this.eventRecorderProvider = eventRecorderProvider;
  }

  /**
   * Nothing is cached, so every call returns a new use case. Java evaluates the arguments left to
   * right, so if the settings provider throws, the recorder provider is never asked.
   */
  @Override
  public DisableVelvoNexUseCase get() {
    return newInstance(saveSettingValueUseCaseProvider.get(), eventRecorderProvider.get());
  }

  public static DisableVelvoNexUseCase_Factory create(
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider,
      Provider<EventRecorder> eventRecorderProvider) {
    return new DisableVelvoNexUseCase_Factory(saveSettingValueUseCaseProvider, eventRecorderProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without going through
   * providers. The argument order matches the constructor.
   */
  public static DisableVelvoNexUseCase newInstance(SaveSettingValueUseCase saveSettingValueUseCase,
      EventRecorder eventRecorder) {
    return new DisableVelvoNexUseCase(saveSettingValueUseCase, eventRecorder);
  }
}
