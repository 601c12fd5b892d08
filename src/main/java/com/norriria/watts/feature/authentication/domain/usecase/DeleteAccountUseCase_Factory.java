/*
 * Supplies DeleteAccountUseCase instances by resolving a stored Provider of UserRepository on each
 * get() and passing the result to newInstance, which invokes the use case constructor.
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
public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public DeleteAccountUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // Every call constructs a new DeleteAccountUseCase; the repository it receives is whatever the
    // provider returns at that moment, so its lifetime follows the provider's scope.
    return newInstance(userRepositoryProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DeleteAccountUseCase_Factory(userRepositoryProvider);
  }

  public static DeleteAccountUseCase newInstance(UserRepository userRepository) {
    return new DeleteAccountUseCase(userRepository);
  }
}
