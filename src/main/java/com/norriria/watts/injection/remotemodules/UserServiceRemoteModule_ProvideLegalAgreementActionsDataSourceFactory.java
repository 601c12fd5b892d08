/*
 * Wraps a LegalAgreementActionDao in a LegalAgreementActionLocalDataSource. get() resolves the DAO
 * from its provider and passes it to
 * UserServiceRemoteModule.provideLegalAgreementActionsDataSource, giving the chain database to DAO
 * to data source when the DAO factory feeds this one. The result is null-checked.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.legacy.entity.LegalAgreementActionDao;
import com.norriria.watts.feature.authentication.data.local.LegalAgreementActionLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserServiceRemoteModule_ProvideLegalAgreementActionsDataSourceFactory implements Factory<LegalAgreementActionLocalDataSource> {
  public final UserServiceRemoteModule module;

  /**
   * The DAO comes through a Provider, so resolving it, and the database behind it, waits until
   * get().
   */
  public final Provider<LegalAgreementActionDao> daoProvider;

  public UserServiceRemoteModule_ProvideLegalAgreementActionsDataSourceFactory(
      UserServiceRemoteModule module, Provider<LegalAgreementActionDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public LegalAgreementActionLocalDataSource get() {
    // Each call resolves a DAO and builds a data source again; any reuse depends on the providers
    // involved, not on this class.
    return provideLegalAgreementActionsDataSource(module, daoProvider.get());
  }

  public static UserServiceRemoteModule_ProvideLegalAgreementActionsDataSourceFactory create(
      UserServiceRemoteModule module, Provider<LegalAgreementActionDao> daoProvider) {
    return new UserServiceRemoteModule_ProvideLegalAgreementActionsDataSourceFactory(module, daoProvider);
  }

  public static LegalAgreementActionLocalDataSource provideLegalAgreementActionsDataSource(
      UserServiceRemoteModule instance, LegalAgreementActionDao dao) {
    // The shared null check: a null data source from the module fails here with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLegalAgreementActionsDataSource(dao));
  }
}
