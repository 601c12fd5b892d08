/*
 * Produces PrivacyPolicyViewModel objects. get() reads the repository provider and forwards the
 * value through newInstance to the constructor, so each call returns a newly built view model.
 * create wraps a provider in this factory.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.main;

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
public final class PrivacyPolicyViewModel_Factory implements Factory<PrivacyPolicyViewModel> {
  public final Provider<PriviVioRepository> repositoryProvider;

  public PrivacyPolicyViewModel_Factory(Provider<PriviVioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrivacyPolicyViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PrivacyPolicyViewModel_Factory create(
      Provider<PriviVioRepository> repositoryProvider) {
    return new PrivacyPolicyViewModel_Factory(repositoryProvider);
  }

  // Lets a caller that already holds a repository skip the provider.
  public static PrivacyPolicyViewModel newInstance(PriviVioRepository repository) {
    return new PrivacyPolicyViewModel(repository);
  }
}
