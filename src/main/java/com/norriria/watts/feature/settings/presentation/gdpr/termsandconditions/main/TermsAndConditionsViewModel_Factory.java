/*
 * Supplies TermsAndConditionsViewModel instances to Dagger: get() resolves the repository provider
 * and passes the result to newInstance, which calls the view model constructor.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.main;

import com.norriria.watts.feature.settings.domain.PriviVioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a TermsAndConditionsViewModel from a PriviVioRepository. No scope is recorded, so
 * each get() makes a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermsAndConditionsViewModel_Factory implements Factory<TermsAndConditionsViewModel> {
  public final Provider<PriviVioRepository> repositoryProvider;

  public TermsAndConditionsViewModel_Factory(
      Provider<PriviVioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TermsAndConditionsViewModel get() {
    // The repository is fetched from its provider on each get(), not once at construction, so each
    // view model receives whatever instance that binding hands out at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static TermsAndConditionsViewModel_Factory create(
      Provider<PriviVioRepository> repositoryProvider) {
    return new TermsAndConditionsViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that already holds a resolved repository can build the view model without
   * a provider.
   */
  public static TermsAndConditionsViewModel newInstance(PriviVioRepository repository) {
    return new TermsAndConditionsViewModel(repository);
  }
}
