/*
 * Builds a ValtaNexCardListViewModel from three use cases: one that refreshes the cards, one that
 * observes the card list, and one that observes locations by subscription provider. get() takes
 * one value from each stored provider and passes them in order to newInstance(), which calls the
 * view model constructor, so each get() yields a new view model. create() just wraps the providers
 * in a new factory.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings;

import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsBySubscriptionProviderUseCase;
import com.norriria.watts.velvonex.feature.valtanex.domain.usecase.ObserveValtaNexCardsListUseCase;
import com.norriria.watts.velvonex.feature.valtanex.domain.usecase.RefreshValtaNexCardsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies ValtaNexCardListViewModel through Dagger. No qualifiers are listed, so each use case
 * comes from its plain binding. Unlike the setup and settings factories, no dispatcher is passed
 * in.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValtaNexCardListViewModel_Factory implements Factory<ValtaNexCardListViewModel> {
  /**
   * Shares the RefreshValtaNexCardsUseCase type with the card settings factory, so a change to how
   * that type is bound affects both view models.
   */
  public final Provider<RefreshValtaNexCardsUseCase> refreshCardsUseCaseProvider;

  public final Provider<ObserveValtaNexCardsListUseCase> observeCardsListUseCaseProvider;

  public final Provider<ObserveLocationsBySubscriptionProviderUseCase> observeLocationsBySubscriptionUseCaseProvider;

  public ValtaNexCardListViewModel_Factory(
      Provider<RefreshValtaNexCardsUseCase> refreshCardsUseCaseProvider,
      Provider<ObserveValtaNexCardsListUseCase> observeCardsListUseCaseProvider,
      Provider<ObserveLocationsBySubscriptionProviderUseCase> observeLocationsBySubscriptionUseCaseProvider) {
    this.refreshCardsUseCaseProvider = refreshCardsUseCaseProvider;
    this.observeCardsListUseCaseProvider = observeCardsListUseCaseProvider;
    this.observeLocationsBySubscriptionUseCaseProvider = observeLocationsBySubscriptionUseCaseProvider;
  }

  @Override
  public ValtaNexCardListViewModel get() {
    // Providers are read in field order, which is also the constructor order. No result is cached
    // here, so reuse across view models depends only on the providers.
    return newInstance(refreshCardsUseCaseProvider.get(), observeCardsListUseCaseProvider.get(), observeLocationsBySubscriptionUseCaseProvider.get());
  }

  public static ValtaNexCardListViewModel_Factory create(
      Provider<RefreshValtaNexCardsUseCase> refreshCardsUseCaseProvider,
      Provider<ObserveValtaNexCardsListUseCase> observeCardsListUseCaseProvider,
      Provider<ObserveLocationsBySubscriptionProviderUseCase> observeLocationsBySubscriptionUseCaseProvider) {
    // Stores the three providers without calling any of them.
    return new ValtaNexCardListViewModel_Factory(refreshCardsUseCaseProvider, observeCardsListUseCaseProvider, observeLocationsBySubscriptionUseCaseProvider);
  }

  /**
   * Argument order must match ValtaNexCardListViewModel's constructor: refresh use case, observe
   * cards use case, observe locations use case.
   */
  public static ValtaNexCardListViewModel newInstance(
      RefreshValtaNexCardsUseCase refreshCardsUseCase,
      ObserveValtaNexCardsListUseCase observeCardsListUseCase,
      ObserveLocationsBySubscriptionProviderUseCase observeLocationsBySubscriptionUseCase) {
    return new ValtaNexCardListViewModel(refreshCardsUseCase, observeCardsListUseCase, observeLocationsBySubscriptionUseCase);
  }
}
