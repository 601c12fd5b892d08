/*
 * Constructs TermsAndConditionsDetailsViewModel objects. get() obtains a repository from the
 * provider and passes it through newInstance to the constructor, building a new view model on each
 * call with no caching here. create only wraps the provider.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.details;

import com.norriria.watts.feature.settings.domain.PriviVioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsAndConditionsDetailsViewModel_Factory implements Factory<TermsAndConditionsDetailsViewModel> {
  public final Provider<PriviVioRepository> repositoryProvider;

  public TermsAndConditionsDetailsViewModel_Factory(
      Provider<PriviVioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TermsAndConditionsDetailsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TermsAndConditionsDetailsViewModel_Factory create(
      Provider<PriviVioRepository> repositoryProvider) {
    return new TermsAndConditionsDetailsViewModel_Factory(repositoryProvider);
  }

  // Builds the view model straight from a repository the caller already holds, with no provider
  // involved.
  public static TermsAndConditionsDetailsViewModel newInstance(
      PriviVioRepository repository) {
    return new TermsAndConditionsDetailsViewModel(repository);
  }
}
