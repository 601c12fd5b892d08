/*
 * Builds a DistributionDao on demand: get() asks the database provider for a WattsDatabase and
 * forwards it to GroupConsumptionRemoteModule.provideDistributionDao. The constructor and create()
 * only store the module and the provider, so nothing touches the database until get() runs.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.DistributionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GroupConsumptionRemoteModule_ProvideDistributionDaoFactory implements Factory<DistributionDao> {
  public final GroupConsumptionRemoteModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public GroupConsumptionRemoteModule_ProvideDistributionDaoFactory(
      GroupConsumptionRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DistributionDao get() {
    // Each call resolves the provider again and calls the module again.
    return provideDistributionDao(module, databaseProvider.get());
  }

  public static GroupConsumptionRemoteModule_ProvideDistributionDaoFactory create(
      GroupConsumptionRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    return new GroupConsumptionRemoteModule_ProvideDistributionDaoFactory(module, databaseProvider);
  }

  public static DistributionDao provideDistributionDao(GroupConsumptionRemoteModule instance,
      WattsDatabase database) {
    // Any null coming back from the module is rejected with a NullPointerException, so a
    // DistributionDao handed out from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDistributionDao(database));
  }
}
