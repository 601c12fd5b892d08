/*
 * Builds EditStateViewModel instances from five dependencies: observers for a notification rule, a
 * device and a location, a use case that updates a trigger's state, and a Logger. The graph keeps
 * a factory made by create that holds one provider for each dependency. Every get call resolves
 * all five providers and hands the results to newInstance, which calls the view model constructor.
 * No result is cached, so repeated get calls produce separate view models, each with freshly
 * requested dependencies.
 */
package com.norriria.watts.feature.notification.presentation.edit.state;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.notification.domain.usecase.ObserveNotificationRuleUseCase;
import com.norriria.watts.feature.notification.domain.usecase.UpdateNotificationTriggerStateUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveDeviceUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditStateViewModel_Factory implements Factory<EditStateViewModel> {
  /**
   * None of the five providers is validated here. A missing or null binding shows up only when get
   * first resolves it.
   */
  public final Provider<ObserveNotificationRuleUseCase> observeNotificationRuleUseCaseProvider;

  public final Provider<ObserveDeviceUseCase> observeDeviceUseCaseProvider;

  public final Provider<ObserveLocationUseCase> observeLocationUseCaseProvider;

  public final Provider<UpdateNotificationTriggerStateUseCase> updateNotificationTriggerStateUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public EditStateViewModel_Factory(
      Provider<ObserveNotificationRuleUseCase> observeNotificationRuleUseCaseProvider,
      Provider<ObserveDeviceUseCase> observeDeviceUseCaseProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<UpdateNotificationTriggerStateUseCase> updateNotificationTriggerStateUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.observeNotificationRuleUseCaseProvider = observeNotificationRuleUseCaseProvider;
    this.observeDeviceUseCaseProvider = observeDeviceUseCaseProvider;
    this.observeLocationUseCaseProvider = observeLocationUseCaseProvider;
    this.updateNotificationTriggerStateUseCaseProvider = updateNotificationTriggerStateUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EditStateViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order:
    // rule, device, location, update and logger. If one of them throws, the providers after it are
    // not queried and no view model is built.
    return newInstance(observeNotificationRuleUseCaseProvider.get(), observeDeviceUseCaseProvider.get(), observeLocationUseCaseProvider.get(), updateNotificationTriggerStateUseCaseProvider.get(), loggerProvider.get());
  }

  public static EditStateViewModel_Factory create(
      Provider<ObserveNotificationRuleUseCase> observeNotificationRuleUseCaseProvider,
      Provider<ObserveDeviceUseCase> observeDeviceUseCaseProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<UpdateNotificationTriggerStateUseCase> updateNotificationTriggerStateUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new EditStateViewModel_Factory(observeNotificationRuleUseCaseProvider, observeDeviceUseCaseProvider, observeLocationUseCaseProvider, updateNotificationTriggerStateUseCaseProvider, loggerProvider);
  }

  /**
   * Static, so code that already holds all five dependencies can construct the view model without
   * providers. Arguments are passed positionally in the constructor's parameter order.
   */
  public static EditStateViewModel newInstance(
      ObserveNotificationRuleUseCase observeNotificationRuleUseCase,
      ObserveDeviceUseCase observeDeviceUseCase, ObserveLocationUseCase observeLocationUseCase,
      UpdateNotificationTriggerStateUseCase updateNotificationTriggerStateUseCase, Logger logger) {
    // The constructor receives the five dependencies in exactly the order of this method's
    // parameters.
    return new EditStateViewModel(observeNotificationRuleUseCase, observeDeviceUseCase, observeLocationUseCase, updateNotificationTriggerStateUseCase, logger);
  }
}
