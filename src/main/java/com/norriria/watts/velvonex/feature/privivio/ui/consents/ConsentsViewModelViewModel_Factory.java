/*
 * Builds ConsentsViewModelViewModel instances from a provider for the consent list observer and a
 * provider for the accept-or-decline use case. get pulls one value from each provider and passes
 * them to newInstance, which alone calls the view model constructor; create is a static equivalent
 * of the constructor.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.consents;

import com.norriria.watts.velvonex.feature.privivio.domain.AcceptOrDeclineLegalAgreementUseCase;
import com.norriria.watts.velvonex.feature.privivio.domain.ObserveConsentListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentsViewModelViewModel_Factory implements Factory<ConsentsViewModelViewModel> {
  public final Provider<ObserveConsentListUseCase> observeConsentListUseCaseProvider;

  public final Provider<AcceptOrDeclineLegalAgreementUseCase> acceptOrDeclineUseCaseProvider;

  public ConsentsViewModelViewModel_Factory(
      Provider<ObserveConsentListUseCase> observeConsentListUseCaseProvider,
      Provider<AcceptOrDeclineLegalAgreementUseCase> acceptOrDeclineUseCaseProvider) {
    this.observeConsentListUseCaseProvider = observeConsentListUseCaseProvider;
    this.acceptOrDeclineUseCaseProvider = acceptOrDeclineUseCaseProvider;
  }

  @Override
  public ConsentsViewModelViewModel get() {
    // No instance is kept between calls: each get reads both providers afresh and returns a new
    // view model, with the arguments fetched in constructor order.
    return newInstance(observeConsentListUseCaseProvider.get(), acceptOrDeclineUseCaseProvider.get());
  }

  public static ConsentsViewModelViewModel_Factory create(
      Provider<ObserveConsentListUseCase> observeConsentListUseCaseProvider,
      Provider<AcceptOrDeclineLegalAgreementUseCase> acceptOrDeclineUseCaseProvider) {
    return new ConsentsViewModelViewModel_Factory(observeConsentListUseCaseProvider, acceptOrDeclineUseCaseProvider);
  }

  public static ConsentsViewModelViewModel newInstance(
      ObserveConsentListUseCase observeConsentListUseCase,
      AcceptOrDeclineLegalAgreementUseCase acceptOrDeclineUseCase) {
    // Callers that already hold the two use cases can call this directly and skip the providers
    // entirely.
    return new ConsentsViewModelViewModel(observeConsentListUseCase, acceptOrDeclineUseCase);
  }
}
