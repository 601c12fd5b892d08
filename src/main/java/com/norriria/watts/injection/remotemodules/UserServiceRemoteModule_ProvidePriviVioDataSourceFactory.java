/*
 * Builds a PriviVioDataSource from four DAOs for terms and conditions, privacy policy, consent and
 * legal agreement actions. The constructor stores one provider per DAO without calling any of
 * them. get() resolves all four in a fixed order and hands them to the static
 * providePriviVioDataSource, which calls the module and rejects a null result. No value is cached,
 * so each get() resolves all four DAOs again.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.legacy.entity.ConsentDao;
import com.norriria.watts.core.database.legacy.entity.LegalAgreementActionDao;
import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyDao;
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsDao;
import com.norriria.watts.feature.settings.data.local.PriviVioDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded here as metadata only. Nothing in this class limits how many data
 * sources get() creates.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserServiceRemoteModule_ProvidePriviVioDataSourceFactory implements Factory<PriviVioDataSource> {
  public final UserServiceRemoteModule module;

  public final Provider<TermsAndConditionsDao> termsAndConditionsDaoProvider;

  public final Provider<PrivacyPolicyDao> privacyPolicyDaoProvider;

  public final Provider<ConsentDao> consentDaoProvider;

  public final Provider<LegalAgreementActionDao> legalAgreementActionDaoProvider;

  public UserServiceRemoteModule_ProvidePriviVioDataSourceFactory(
      UserServiceRemoteModule module,
      Provider<TermsAndConditionsDao> termsAndConditionsDaoProvider,
      Provider<PrivacyPolicyDao> privacyPolicyDaoProvider, Provider<ConsentDao> consentDaoProvider,
      Provider<LegalAgreementActionDao> legalAgreementActionDaoProvider) {
    // Storing the providers rather than DAOs delays every database lookup until get() runs, so
    // building this factory has no side effects.
    this.module = module;
    this.termsAndConditionsDaoProvider = termsAndConditionsDaoProvider;
    this.privacyPolicyDaoProvider = privacyPolicyDaoProvider;
    this.consentDaoProvider = consentDaoProvider;
    this.legalAgreementActionDaoProvider = legalAgreementActionDaoProvider;
  }

  @Override
  public PriviVioDataSource get() {
    // The DAOs are resolved left to right: terms, privacy, consent, then legal action. If the
    // consent provider throws, the first two DAOs are already obtained, the legal action provider
    // is never called, and no data source is built.
    return providePriviVioDataSource(module, termsAndConditionsDaoProvider.get(), privacyPolicyDaoProvider.get(), consentDaoProvider.get(), legalAgreementActionDaoProvider.get());
  }

  public static UserServiceRemoteModule_ProvidePriviVioDataSourceFactory create(
      UserServiceRemoteModule module,
      Provider<TermsAndConditionsDao> termsAndConditionsDaoProvider,
      Provider<PrivacyPolicyDao> privacyPolicyDaoProvider, Provider<ConsentDao> consentDaoProvider,
      Provider<LegalAgreementActionDao> legalAgreementActionDaoProvider) {
    return new UserServiceRemoteModule_ProvidePriviVioDataSourceFactory(module, termsAndConditionsDaoProvider, privacyPolicyDaoProvider, consentDaoProvider, legalAgreementActionDaoProvider);
  }

  // Callers that already hold all four DAOs can use this directly and skip the providers. The
  // module's result is still checked, so a null return surfaces as a NullPointerException rather
  // than a null data source.
  public static PriviVioDataSource providePriviVioDataSource(
      UserServiceRemoteModule instance, TermsAndConditionsDao termsAndConditionsDao,
      PrivacyPolicyDao privacyPolicyDao, ConsentDao consentDao,
      LegalAgreementActionDao legalAgreementActionDao) {
    return Preconditions.checkNotNullFromProvides(instance.providePriviVioDataSource(termsAndConditionsDao, privacyPolicyDao, consentDao, legalAgreementActionDao));
  }
}
