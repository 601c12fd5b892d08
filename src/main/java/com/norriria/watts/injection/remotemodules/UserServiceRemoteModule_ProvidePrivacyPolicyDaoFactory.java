/*
 * Supplies a PrivacyPolicyDao by resolving a WattsDatabase on each get() and passing it to
 * UserServiceRemoteModule.providePrivacyPolicyDao, with the result null-checked before it is
 * returned.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton appears only as scope metadata. This class holds no built DAO, so each get() calls the
 * module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserServiceRemoteModule_ProvidePrivacyPolicyDaoFactory implements Factory<PrivacyPolicyDao> {
  public final UserServiceRemoteModule module;

  /**
   * A Provider keeps the database unresolved until the DAO is actually requested.
   */
  public final Provider<WattsDatabase> databaseProvider;

  public UserServiceRemoteModule_ProvidePrivacyPolicyDaoFactory(UserServiceRemoteModule module,
      Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PrivacyPolicyDao get() {
    return providePrivacyPolicyDao(module, databaseProvider.get());
  }

  public static UserServiceRemoteModule_ProvidePrivacyPolicyDaoFactory create(
      UserServiceRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    return new UserServiceRemoteModule_ProvidePrivacyPolicyDaoFactory(module, databaseProvider);
  }

  public static PrivacyPolicyDao providePrivacyPolicyDao(UserServiceRemoteModule instance,
      WattsDatabase database) {
    // checkNotNullFromProvides raises a NullPointerException when the module returns null, so
    // callers never see a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyPolicyDao(database));
  }
}
