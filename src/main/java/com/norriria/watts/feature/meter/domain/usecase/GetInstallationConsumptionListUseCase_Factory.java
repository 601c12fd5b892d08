/*
 * Builds GetInstallationConsumptionListUseCase objects whose only dependency is a coroutine
 * dispatcher. get resolves the dispatcher from its provider, and newInstance passes it to the
 * constructor. The qualifier metadata names DefaultDispatcher, so the dispatcher bound under that
 * qualifier is the one expected.
 */
package com.norriria.watts.feature.meter.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class GetInstallationConsumptionListUseCase_Factory implements Factory<GetInstallationConsumptionListUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetInstallationConsumptionListUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetInstallationConsumptionListUseCase get() {
    // A new use case is built on each call, because this factory holds no instance.
    return newInstance(dispatcherProvider.get());
  }

  public static GetInstallationConsumptionListUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetInstallationConsumptionListUseCase_Factory(dispatcherProvider);
  }

  public static GetInstallationConsumptionListUseCase newInstance(
      CoroutineDispatcher dispatcher) {
    return new GetInstallationConsumptionListUseCase(dispatcher);
  }
}
