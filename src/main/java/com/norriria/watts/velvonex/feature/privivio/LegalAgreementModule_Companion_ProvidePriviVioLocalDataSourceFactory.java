/*
 * Builds a PriviVioLocalDataSource from three DAOs. get() resolves the terms-and-conditions,
 * privacy-policy and consent DAO providers, then hands them to the static
 * providePriviVioLocalDataSource, which calls LegalAgreementModule.Companion and fails on a null
 * result. create wraps providers for a component, while the static method lets a caller pass ready
 * DAOs directly.
 */
package com.norriria.watts.velvonex.feature.privivio;

import com.norriria.watts.core.database.legacy.entity.ConsentDao;
import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyDao;
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsDao;
import com.norriria.watts.velvonex.feature.privivio.data.PriviVioLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded here as metadata only. The factory keeps no reference to what it
 * returns, so each get() yields a fresh call to the module method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LegalAgreementModule_Companion_ProvidePriviVioLocalDataSourceFactory implements Factory<PriviVioLocalDataSource> {
  /**
   * All three providers are stored as given and never replaced, so the factory always resolves
   * through the same three sources.
   */
  public final Provider<TermsAndConditionsDao> termsAndConditionsDaoProvider;

  public final Provider<PrivacyPolicyDao> privacyPolicyDaoProvider;

  public final Provider<ConsentDao> consentDaoProvider;

  public LegalAgreementModule_Companion_ProvidePriviVioLocalDataSourceFactory(
      Provider<TermsAndConditionsDao> termsAndConditionsDaoProvider,
      Provider<PrivacyPolicyDao> privacyPolicyDaoProvider, Provider<ConsentDao> consentDaoProvider) {
    this.termsAndConditionsDaoProvider = termsAndConditionsDaoProvider;
    this.privacyPolicyDaoProvider = privacyPolicyDaoProvider;
    this.consentDaoProvider = consentDaoProvider;
  }

  @Override
  public PriviVioLocalDataSource get() {
    // Providers are resolved left to right: terms and conditions, then privacy policy, then
    // consent. Any work done while resolving one of them happens in that order, and an exception
    // from an earlier one stops the later ones from being asked.
    return providePriviVioLocalDataSource(termsAndConditionsDaoProvider.get(), privacyPolicyDaoProvider.get(), consentDaoProvider.get());
  }

  public static LegalAgreementModule_Companion_ProvidePriviVioLocalDataSourceFactory create(
      Provider<TermsAndConditionsDao> termsAndConditionsDaoProvider,
      Provider<PrivacyPolicyDao> privacyPolicyDaoProvider, Provider<ConsentDao> consentDaoProvider) {
    return new LegalAgreementModule_Companion_ProvidePriviVioLocalDataSourceFactory(termsAndConditionsDaoProvider, privacyPolicyDaoProvider, consentDaoProvider);
  }

  public static PriviVioLocalDataSource providePriviVioLocalDataSource(
      TermsAndConditionsDao termsAndConditionsDao, PrivacyPolicyDao privacyPolicyDao,
      ConsentDao consentDao) {
    // A null from the module method becomes a NullPointerException here, rather than a null data
    // source handed on to the repository.
    return Preconditions.checkNotNullFromProvides(LegalAgreementModule.Companion.providePriviVioLocalDataSource(termsAndConditionsDao, privacyPolicyDao, consentDao));
  }
}
