/*
 * Creates EnerginetViewModel from an onboarding use case and a consent-URL use case, both of the
 * types imported from the velvonex addmeter telritra package. get() resolves both providers on
 * every call and passes the values, onboarding first, to the constructor through newInstance. The
 * empty scope metadata marks the binding as unscoped, so each call yields a new view model.
 */
package com.norriria.watts.feature.energinet.ui;

import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.usecase.GetConsentUrlsUseCase;
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.usecase.OnboardEnerginetUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnerginetViewModel_Factory implements Factory<EnerginetViewModel> {
  public final Provider<OnboardEnerginetUseCase> onboardUseCaseProvider;

  public final Provider<GetConsentUrlsUseCase> getConsentUrlsUseCaseProvider;

  public EnerginetViewModel_Factory(Provider<OnboardEnerginetUseCase> onboardUseCaseProvider,
      Provider<GetConsentUrlsUseCase> getConsentUrlsUseCaseProvider) {
    this.onboardUseCaseProvider = onboardUseCaseProvider;
    this.getConsentUrlsUseCaseProvider = getConsentUrlsUseCaseProvider;
  }

  @Override
  public EnerginetViewModel get() {
    // Each call returns a separate view model, so any state one of them holds is not shared with
    // other instances built by this factory.
    return newInstance(onboardUseCaseProvider.get(), getConsentUrlsUseCaseProvider.get());
  }

  public static EnerginetViewModel_Factory create(
      Provider<OnboardEnerginetUseCase> onboardUseCaseProvider,
      Provider<GetConsentUrlsUseCase> getConsentUrlsUseCaseProvider) {
    return new EnerginetViewModel_Factory(onboardUseCaseProvider, getConsentUrlsUseCaseProvider);
  }

  public static EnerginetViewModel newInstance(OnboardEnerginetUseCase onboardUseCase,
      GetConsentUrlsUseCase getConsentUrlsUseCase) {
    return new EnerginetViewModel(onboardUseCase, getConsentUrlsUseCase);
  }
}
