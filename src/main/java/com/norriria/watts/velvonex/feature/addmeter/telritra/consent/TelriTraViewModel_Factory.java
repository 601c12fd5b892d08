/*
 * Creates TelriTraViewModel instances for Dagger from providers of a consent-URL use case and an
 * onboarding use case. get() resolves each provider once per call and passes both results to
 * newInstance. No view model is kept here, so every call yields a new one.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.consent;

import com.norriria.watts.feature.energinet.domain.usecase.GetConsentUrlsUseCase;
import com.norriria.watts.feature.energinet.domain.usecase.OnboardEnerginetUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TelriTraViewModel_Factory implements Factory<TelriTraViewModel> {
  public final Provider<GetConsentUrlsUseCase> getConsentUrlsUseCaseProvider;

  public final Provider<OnboardEnerginetUseCase> onboardEnerginetUseCaseProvider;

  public TelriTraViewModel_Factory(Provider<GetConsentUrlsUseCase> getConsentUrlsUseCaseProvider,
      Provider<OnboardEnerginetUseCase> onboardEnerginetUseCaseProvider) {
    this.getConsentUrlsUseCaseProvider = getConsentUrlsUseCaseProvider;
    this.onboardEnerginetUseCaseProvider = onboardEnerginetUseCaseProvider;
  }

  @Override
  public TelriTraViewModel get() {
    return newInstance(getConsentUrlsUseCaseProvider.get(), onboardEnerginetUseCaseProvider.get());
  }

  /**
   * Only stores the providers and calls neither of them; resolution waits until get().
   */
  public static TelriTraViewModel_Factory create(
      Provider<GetConsentUrlsUseCase> getConsentUrlsUseCaseProvider,
      Provider<OnboardEnerginetUseCase> onboardEnerginetUseCaseProvider) {
    return new TelriTraViewModel_Factory(getConsentUrlsUseCaseProvider, onboardEnerginetUseCaseProvider);
  }

  /**
   * Static entry for code that already holds both use cases. The argument order matches the view
   * model constructor, with the URL use case first.
   */
  public static TelriTraViewModel newInstance(GetConsentUrlsUseCase getConsentUrlsUseCase,
      OnboardEnerginetUseCase onboardEnerginetUseCase) {
    return new TelriTraViewModel(getConsentUrlsUseCase, onboardEnerginetUseCase);
  }
}
