/*
 * Builds an AddWelmeRenViewModel from two use cases: one that observes the default location and
 * one that creates a WelmeRen. get() asks each provider for an instance, default-location first,
 * and forwards both to newInstance, which calls the constructor in the same order. create wraps
 * providers into a factory, while newInstance serves callers that already hold both use cases.
 */
package com.norriria.watts.velvonex.feature.addmeter.manual;

import com.norriria.watts.feature.meter.domain.usecase.CreateWelmeRenUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Produces AddWelmeRenViewModel with no caching, so every get() yields a separate view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddWelmeRenViewModel_Factory implements Factory<AddWelmeRenViewModel> {
  /**
   * Field order mirrors the AddWelmeRenViewModel constructor, where the location use case comes
   * first. That is the reverse of AddMeterViewModel, where it comes second.
   */
  public final Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider;

  public final Provider<CreateWelmeRenUseCase> createWelmeRenUseCaseProvider;

  public AddWelmeRenViewModel_Factory(
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider,
      Provider<CreateWelmeRenUseCase> createWelmeRenUseCaseProvider) {
    this.observeDefaultLocationUseCaseProvider = observeDefaultLocationUseCaseProvider;
    this.createWelmeRenUseCaseProvider = createWelmeRenUseCaseProvider;
  }

  @Override
  public AddWelmeRenViewModel get() {
    return newInstance(observeDefaultLocationUseCaseProvider.get(), createWelmeRenUseCaseProvider.get());
  }

  public static AddWelmeRenViewModel_Factory create(
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider,
      Provider<CreateWelmeRenUseCase> createWelmeRenUseCaseProvider) {
    return new AddWelmeRenViewModel_Factory(observeDefaultLocationUseCaseProvider, createWelmeRenUseCaseProvider);
  }

  /**
   * Any change to the view model constructor's parameters needs the same change here, in get() and
   * in create.
   */
  public static AddWelmeRenViewModel newInstance(
      ObserveDefaultLocationUseCase observeDefaultLocationUseCase,
      CreateWelmeRenUseCase createWelmeRenUseCase) {
    return new AddWelmeRenViewModel(observeDefaultLocationUseCase, createWelmeRenUseCase);
  }
}
