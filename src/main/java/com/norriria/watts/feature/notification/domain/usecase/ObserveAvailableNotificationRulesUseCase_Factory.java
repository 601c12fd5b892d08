/*
 * Wires ObserveAvailableNotificationRulesUseCase into Dagger with four dependencies: the rules
 * repository, ObserveDevicesUseCase, ObserveLocationsUseCase and a CoroutineDispatcher qualified
 * as DefaultDispatcher. Each is held as a Provider that is set once in the constructor. get()
 * resolves them in declaration order, and newInstance forwards them to the use case constructor,
 * so a new use case comes back on every call.
 */
package com.norriria.watts.feature.notification.domain.usecase;

import com.norriria.watts.feature.notification.domain.NotificationRulesRepository;
import com.norriria.watts.feature.user.domain.usecase.ObserveDevicesUseCase;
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
public final class ObserveAvailableNotificationRulesUseCase_Factory implements Factory<ObserveAvailableNotificationRulesUseCase> {
  public final Provider<NotificationRulesRepository> repositoryProvider;

  public final Provider<ObserveDevicesUseCase> observeDevicesProvider;

  public final Provider<ObserveLocationsUseCase> observeLocationsProvider;

  /**
   * Dispatcher provider bound under the DefaultDispatcher qualifier named in the class's
   * QualifierMetadata.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveAvailableNotificationRulesUseCase_Factory(
      Provider<NotificationRulesRepository> repositoryProvider,
      Provider<ObserveDevicesUseCase> observeDevicesProvider,
      Provider<ObserveLocationsUseCase> observeLocationsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.observeDevicesProvider = observeDevicesProvider;
    this.observeLocationsProvider = observeLocationsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * No instance is kept between calls; for example, two get() calls run the four provider lookups
   * twice and return two distinct use cases.
   */
  @Override
  public ObserveAvailableNotificationRulesUseCase get() {
    return newInstance(repositoryProvider.get(), observeDevicesProvider.get(), observeLocationsProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only stores the four providers; a provider that cannot supply its value fails later, inside
   * get(), rather than here.
   */
  public static ObserveAvailableNotificationRulesUseCase_Factory create(
      Provider<NotificationRulesRepository> repositoryProvider,
      Provider<ObserveDevicesUseCase> observeDevicesProvider,
      Provider<ObserveLocationsUseCase> observeLocationsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveAvailableNotificationRulesUseCase_Factory(repositoryProvider, observeDevicesProvider, observeLocationsProvider, dispatcherProvider);
  }

  /**
   * Parameter order (repository, devices, locations, dispatcher) mirrors the constructor and must
   * be kept in step with it.
   */
  public static ObserveAvailableNotificationRulesUseCase newInstance(
      NotificationRulesRepository repository, ObserveDevicesUseCase observeDevicesUseCase,
      ObserveLocationsUseCase observeLocationsUseCase, CoroutineDispatcher dispatcher) {
    return new ObserveAvailableNotificationRulesUseCase(repository, observeDevicesUseCase, observeLocationsUseCase, dispatcher);
  }
}
