/*
 * Builds ConsentViewModel objects. get() asks the repository provider for a value and passes it to
 * newInstance, which calls the constructor, so nothing is cached and each get() yields a new view
 * model. create only wraps the provider.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.consent;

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
public final class ConsentViewModel_Factory implements Factory<ConsentViewModel> {
  public final Provider<PriviVioRepository> repositoryProvider;

  public ConsentViewModel_Factory(Provider<PriviVioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConsentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConsentViewModel_Factory create(
      Provider<PriviVioRepository> repositoryProvider) {
    return new ConsentViewModel_Factory(repositoryProvider);
  }

  // Takes no provider, so a caller that already has a repository can build the view model
  // directly.
  public static ConsentViewModel newInstance(PriviVioRepository repository) {
    return new ConsentViewModel(repository);
  }
}
