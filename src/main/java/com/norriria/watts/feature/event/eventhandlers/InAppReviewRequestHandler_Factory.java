/*
 * Supplies InAppReviewRequestHandler to Dagger with a SaveSettingValueUseCase as its only input.
 * It is built exactly like InAppReviewDeleteHandler_Factory except for the handler class it
 * constructs. The provider given to create() is kept and queried once per get(), and newInstance()
 * performs the constructor call.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase;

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
    "rawtypes"
})
public final class InAppReviewRequestHandler_Factory implements Factory<InAppReviewRequestHandler> {
  public final Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider;

  public InAppReviewRequestHandler_Factory(
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider) {
    this.saveSettingValueUseCaseProvider = saveSettingValueUseCaseProvider;
  }

  @Override
  public InAppReviewRequestHandler get() {
    // No caching happens here. Each request for the handler produces a separate object holding
    // whatever the provider returned at that moment.
    return newInstance(saveSettingValueUseCaseProvider.get());
  }

  public static InAppReviewRequestHandler_Factory create(
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider) {
    return new InAppReviewRequestHandler_Factory(saveSettingValueUseCaseProvider);
  }

  public static InAppReviewRequestHandler newInstance(
      SaveSettingValueUseCase saveSettingValueUseCase) {
    return new InAppReviewRequestHandler(saveSettingValueUseCase);
  }
}
