/*
 * Creates SaveEmailDialogViewModel instances for injection from a UserRepository provider and a
 * UserValidatorHelper provider. get() resolves both and forwards them to newInstance, which is the
 * only place that calls the view model constructor. create merely wraps this factory's
 * constructor.
 */
package com.norriria.watts.feature.saveemail;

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
public final class SaveEmailDialogViewModel_Factory implements Factory<SaveEmailDialogViewModel> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<UserValidatorHelper> userValidatorHelperProvider;

  public SaveEmailDialogViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserValidatorHelper> userValidatorHelperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userValidatorHelperProvider = userValidatorHelperProvider;
  }

  @Override
  public SaveEmailDialogViewModel get() {
    // Argument order, repository then validator, mirrors the view model constructor. The
    // ChangeUserEmailViewModel factory takes the same two types in the reverse order, so code
    // copied between the two must be reordered.
    return newInstance(userRepositoryProvider.get(), userValidatorHelperProvider.get());
  }

  public static SaveEmailDialogViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserValidatorHelper> userValidatorHelperProvider) {
    return new SaveEmailDialogViewModel_Factory(userRepositoryProvider, userValidatorHelperProvider);
  }

  public static SaveEmailDialogViewModel newInstance(UserRepository userRepository,
      UserValidatorHelper userValidatorHelper) {
    return new SaveEmailDialogViewModel(userRepository, userValidatorHelper);
  }
}
