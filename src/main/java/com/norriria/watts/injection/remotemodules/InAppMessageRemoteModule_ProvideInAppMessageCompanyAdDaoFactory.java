/*
 * Produces the InAppMessageCompanyAdDao from WattsDatabase. get fetches the database from its
 * provider and passes it to InAppMessageRemoteModule.provideInAppMessageCompanyAdDao, whose result
 * must not be null.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Despite the Singleton metadata, no DAO is cached here, and each get call repeats the module
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InAppMessageRemoteModule_ProvideInAppMessageCompanyAdDaoFactory implements Factory<InAppMessageCompanyAdDao> {
  public final InAppMessageRemoteModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public InAppMessageRemoteModule_ProvideInAppMessageCompanyAdDaoFactory(
      InAppMessageRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public InAppMessageCompanyAdDao get() {
    // The database is resolved first, so a failure to open or build it stops the call before the
    // module runs.
    return provideInAppMessageCompanyAdDao(module, databaseProvider.get());
  }

  public static InAppMessageRemoteModule_ProvideInAppMessageCompanyAdDaoFactory create(
      InAppMessageRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    return new InAppMessageRemoteModule_ProvideInAppMessageCompanyAdDaoFactory(module, databaseProvider);
  }

  public static InAppMessageCompanyAdDao provideInAppMessageCompanyAdDao(
      InAppMessageRemoteModule instance, WattsDatabase database) {
    // Throws a NullPointerException if the module returns a null DAO, so the local data source
    // that takes this DAO type never receives null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppMessageCompanyAdDao(database));
  }
}
