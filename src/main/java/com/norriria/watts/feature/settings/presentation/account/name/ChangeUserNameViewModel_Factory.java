/*
 * Builds a ChangeUserNameViewModel from a UserRepository that is taken from the single stored
 * provider at the moment get() is called.
 */
package com.norriria.watts.feature.settings.presentation.account.name;

import com.norriria.watts.feature.authentication.domain.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeUserNameViewModel_Factory implements Factory<ChangeUserNameViewModel> {
  public final Provider<UserRepository> repositoryProvider;

  public ChangeUserNameViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeUserNameViewModel get() {
    // Nothing is cached, so each get() asks the provider again and returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static ChangeUserNameViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    return new ChangeUserNameViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without going through a
   * provider.
   */
  public static ChangeUserNameViewModel newInstance(UserRepository repository) {
    return new ChangeUserNameViewModel(repository);
  }
}
