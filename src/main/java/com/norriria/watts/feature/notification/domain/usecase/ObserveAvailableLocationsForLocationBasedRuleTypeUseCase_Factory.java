/*
 * Creates ObserveAvailableLocationsForLocationBasedRuleTypeUseCase for Dagger from three
 * dependencies: the rules repository, ObserveLocationsUseCase and a CoroutineDispatcher. The
 * factory stores one Provider for each. get() resolves all three and passes them to newInstance in
 * constructor order. The dispatcher is the binding qualified with DefaultDispatcher, as recorded
 * in the QualifierMetadata annotation.
 */
package com.norriria.watts.feature.notification.domain.usecase;

import com.norriria.watts.feature.notification.domain.NotificationRulesRepository;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class ObserveAvailableLocationsForLocationBasedRuleTypeUseCase_Factory implements Factory<ObserveAvailableLocationsForLocationBasedRuleTypeUseCase> {
  public final Provider<NotificationRulesRepository> repositoryProvider;

  public final Provider<ObserveLocationsUseCase> observeLocationsProvider;

  /**
   * Wired by Dagger to the CoroutineDispatcher binding qualified as DefaultDispatcher, not to any
   * other dispatcher binding.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveAvailableLocationsForLocationBasedRuleTypeUseCase_Factory(
      Provider<NotificationRulesRepository> repositoryProvider,
      Provider<ObserveLocationsUseCase> observeLocationsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.observeLocationsProvider = observeLocationsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Calls the three providers left to right on each call, then builds a new use case; the argument
   * order must match newInstance and the constructor.
   */
  @Override
  public ObserveAvailableLocationsForLocationBasedRuleTypeUseCase get() {
    return newInstance(repositoryProvider.get(), observeLocationsProvider.get(), dispatcherProvider.get());
  }

  public static ObserveAvailableLocationsForLocationBasedRuleTypeUseCase_Factory create(
      Provider<NotificationRulesRepository> repositoryProvider,
      Provider<ObserveLocationsUseCase> observeLocationsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveAvailableLocationsForLocationBasedRuleTypeUseCase_Factory(repositoryProvider, observeLocationsProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from resolved instances, for callers that already hold the repository, the
   * locations use case and the dispatcher.
   */
  public static ObserveAvailableLocationsForLocationBasedRuleTypeUseCase newInstance(
      NotificationRulesRepository repository, ObserveLocationsUseCase observeLocationsUseCase,
      CoroutineDispatcher dispatcher) {
    return new ObserveAvailableLocationsForLocationBasedRuleTypeUseCase(repository, observeLocationsUseCase, dispatcher);
  }
}
