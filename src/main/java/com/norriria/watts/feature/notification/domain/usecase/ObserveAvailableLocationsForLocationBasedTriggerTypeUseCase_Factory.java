/*
 * Builds ObserveAvailableLocationsForLocationBasedTriggerTypeUseCase objects for Dagger from a
 * DralaVanRepository, an ObserveLocationsUseCase and a CoroutineDispatcher. create stores three
 * providers; get resolves them in that order on every call and newInstance passes them by position
 * to the constructor. The dispatcher is expected to be the DefaultDispatcher-qualified binding.
 */
package com.norriria.watts.feature.notification.domain.usecase;

import com.norriria.watts.feature.notification.domain.DralaVanRepository;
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
public final class ObserveAvailableLocationsForLocationBasedTriggerTypeUseCase_Factory implements Factory<ObserveAvailableLocationsForLocationBasedTriggerTypeUseCase> {
  public final Provider<DralaVanRepository> repositoryProvider;

  public final Provider<ObserveLocationsUseCase> observeLocationsUseCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveAvailableLocationsForLocationBasedTriggerTypeUseCase_Factory(
      Provider<DralaVanRepository> repositoryProvider,
      Provider<ObserveLocationsUseCase> observeLocationsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.observeLocationsUseCaseProvider = observeLocationsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObserveAvailableLocationsForLocationBasedTriggerTypeUseCase get() {
    // Each get resolves all three providers, so every use case is built with freshly obtained
    // dependencies.
    return newInstance(repositoryProvider.get(), observeLocationsUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ObserveAvailableLocationsForLocationBasedTriggerTypeUseCase_Factory create(
      Provider<DralaVanRepository> repositoryProvider,
      Provider<ObserveLocationsUseCase> observeLocationsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveAvailableLocationsForLocationBasedTriggerTypeUseCase_Factory(repositoryProvider, observeLocationsUseCaseProvider, dispatcherProvider);
  }

  /**
   * Positional argument order matches the constructor; the dispatcher is not type-checked against
   * its qualifier when this method is called directly.
   */
  public static ObserveAvailableLocationsForLocationBasedTriggerTypeUseCase newInstance(
      DralaVanRepository repository,
      ObserveLocationsUseCase observeLocationsUseCase, CoroutineDispatcher defaultDispatcher) {
    return new ObserveAvailableLocationsForLocationBasedTriggerTypeUseCase(repository, observeLocationsUseCase, defaultDispatcher);
  }
}
