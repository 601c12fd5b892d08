/*
 * Builds a ValtaNexCardSettingsViewModel from six inputs: a SavedStateHandle, a coroutine
 * dispatcher, and use cases that refresh cards, observe a location's card, observe a location and
 * remove a ValtaNex from a location. Every input is kept as a Provider. get() takes one value from
 * each, in constructor order, and passes them to newInstance(), which calls the view model
 * constructor. Each get() therefore builds a new view model, and providers are read only then,
 * never when the factory is created.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase;
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationCardUseCase;
import com.norriria.watts.velvonex.feature.valtanex.domain.usecase.RefreshValtaNexCardsUseCase;
import com.norriria.watts.velvonex.feature.valtanex.domain.usecase.RemoveValtaNexFromLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies ValtaNexCardSettingsViewModel through Dagger, and the DefaultDispatcher qualifier
 * selects the dispatcher binding. SavedStateHandle also comes from a provider, so the graph that
 * calls get() must be able to supply one.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class ValtaNexCardSettingsViewModel_Factory implements Factory<ValtaNexCardSettingsViewModel> {
  /**
   * Read on every get(), so each view model receives whatever SavedStateHandle the graph offers at
   * that moment. It is the first constructor argument.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Same RefreshValtaNexCardsUseCase type that the card list factory takes.
   */
  public final Provider<RefreshValtaNexCardsUseCase> refreshCardsUseCaseProvider;

  public final Provider<ObserveLocationCardUseCase> observeLocationCardUseCaseProvider;

  public final Provider<ObserveLocationUseCase> observeLocationUseCaseProvider;

  /**
   * Supplies the use case that removes a ValtaNex from a location. newInstance receives it as its
   * fifth argument.
   */
  public final Provider<RemoveValtaNexFromLocationUseCase> removeFromLocationUseCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ValtaNexCardSettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RefreshValtaNexCardsUseCase> refreshCardsUseCaseProvider,
      Provider<ObserveLocationCardUseCase> observeLocationCardUseCaseProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<RemoveValtaNexFromLocationUseCase> removeFromLocationUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.refreshCardsUseCaseProvider = refreshCardsUseCaseProvider;
    this.observeLocationCardUseCaseProvider = observeLocationCardUseCaseProvider;
    this.observeLocationUseCaseProvider = observeLocationUseCaseProvider;
    this.removeFromLocationUseCaseProvider = removeFromLocationUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ValtaNexCardSettingsViewModel get() {
    // The six provider calls must stay in the same order as newInstance's parameters. All six
    // types differ, so a swap fails to compile instead of wiring the wrong value. If any provider
    // throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), refreshCardsUseCaseProvider.get(), observeLocationCardUseCaseProvider.get(), observeLocationUseCaseProvider.get(), removeFromLocationUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ValtaNexCardSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RefreshValtaNexCardsUseCase> refreshCardsUseCaseProvider,
      Provider<ObserveLocationCardUseCase> observeLocationCardUseCaseProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<RemoveValtaNexFromLocationUseCase> removeFromLocationUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Only stores the six providers, the same as calling the public constructor.
    return new ValtaNexCardSettingsViewModel_Factory(savedStateHandleProvider, refreshCardsUseCaseProvider, observeLocationCardUseCaseProvider, observeLocationUseCaseProvider, removeFromLocationUseCaseProvider, dispatcherProvider);
  }

  /**
   * Parameter order mirrors ValtaNexCardSettingsViewModel's constructor. The remove use case
   * arrives as removeValtaNexFromLocationUseCase, although its provider field is
   * removeFromLocationUseCaseProvider.
   */
  public static ValtaNexCardSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      RefreshValtaNexCardsUseCase refreshCardsUseCase,
      ObserveLocationCardUseCase observeLocationCardUseCase,
      ObserveLocationUseCase observeLocationUseCase,
      RemoveValtaNexFromLocationUseCase removeValtaNexFromLocationUseCase,
      CoroutineDispatcher dispatcher) {
    return new ValtaNexCardSettingsViewModel(savedStateHandle, refreshCardsUseCase, observeLocationCardUseCase, observeLocationUseCase, removeValtaNexFromLocationUseCase, dispatcher);
  }
}
