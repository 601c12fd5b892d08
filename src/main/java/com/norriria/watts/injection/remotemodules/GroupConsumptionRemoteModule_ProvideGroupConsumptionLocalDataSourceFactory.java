/*
 * Assembles a GroupConsumptionLocalDataSource from three DAOs and the WattsDatabase itself, all
 * pulled from their providers when get() is called and passed to
 * GroupConsumptionRemoteModule.provideGroupConsumptionLocalDataSource. The DAO providers are
 * separate inputs from the database provider, so the module receives the DAOs and the database as
 * distinct arguments; none is derived from another here. The fields are final and set once by the
 * constructor, which create() simply calls.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.CharacteristicsDao;
import com.norriria.watts.core.database.legacy.entity.DistributionDao;
import com.norriria.watts.core.database.legacy.entity.GroupConsumptionDao;
import com.norriria.watts.feature.dashboard.consumptionstats.sync.data.local.groupconsumption.GroupConsumptionLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GroupConsumptionRemoteModule_ProvideGroupConsumptionLocalDataSourceFactory implements Factory<GroupConsumptionLocalDataSource> {
  public final GroupConsumptionRemoteModule module;

  public final Provider<GroupConsumptionDao> groupConsumptionDaoProvider;

  public final Provider<DistributionDao> distributionDaoProvider;

  public final Provider<CharacteristicsDao> characteristicsDaoProvider;

  public final Provider<WattsDatabase> databaseProvider;

  public GroupConsumptionRemoteModule_ProvideGroupConsumptionLocalDataSourceFactory(
      GroupConsumptionRemoteModule module,
      Provider<GroupConsumptionDao> groupConsumptionDaoProvider,
      Provider<DistributionDao> distributionDaoProvider,
      Provider<CharacteristicsDao> characteristicsDaoProvider,
      Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.groupConsumptionDaoProvider = groupConsumptionDaoProvider;
    this.distributionDaoProvider = distributionDaoProvider;
    this.characteristicsDaoProvider = characteristicsDaoProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GroupConsumptionLocalDataSource get() {
    // Providers are resolved in argument order: the group consumption DAO, the distribution DAO,
    // the characteristics DAO, then the database. If any provider throws, the later ones are not
    // asked and the module is not called.
    return provideGroupConsumptionLocalDataSource(module, groupConsumptionDaoProvider.get(), distributionDaoProvider.get(), characteristicsDaoProvider.get(), databaseProvider.get());
  }

  public static GroupConsumptionRemoteModule_ProvideGroupConsumptionLocalDataSourceFactory create(
      GroupConsumptionRemoteModule module,
      Provider<GroupConsumptionDao> groupConsumptionDaoProvider,
      Provider<DistributionDao> distributionDaoProvider,
      Provider<CharacteristicsDao> characteristicsDaoProvider,
      Provider<WattsDatabase> databaseProvider) {
    return new GroupConsumptionRemoteModule_ProvideGroupConsumptionLocalDataSourceFactory(module, groupConsumptionDaoProvider, distributionDaoProvider, characteristicsDaoProvider, databaseProvider);
  }

  public static GroupConsumptionLocalDataSource provideGroupConsumptionLocalDataSource(
      GroupConsumptionRemoteModule instance, GroupConsumptionDao groupConsumptionDao,
      DistributionDao distributionDao, CharacteristicsDao characteristicsDao,
      WattsDatabase database) {
    // The module result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null, so callers of get() or of this static method never receive a
    // null data source. The static form lets a caller that already holds all four dependencies
    // build the data source without providers.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupConsumptionLocalDataSource(groupConsumptionDao, distributionDao, characteristicsDao, database));
  }
}
