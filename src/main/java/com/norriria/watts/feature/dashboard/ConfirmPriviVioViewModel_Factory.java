/*
 * Supplies ConfirmPriviVioViewModel objects together with their two use cases. The constructor or
 * create stores one provider for the observe use case and one for the accept-or-decline use case.
 * get resolves both providers in that order and hands the results to newInstance, which calls the
 * view model constructor. The providers decide whether those use cases are shared or fresh.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.privivio.domain.AcceptOrDeclineLegalAgreementUseCase;
import com.norriria.watts.velvonex.feature.privivio.domain.ObserveNotAcceptedLegalAgreementIdsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new ConfirmPriviVioViewModel on every get() call. The factory keeps no instance,
 * so nothing is cached here.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ConfirmPriviVioViewModel_Factory implements Factory<ConfirmPriviVioViewModel> {
  public final Provider<ObserveNotAcceptedLegalAgreementIdsUseCase> observeNotAcceptedLegalAgreementIdsUseCaseProvider;

  public final Provider<AcceptOrDeclineLegalAgreementUseCase> acceptOrDeclineLegalAgreementUseCaseProvider;

  public ConfirmPriviVioViewModel_Factory(
      Provider<ObserveNotAcceptedLegalAgreementIdsUseCase> observeNotAcceptedLegalAgreementIdsUseCaseProvider,
      Provider<AcceptOrDeclineLegalAgreementUseCase> acceptOrDeclineLegalAgreementUseCaseProvider) {
    this.observeNotAcceptedLegalAgreementIdsUseCaseProvider = observeNotAcceptedLegalAgreementIdsUseCaseProvider;
    this.acceptOrDeclineLegalAgreementUseCaseProvider = acceptOrDeclineLegalAgreementUseCaseProvider;
  }

  @Override
  public ConfirmPriviVioViewModel get() {
    // The arguments follow the ConfirmPriviVioViewModel constructor order: the observe use case
    // first, then the accept-or-decline one. The two provider types differ, so swapping them would
    // not compile.
    return newInstance(observeNotAcceptedLegalAgreementIdsUseCaseProvider.get(), acceptOrDeclineLegalAgreementUseCaseProvider.get());
  }

  public static ConfirmPriviVioViewModel_Factory create(
      Provider<ObserveNotAcceptedLegalAgreementIdsUseCase> observeNotAcceptedLegalAgreementIdsUseCaseProvider,
      Provider<AcceptOrDeclineLegalAgreementUseCase> acceptOrDeclineLegalAgreementUseCaseProvider) {
    return new ConfirmPriviVioViewModel_Factory(observeNotAcceptedLegalAgreementIdsUseCaseProvider, acceptOrDeclineLegalAgreementUseCaseProvider);
  }

  /**
   * This static path skips the providers and calls the constructor directly with the use cases it
   * is given.
   */
  public static ConfirmPriviVioViewModel newInstance(
      ObserveNotAcceptedLegalAgreementIdsUseCase observeNotAcceptedLegalAgreementIdsUseCase,
      AcceptOrDeclineLegalAgreementUseCase acceptOrDeclineLegalAgreementUseCase) {
    return new ConfirmPriviVioViewModel(observeNotAcceptedLegalAgreementIdsUseCase, acceptOrDeclineLegalAgreementUseCase);
  }
}
