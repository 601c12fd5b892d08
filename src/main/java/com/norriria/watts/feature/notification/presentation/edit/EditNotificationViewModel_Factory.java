/*
 * Supplies EditNotificationViewModel instances built from a DeleteNotificationTriggerUseCase and a
 * Logger. get reads both providers, delete use case first, and passes the results to newInstance,
 * which calls the constructor directly. Every get therefore creates a new view model, while create
 * only wraps the two providers.
 */
package com.norriria.watts.feature.notification.presentation.edit;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.notification.domain.usecase.DeleteNotificationTriggerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditNotificationViewModel_Factory implements Factory<EditNotificationViewModel> {
  public final Provider<DeleteNotificationTriggerUseCase> deleteNotificationTriggerUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public EditNotificationViewModel_Factory(
      Provider<DeleteNotificationTriggerUseCase> deleteNotificationTriggerUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.deleteNotificationTriggerUseCaseProvider = deleteNotificationTriggerUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EditNotificationViewModel get() {
    // Both dependencies are requested again on every call. Whether they are shared instances
    // depends on how those bindings are scoped, not on this class.
    return newInstance(deleteNotificationTriggerUseCaseProvider.get(), loggerProvider.get());
  }

  public static EditNotificationViewModel_Factory create(
      Provider<DeleteNotificationTriggerUseCase> deleteNotificationTriggerUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new EditNotificationViewModel_Factory(deleteNotificationTriggerUseCaseProvider, loggerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static EditNotificationViewModel newInstance(
      DeleteNotificationTriggerUseCase deleteNotificationTriggerUseCase, Logger logger) {
    return new EditNotificationViewModel(deleteNotificationTriggerUseCase, logger);
  }
}
