/*
 * Hands out the UserValidatorHelper produced by the UserServiceRemoteModule. It needs nothing but
 * the module, so get() forwards straight to the static provideUserValidatorHelper.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.util.UserValidatorHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserServiceRemoteModule_ProvideUserValidatorHelperFactory implements Factory<UserValidatorHelper> {
  public final UserServiceRemoteModule module;

  public UserServiceRemoteModule_ProvideUserValidatorHelperFactory(UserServiceRemoteModule module) {
    this.module = module;
  }

  @Override
  public UserValidatorHelper get() {
    // No provider is involved here. Every call asks the module again, and this class stores no
    // result.
    return provideUserValidatorHelper(module);
  }

  public static UserServiceRemoteModule_ProvideUserValidatorHelperFactory create(
      UserServiceRemoteModule module) {
    return new UserServiceRemoteModule_ProvideUserValidatorHelperFactory(module);
  }

  public static UserValidatorHelper provideUserValidatorHelper(UserServiceRemoteModule instance) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserValidatorHelper());
  }
}
