/*
 * Supplies a UserLocalDataSource on demand by fetching a UserDao from its provider and handing it
 * to the UserServiceRemoteModule's provide method. Both the module and the provider are held from
 * construction, and each get() call repeats the whole lookup.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.legacy.entity.UserDao;
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserServiceRemoteModule_ProvideUserLocalDataSourceFactory implements Factory<UserLocalDataSource> {
  public final UserServiceRemoteModule module;

  public final Provider<UserDao> userDaoProvider;

  public UserServiceRemoteModule_ProvideUserLocalDataSourceFactory(UserServiceRemoteModule module,
      Provider<UserDao> userDaoProvider) {
    this.module = module;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserLocalDataSource get() {
    // The DAO is requested from its provider on every call, and this class keeps no instance
    // between calls.
    return provideUserLocalDataSource(module, userDaoProvider.get());
  }

  public static UserServiceRemoteModule_ProvideUserLocalDataSourceFactory create(
      UserServiceRemoteModule module, Provider<UserDao> userDaoProvider) {
    return new UserServiceRemoteModule_ProvideUserLocalDataSourceFactory(module, userDaoProvider);
  }

  public static UserLocalDataSource provideUserLocalDataSource(UserServiceRemoteModule instance,
      UserDao userDao) {
    // checkNotNullFromProvides rejects a null result from the module with a NullPointerException
    // instead of passing it on to dependants.
    return Preconditions.checkNotNullFromProvides(instance.provideUserLocalDataSource(userDao));
  }
}
