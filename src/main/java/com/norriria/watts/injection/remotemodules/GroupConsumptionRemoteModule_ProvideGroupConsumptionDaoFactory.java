/*
 * Turns the WattsDatabase provider into a GroupConsumptionDao by calling
 * GroupConsumptionRemoteModule.provideGroupConsumptionDao with the database fetched on each get().
 * The Singleton scope metadata records how the binding is scoped, but this class holds no cached
 * value, so repeated get() calls reach the module each time.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.GroupConsumptionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GroupConsumptionRemoteModule_ProvideGroupConsumptionDaoFactory implements Factory<GroupConsumptionDao> {
  public final GroupConsumptionRemoteModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public GroupConsumptionRemoteModule_ProvideGroupConsumptionDaoFactory(
      GroupConsumptionRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GroupConsumptionDao get() {
    return provideGroupConsumptionDao(module, databaseProvider.get());
  }

  public static GroupConsumptionRemoteModule_ProvideGroupConsumptionDaoFactory create(
      GroupConsumptionRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    return new GroupConsumptionRemoteModule_ProvideGroupConsumptionDaoFactory(module, databaseProvider);
  }

  public static GroupConsumptionDao provideGroupConsumptionDao(GroupConsumptionRemoteModule instance,
      WattsDatabase database) {
    // The method is static so that a caller with a ready database can get the DAO without a
    // provider. checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupConsumptionDao(database));
  }
}
