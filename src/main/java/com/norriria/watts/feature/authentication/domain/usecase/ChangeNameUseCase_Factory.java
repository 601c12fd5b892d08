/*
 * Supplies ChangeNameUseCase instances through a Factory that keeps one Provider of UserRepository
 * and, on each get(), pulls a repository from it and passes it to the constructor via newInstance.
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
public final class ChangeNameUseCase_Factory implements Factory<ChangeNameUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public ChangeNameUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangeNameUseCase get() {
    // No instance is cached here; each call builds a fresh ChangeNameUseCase, and repository
    // sharing follows the provider's own scope.
    return newInstance(userRepositoryProvider.get());
  }

  public static ChangeNameUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ChangeNameUseCase_Factory(userRepositoryProvider);
  }

  public static ChangeNameUseCase newInstance(UserRepository userRepository) {
    return new ChangeNameUseCase(userRepository);
  }
}
