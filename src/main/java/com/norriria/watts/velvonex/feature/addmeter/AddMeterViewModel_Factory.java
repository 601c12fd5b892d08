/*
 * Builds an AddMeterViewModel from two use cases: one that fetches providers and one that observes
 * the default location. get() pulls one instance from each provider and passes them, in that
 * order, to newInstance, which calls the constructor. No result is cached, so each get() returns a
 * new view model. create serves code that holds providers, while newInstance serves code that
 * already holds both use cases.
 */
package com.norriria.watts.velvonex.feature.addmeter;

import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase;
import com.norriria.watts.velvonex.feature.utility.domain.FetchProvidersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddMeterViewModel_Factory implements Factory<AddMeterViewModel> {
  public final Provider<FetchProvidersUseCase> fetchProvidersUseCaseProvider;

  public final Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider;

  public AddMeterViewModel_Factory(
      Provider<FetchProvidersUseCase> fetchProvidersUseCaseProvider,
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider) {
    this.fetchProvidersUseCaseProvider = fetchProvidersUseCaseProvider;
    this.observeDefaultLocationUseCaseProvider = observeDefaultLocationUseCaseProvider;
  }

  @Override
  public AddMeterViewModel get() {
    return newInstance(fetchProvidersUseCaseProvider.get(), observeDefaultLocationUseCaseProvider.get());
  }

  public static AddMeterViewModel_Factory create(
      Provider<FetchProvidersUseCase> fetchProvidersUseCaseProvider,
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider) {
    return new AddMeterViewModel_Factory(fetchProvidersUseCaseProvider, observeDefaultLocationUseCaseProvider);
  }

  /**
   * Argument order matches the AddMeterViewModel constructor. Because the two use case types
   * differ, swapping them would fail to compile rather than silently mix them up.
   */
  public static AddMeterViewModel newInstance(FetchProvidersUseCase fetchProvidersUseCase,
      ObserveDefaultLocationUseCase observeDefaultLocationUseCase) {
    return new AddMeterViewModel(fetchProvidersUseCase, observeDefaultLocationUseCase);
  }
}
