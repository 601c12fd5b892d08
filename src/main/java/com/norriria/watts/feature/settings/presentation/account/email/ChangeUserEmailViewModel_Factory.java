/*
 * Produces ChangeUserEmailViewModel instances for injection from a UserValidatorHelper provider
 * and a UserRepository provider. get() fetches both and passes them to newInstance, which invokes
 * the view model constructor. create builds this factory from the two providers, and newInstance
 * also works with dependencies supplied by hand.
 */
package com.norriria.watts.feature.settings.presentation.account.email;

import com.norriria.watts.feature.authentication.domain.repository.UserRepository;
import com.norriria.watts.util.UserValidatorHelper;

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
public final class ChangeUserEmailViewModel_Factory implements Factory<ChangeUserEmailViewModel> {
  public final Provider<UserValidatorHelper> userValidatorHelperProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public ChangeUserEmailViewModel_Factory(
      Provider<UserValidatorHelper> userValidatorHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userValidatorHelperProvider = userValidatorHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangeUserEmailViewModel get() {
    // Validator first, then repository, matching the constructor's parameter order. The save-email
    // dialog factory takes the same two types the other way round.
    return newInstance(userValidatorHelperProvider.get(), userRepositoryProvider.get());
  }

  public static ChangeUserEmailViewModel_Factory create(
      Provider<UserValidatorHelper> userValidatorHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChangeUserEmailViewModel_Factory(userValidatorHelperProvider, userRepositoryProvider);
  }

  public static ChangeUserEmailViewModel newInstance(UserValidatorHelper userValidatorHelper,
      UserRepository userRepository) {
    return new ChangeUserEmailViewModel(userValidatorHelper, userRepository);
  }
}
