/*
 * Supplies a TermsAndConditionsDao: get() takes a WattsDatabase from its provider and asks
 * UserServiceRemoteModule.provideTermsAndConditionsDao to produce the DAO, rejecting a null
 * result.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope annotation records singleton for the binding, but this class itself calls the module
 * on every get() and stores nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserServiceRemoteModule_ProvideTermsAndConditionsDaoFactory implements Factory<TermsAndConditionsDao> {
  public final UserServiceRemoteModule module;

  /**
   * Through this provider the database is first resolved when get() is called, not at
   * construction.
   */
  public final Provider<WattsDatabase> databaseProvider;

  public UserServiceRemoteModule_ProvideTermsAndConditionsDaoFactory(UserServiceRemoteModule module,
      Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TermsAndConditionsDao get() {
    return provideTermsAndConditionsDao(module, databaseProvider.get());
  }

  public static UserServiceRemoteModule_ProvideTermsAndConditionsDaoFactory create(
      UserServiceRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    // Building the factory touches neither the module nor the database.
    return new UserServiceRemoteModule_ProvideTermsAndConditionsDaoFactory(module, databaseProvider);
  }

  public static TermsAndConditionsDao provideTermsAndConditionsDao(
      UserServiceRemoteModule instance, WattsDatabase database) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTermsAndConditionsDao(database));
  }
}
