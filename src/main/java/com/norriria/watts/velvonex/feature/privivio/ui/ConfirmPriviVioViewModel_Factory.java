/*
 * Builds ConfirmPriviVioViewModel instances from two use case providers, one that observes
 * agreement ids not yet accepted and one that accepts or declines an agreement. A caller makes the
 * factory through the constructor or create, then calls get, which pulls one value from each
 * provider and hands both to newInstance. newInstance is the one place that calls the view model
 * constructor, so a change to that constructor only needs matching changes there and in the
 * provider fields.
 */
package com.norriria.watts.velvonex.feature.privivio.ui;

import com.norriria.watts.velvonex.feature.privivio.domain.AcceptOrDeclineLegalAgreementUseCase;
import com.norriria.watts.velvonex.feature.privivio.domain.ObserveNotAcceptedLegalAgreementIdsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmPriviVioViewModel_Factory implements Factory<ConfirmPriviVioViewModel> {
  public final Provider<ObserveNotAcceptedLegalAgreementIdsUseCase> observeNotAcceptedIdsProvider;

  public final Provider<AcceptOrDeclineLegalAgreementUseCase> acceptOrDeclineUseCaseProvider;

  public ConfirmPriviVioViewModel_Factory(
      Provider<ObserveNotAcceptedLegalAgreementIdsUseCase> observeNotAcceptedIdsProvider,
      Provider<AcceptOrDeclineLegalAgreementUseCase> acceptOrDeclineUseCaseProvider) {
    this.observeNotAcceptedIdsProvider = observeNotAcceptedIdsProvider;
    this.acceptOrDeclineUseCaseProvider = acceptOrDeclineUseCaseProvider;
  }

  @Override
  public ConfirmPriviVioViewModel get() {
    // Each call asks both providers again and builds a new view model, so nothing is cached here;
    // the observe provider is read before the accept-or-decline provider, matching the
    // constructor's parameter order.
    return newInstance(observeNotAcceptedIdsProvider.get(), acceptOrDeclineUseCaseProvider.get());
  }

  public static ConfirmPriviVioViewModel_Factory create(
      Provider<ObserveNotAcceptedLegalAgreementIdsUseCase> observeNotAcceptedIdsProvider,
      Provider<AcceptOrDeclineLegalAgreementUseCase> acceptOrDeclineUseCaseProvider) {
    return new ConfirmPriviVioViewModel_Factory(observeNotAcceptedIdsProvider, acceptOrDeclineUseCaseProvider);
  }

  public static ConfirmPriviVioViewModel newInstance(
      ObserveNotAcceptedLegalAgreementIdsUseCase observeNotAcceptedIdsUseCase,
      AcceptOrDeclineLegalAgreementUseCase acceptOrDeclineUseCase) {
    return new ConfirmPriviVioViewModel(observeNotAcceptedIdsUseCase, acceptOrDeclineUseCase);
  }
}
