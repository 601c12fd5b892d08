/*
 * Creates InAppReviewDeleteHandler objects whose sole dependency is a SaveSettingValueUseCase. The
 * factory stores the provider, resolves it on each get() and passes the result to newInstance().
 * Unlike the factories whose handlers take a Logger, there is no logger among the inputs.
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
public final class InAppReviewDeleteHandler_Factory implements Factory<InAppReviewDeleteHandler> {
  public final Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider;

  public InAppReviewDeleteHandler_Factory(
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider) {
    this.saveSettingValueUseCaseProvider = saveSettingValueUseCaseProvider;
  }

  @Override
  public InAppReviewDeleteHandler get() {
    // InAppReviewRequestHandler_Factory depends on the same use case type. Whether both handlers
    // share one instance depends only on what this provider returns.
    return newInstance(saveSettingValueUseCaseProvider.get());
  }

  public static InAppReviewDeleteHandler_Factory create(
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider) {
    return new InAppReviewDeleteHandler_Factory(saveSettingValueUseCaseProvider);
  }

  public static InAppReviewDeleteHandler newInstance(
      SaveSettingValueUseCase saveSettingValueUseCase) {
    return new InAppReviewDeleteHandler(saveSettingValueUseCase);
  }
}
