/*
 * Supplies ChangeEmailUseCase instances to the dependency graph by holding a Provider of
 * UserRepository; each get() call takes a repository from that provider and hands it to
 * newInstance, which only runs the use case's constructor.
 */
package com.norriria.watts.feature.authentication.domain.usecase;

import com.norriria.watts.feature.authentication.domain.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeEmailUseCase_Factory implements Factory<ChangeEmailUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public ChangeEmailUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangeEmailUseCase get() {
    // The provider is asked again on every get(), so whether two use cases share a repository
    // depends on how that provider is scoped, not on this class.
    return newInstance(userRepositoryProvider.get());
  }

  public static ChangeEmailUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ChangeEmailUseCase_Factory(userRepositoryProvider);
  }

  public static ChangeEmailUseCase newInstance(UserRepository userRepository) {
    return new ChangeEmailUseCase(userRepository);
  }
}
