/*
 * Supplies a UserDao by passing a WattsDatabase, resolved on each get(), to
 * UserServiceRemoteModule.provideUserDao and null-checking the DAO it returns.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.UserDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is metadata only. This class keeps no DAO, so get() asks the module every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserServiceRemoteModule_ProvideUserDaoFactory implements Factory<UserDao> {
  public final UserServiceRemoteModule module;

  /**
   * The provider defers resolving the database until the DAO is requested.
   */
  public final Provider<WattsDatabase> databaseProvider;

  public UserServiceRemoteModule_ProvideUserDaoFactory(UserServiceRemoteModule module,
      Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, databaseProvider.get());
  }

  public static UserServiceRemoteModule_ProvideUserDaoFactory create(
      UserServiceRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    return new UserServiceRemoteModule_ProvideUserDaoFactory(module, databaseProvider);
  }

  public static UserDao provideUserDao(UserServiceRemoteModule instance, WattsDatabase database) {
    // A null from the module surfaces as a NullPointerException at this call.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(database));
  }
}
