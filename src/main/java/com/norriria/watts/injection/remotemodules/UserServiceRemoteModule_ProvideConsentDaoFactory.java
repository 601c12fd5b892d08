/*
 * Supplies a ConsentDao by resolving a WattsDatabase on each get() and asking
 * UserServiceRemoteModule.provideConsentDao for the DAO, null-checking what it returns.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.ConsentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded as metadata only. Nothing in this class caches the DAO between get()
 * calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserServiceRemoteModule_ProvideConsentDaoFactory implements Factory<ConsentDao> {
  public final UserServiceRemoteModule module;

  /**
   * The database is resolved lazily through this provider, first when get() runs.
   */
  public final Provider<WattsDatabase> databaseProvider;

  public UserServiceRemoteModule_ProvideConsentDaoFactory(UserServiceRemoteModule module,
      Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConsentDao get() {
    return provideConsentDao(module, databaseProvider.get());
  }

  public static UserServiceRemoteModule_ProvideConsentDaoFactory create(
      UserServiceRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    return new UserServiceRemoteModule_ProvideConsentDaoFactory(module, databaseProvider);
  }

  public static ConsentDao provideConsentDao(UserServiceRemoteModule instance,
      WattsDatabase database) {
    // A null DAO from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConsentDao(database));
  }
}
