/*
 * Builds ObserveRuleAvailableLocationsWithFilteredDevicesUseCase for Dagger from the rules
 * repository, ObserveAllLocationsUseCase and a CoroutineDispatcher. Each dependency sits behind a
 * Provider stored at construction. get() resolves all three and passes them to newInstance, which
 * calls the constructor in the same order. The dispatcher comes from the binding qualified as
 * DefaultDispatcher, per the class's QualifierMetadata.
 */
package com.norriria.watts.feature.notification.domain.usecase;

import com.norriria.watts.feature.notification.domain.NotificationRulesRepository;
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class ObserveRuleAvailableLocationsWithFilteredDevicesUseCase_Factory implements Factory<ObserveRuleAvailableLocationsWithFilteredDevicesUseCase> {
  public final Provider<NotificationRulesRepository> repositoryProvider;

  /**
   * Supplies ObserveAllLocationsUseCase, unlike the other location factory here, which depends on
   * ObserveLocationsUseCase.
   */
  public final Provider<ObserveAllLocationsUseCase> observeAllLocationsProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveRuleAvailableLocationsWithFilteredDevicesUseCase_Factory(
      Provider<NotificationRulesRepository> repositoryProvider,
      Provider<ObserveAllLocationsUseCase> observeAllLocationsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.observeAllLocationsProvider = observeAllLocationsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves the three providers on every call and returns a new use case each time; nothing is
   * cached here.
   */
  @Override
  public ObserveRuleAvailableLocationsWithFilteredDevicesUseCase get() {
    return newInstance(repositoryProvider.get(), observeAllLocationsProvider.get(), dispatcherProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so creating the factory has no effect on the
   * dependencies themselves.
   */
  public static ObserveRuleAvailableLocationsWithFilteredDevicesUseCase_Factory create(
      Provider<NotificationRulesRepository> repositoryProvider,
      Provider<ObserveAllLocationsUseCase> observeAllLocationsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveRuleAvailableLocationsWithFilteredDevicesUseCase_Factory(repositoryProvider, observeAllLocationsProvider, dispatcherProvider);
  }

  public static ObserveRuleAvailableLocationsWithFilteredDevicesUseCase newInstance(
      NotificationRulesRepository repository, ObserveAllLocationsUseCase observeAllLocationsUseCase,
      CoroutineDispatcher dispatcher) {
    return new ObserveRuleAvailableLocationsWithFilteredDevicesUseCase(repository, observeAllLocationsUseCase, dispatcher);
  }
}
