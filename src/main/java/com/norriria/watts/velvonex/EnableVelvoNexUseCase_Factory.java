/*
 * Builds EnableVelvoNexUseCase objects for Dagger from a provider of a settings-saving use case
 * and a provider of an event recorder. The providers are stored unresolved at construction. On
 * each get(), the code asks each provider once, settings saver first, and forwards the two results
 * to newInstance, which invokes the use case constructor.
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
public final class EnableVelvoNexUseCase_Factory implements Factory<EnableVelvoNexUseCase> {
  public final Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider;

  public final Provider<EventRecorder> eventRecorderProvider;

  public EnableVelvoNexUseCase_Factory(
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider,
      Provider<EventRecorder> eventRecorderProvider) {
    this.saveSettingValueUseCaseProvider = saveSettingValueUseCaseProvider;
    this.eventRecorderProvider = eventRecorderProvider;
  }

  /**
   * Each call makes a separate use case because no instance is kept between calls. If the first
   * provider throws, the second is not called.
   */
  @Override
  public EnableVelvoNexUseCase get() {
    return newInstance(saveSettingValueUseCaseProvider.get(), eventRecorderProvider.get());
  }

  public static EnableVelvoNexUseCase_Factory create(
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider,
      Provider<EventRecorder> eventRecorderProvider) {
    return new EnableVelvoNexUseCase_Factory(saveSettingValueUseCaseProvider, eventRecorderProvider);
  }

  /**
   * Direct construction path for code that already has both dependencies. The parameters must stay
   * in constructor order.
   */
  public static EnableVelvoNexUseCase newInstance(SaveSettingValueUseCase saveSettingValueUseCase,
      EventRecorder eventRecorder) {
    return new EnableVelvoNexUseCase(saveSettingValueUseCase, eventRecorder);
  }
}
