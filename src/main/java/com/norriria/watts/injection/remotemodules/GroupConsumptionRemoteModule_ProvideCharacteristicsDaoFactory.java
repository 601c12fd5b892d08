/*
 * Supplies a CharacteristicsDao by taking a WattsDatabase from its provider on each get() and
 * passing it to GroupConsumptionRemoteModule.provideCharacteristicsDao. The Singleton scope is
 * only recorded as metadata here, and this factory itself keeps no result between calls.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.CharacteristicsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GroupConsumptionRemoteModule_ProvideCharacteristicsDaoFactory implements Factory<CharacteristicsDao> {
  public final GroupConsumptionRemoteModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public GroupConsumptionRemoteModule_ProvideCharacteristicsDaoFactory(
      GroupConsumptionRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CharacteristicsDao get() {
    return provideCharacteristicsDao(module, databaseProvider.get());
  }

  public static GroupConsumptionRemoteModule_ProvideCharacteristicsDaoFactory create(
      GroupConsumptionRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    return new GroupConsumptionRemoteModule_ProvideCharacteristicsDaoFactory(module, databaseProvider);
  }

  public static CharacteristicsDao provideCharacteristicsDao(
      GroupConsumptionRemoteModule instance, WattsDatabase database) {
    // A null return from the module method becomes a NullPointerException here instead of being
    // handed on. A caller that already holds a database can call this static method directly and
    // skip the provider.
    return Preconditions.checkNotNullFromProvides(instance.provideCharacteristicsDao(database));
  }
}
