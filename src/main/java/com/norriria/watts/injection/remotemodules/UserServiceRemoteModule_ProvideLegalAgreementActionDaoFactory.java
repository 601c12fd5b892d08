/*
 * Supplies a LegalAgreementActionDao by passing a WattsDatabase from its provider to
 * UserServiceRemoteModule.provideLegalAgreementActionDao and null-checking the result. Its output
 * type is what the legal-agreement data source factory takes as input, so that factory's get() can
 * end up running this one.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.LegalAgreementActionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is metadata only, and get() asks the module afresh each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserServiceRemoteModule_ProvideLegalAgreementActionDaoFactory implements Factory<LegalAgreementActionDao> {
  public final UserServiceRemoteModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public UserServiceRemoteModule_ProvideLegalAgreementActionDaoFactory(
      UserServiceRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LegalAgreementActionDao get() {
    // The database provider is consulted only now, at request time.
    return provideLegalAgreementActionDao(module, databaseProvider.get());
  }

  public static UserServiceRemoteModule_ProvideLegalAgreementActionDaoFactory create(
      UserServiceRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    return new UserServiceRemoteModule_ProvideLegalAgreementActionDaoFactory(module, databaseProvider);
  }

  public static LegalAgreementActionDao provideLegalAgreementActionDao(
      UserServiceRemoteModule instance, WattsDatabase database) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLegalAgreementActionDao(database));
  }
}
