/*
 * Supplies HomegridObserveAllLocationsUseCase instances to the dependency graph. It pulls an
 * ObserveAllLocationsUseCase from its stored provider and passes it to the use case constructor.
 * The graph calls create once to wrap the provider, then calls get whenever an instance is needed.
 * newInstance is the construction step that get shares.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase;

import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomegridObserveAllLocationsUseCase_Factory implements Factory<HomegridObserveAllLocationsUseCase> {
  public final Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider;

  public HomegridObserveAllLocationsUseCase_Factory(
      Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider) {
    this.observeAllLocationsUseCaseProvider = observeAllLocationsUseCaseProvider;
  }

  @Override
  public HomegridObserveAllLocationsUseCase get() {
    // The provider is asked on every call and a new use case is built each time, because the empty
    // scope metadata marks no scope to cache it under.
    return newInstance(observeAllLocationsUseCaseProvider.get());
  }

  public static HomegridObserveAllLocationsUseCase_Factory create(
      Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider) {
    return new HomegridObserveAllLocationsUseCase_Factory(observeAllLocationsUseCaseProvider);
  }

  public static HomegridObserveAllLocationsUseCase newInstance(
      ObserveAllLocationsUseCase observeAllLocationsUseCase) {
    return new HomegridObserveAllLocationsUseCase(observeAllLocationsUseCase);
  }
}
