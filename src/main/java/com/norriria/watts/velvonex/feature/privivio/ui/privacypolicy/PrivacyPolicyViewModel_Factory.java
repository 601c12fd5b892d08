/*
 * Supplies PrivacyPolicyViewModel instances whose only dependency is the privacy policy list
 * observer, read from a single provider. get forwards the provider's value to newInstance, the one
 * place that calls the view model constructor, and create is a static shortcut for the
 * constructor.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy;

import com.norriria.watts.velvonex.feature.privivio.domain.ObservePrivacyPolicyListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivacyPolicyViewModel_Factory implements Factory<PrivacyPolicyViewModel> {
  public final Provider<ObservePrivacyPolicyListUseCase> observePrivacyPolicyListUseCaseProvider;

  public PrivacyPolicyViewModel_Factory(
      Provider<ObservePrivacyPolicyListUseCase> observePrivacyPolicyListUseCaseProvider) {
    this.observePrivacyPolicyListUseCaseProvider = observePrivacyPolicyListUseCaseProvider;
  }

  @Override
  public PrivacyPolicyViewModel get() {
    // Runs for each request, so each result is a new view model built from a fresh read of the
    // provider.
    return newInstance(observePrivacyPolicyListUseCaseProvider.get());
  }

  public static PrivacyPolicyViewModel_Factory create(
      Provider<ObservePrivacyPolicyListUseCase> observePrivacyPolicyListUseCaseProvider) {
    return new PrivacyPolicyViewModel_Factory(observePrivacyPolicyListUseCaseProvider);
  }

  public static PrivacyPolicyViewModel newInstance(
      ObservePrivacyPolicyListUseCase observePrivacyPolicyListUseCase) {
    return new PrivacyPolicyViewModel(observePrivacyPolicyListUseCase);
  }
}
