/*
 * Builds a ValtaNexSetupViewModel from three injected dependencies: a meter holder, the use case
 * that adds a card to a location, and a coroutine dispatcher. The factory keeps one Provider per
 * dependency, and create() wraps them in a new factory. Each get() call takes a value from every
 * provider in constructor order and hands them to newInstance(), which calls the view model
 * constructor. The providers are read only when get() runs, not when the factory is built.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui;

import com.norriria.watts.feature.valtanex.domain.usecase.AddCardToLocationUseCase;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexMeterHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies ValtaNexSetupViewModel through Dagger. The listed DefaultDispatcher qualifier decides
 * which CoroutineDispatcher binding feeds dispatcherProvider.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class ValtaNexSetupViewModel_Factory implements Factory<ValtaNexSetupViewModel> {
  public final Provider<ValtaNexMeterHolder> meterHolderProvider;

  public final Provider<AddCardToLocationUseCase> addCardToLocationUseCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ValtaNexSetupViewModel_Factory(Provider<ValtaNexMeterHolder> meterHolderProvider,
      Provider<AddCardToLocationUseCase> addCardToLocationUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.meterHolderProvider = meterHolderProvider;
    this.addCardToLocationUseCaseProvider = addCardToLocationUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ValtaNexSetupViewModel get() {
    // A new view model is built on every call. Nothing is cached here, so whether dependencies are
    // shared between view models depends only on what each provider returns.
    return newInstance(meterHolderProvider.get(), addCardToLocationUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ValtaNexSetupViewModel_Factory create(
      Provider<ValtaNexMeterHolder> meterHolderProvider,
      Provider<AddCardToLocationUseCase> addCardToLocationUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Only stores the providers. None of them is called until get().
    return new ValtaNexSetupViewModel_Factory(meterHolderProvider, addCardToLocationUseCaseProvider, dispatcherProvider);
  }

  /**
   * Argument order must match ValtaNexSetupViewModel's constructor, because get() and direct
   * callers both go through here.
   */
  public static ValtaNexSetupViewModel newInstance(ValtaNexMeterHolder meterHolder,
      AddCardToLocationUseCase addCardToLocationUseCase, CoroutineDispatcher dispatcher) {
    return new ValtaNexSetupViewModel(meterHolder, addCardToLocationUseCase, dispatcher);
  }
}
