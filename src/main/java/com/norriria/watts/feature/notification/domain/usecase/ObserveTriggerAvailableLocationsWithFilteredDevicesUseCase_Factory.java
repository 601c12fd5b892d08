/*
 * Builds ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase instances for Dagger from
 * three providers: a DralaVanRepository, an ObserveAllLocationsUseCase and a CoroutineDispatcher.
 * The providers are held from construction onward. Each get() asks all three for a value and hands
 * the values to the static newInstance, which is the one place here where the use case constructor
 * is called.
 */
package com.norriria.watts.feature.notification.domain.usecase;

import com.norriria.watts.feature.notification.domain.DralaVanRepository;
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier entry names the DefaultDispatcher binding, so the dispatcher provider is meant to
 * supply the dispatcher bound under that qualifier rather than an unqualified one. The empty scope
 * entry means no instance is cached here.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase_Factory implements Factory<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> {
  public final Provider<DralaVanRepository> repositoryProvider;

  public final Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase_Factory(
      Provider<DralaVanRepository> repositoryProvider,
      Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.observeAllLocationsUseCaseProvider = observeAllLocationsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase get() {
    // Arguments are evaluated left to right, so the repository is requested first. If any provider
    // throws, no use case is built.
    return newInstance(repositoryProvider.get(), observeAllLocationsUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase_Factory create(
      Provider<DralaVanRepository> repositoryProvider,
      Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase_Factory(repositoryProvider, observeAllLocationsUseCaseProvider, dispatcherProvider);
  }

  public static ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase newInstance(
      DralaVanRepository repository, ObserveAllLocationsUseCase observeAllLocationsUseCase,
      CoroutineDispatcher dispatcher) {
    return new ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase(repository, observeAllLocationsUseCase, dispatcher);
  }
}
