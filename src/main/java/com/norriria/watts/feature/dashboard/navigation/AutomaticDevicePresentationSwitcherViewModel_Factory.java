/*
 * Builds AutomaticDevicePresentationSwitcherViewModel instances for dependency injection. Six
 * providers, one per constructor argument, are kept from construction. Each get() pulls one value
 * from every provider and passes them through newInstance to the view model constructor, so every
 * call creates a new view model. create and newInstance are the static counterparts: create wraps
 * the providers without fetching anything, and newInstance builds a view model from values the
 * caller already holds. The LocationsRepository used here is the one from the user domain package.
 */
package com.norriria.watts.feature.dashboard.navigation;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.work.domain.usecase.ScheduleAllJobsUseCase;
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueInstantFlowUseCase;
import com.norriria.watts.feature.user.domain.LocationsRepository;
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase;
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata marks this binding as unscoped, so the factory keeps no view model
 * between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutomaticDevicePresentationSwitcherViewModel_Factory implements Factory<AutomaticDevicePresentationSwitcherViewModel> {
  public final Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider;

  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public final Provider<GetSettingValueInstantFlowUseCase> getSettingValueInstantFlowUseCaseProvider;

  public final Provider<ScheduleAllJobsUseCase> scheduleAllJobsUseCaseProvider;

  public final Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public AutomaticDevicePresentationSwitcherViewModel_Factory(
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<GetSettingValueInstantFlowUseCase> getSettingValueInstantFlowUseCaseProvider,
      Provider<ScheduleAllJobsUseCase> scheduleAllJobsUseCaseProvider,
      Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.observeDefaultLocationUseCaseProvider = observeDefaultLocationUseCaseProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.getSettingValueInstantFlowUseCaseProvider = getSettingValueInstantFlowUseCaseProvider;
    this.scheduleAllJobsUseCaseProvider = scheduleAllJobsUseCaseProvider;
    this.setCurrentLocationUseCaseProvider = setCurrentLocationUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AutomaticDevicePresentationSwitcherViewModel get() {
    // Values are fetched here rather than in the constructor, so a failing provider only fails
    // when a view model is actually requested. The argument order must match newInstance, which in
    // turn must match the view model constructor.
    return newInstance(observeDefaultLocationUseCaseProvider.get(), locationsRepositoryProvider.get(), getSettingValueInstantFlowUseCaseProvider.get(), scheduleAllJobsUseCaseProvider.get(), setCurrentLocationUseCaseProvider.get(), loggerProvider.get());
  }

  public static AutomaticDevicePresentationSwitcherViewModel_Factory create(
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<GetSettingValueInstantFlowUseCase> getSettingValueInstantFlowUseCaseProvider,
      Provider<ScheduleAllJobsUseCase> scheduleAllJobsUseCaseProvider,
      Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new AutomaticDevicePresentationSwitcherViewModel_Factory(observeDefaultLocationUseCaseProvider, locationsRepositoryProvider, getSettingValueInstantFlowUseCaseProvider, scheduleAllJobsUseCaseProvider, setCurrentLocationUseCaseProvider, loggerProvider);
  }

  /**
   * Needs no providers, so it can build a view model from dependencies the caller already has.
   * Null arguments are not checked here and reach the constructor as they are.
   */
  public static AutomaticDevicePresentationSwitcherViewModel newInstance(
      ObserveDefaultLocationUseCase observeDefaultLocationUseCase,
      LocationsRepository locationsRepository,
      GetSettingValueInstantFlowUseCase getSettingValueInstantFlowUseCase,
      ScheduleAllJobsUseCase scheduleAllJobsUseCase,
      SetCurrentLocationUseCase setCurrentLocationUseCase, Logger logger) {
    return new AutomaticDevicePresentationSwitcherViewModel(observeDefaultLocationUseCase, locationsRepository, getSettingValueInstantFlowUseCase, scheduleAllJobsUseCase, setCurrentLocationUseCase, logger);
  }
}
