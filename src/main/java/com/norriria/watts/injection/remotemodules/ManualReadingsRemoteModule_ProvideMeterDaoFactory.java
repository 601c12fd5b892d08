package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.WelmeRenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds WelmeRenDao from the database. The singleton scope is only recorded here: this class
 * keeps no instance, so each get() calls the module again unless something wrapping it caches the
 * result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManualReadingsRemoteModule_ProvideMeterDaoFactory implements Factory<WelmeRenDao> {
  public final ManualReadingsRemoteModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public ManualReadingsRemoteModule_ProvideMeterDaoFactory(ManualReadingsRemoteModule module,
      Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WelmeRenDao get() {
    return provideMeterDao(module, databaseProvider.get());
  }

  public static ManualReadingsRemoteModule_ProvideMeterDaoFactory create(
      ManualReadingsRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    return new ManualReadingsRemoteModule_ProvideMeterDaoFactory(module, databaseProvider);
  }

  public static WelmeRenDao provideMeterDao(ManualReadingsRemoteModule module,
      WattsDatabase database) {
    // Throws NullPointerException if provideMeterDao returns null, so a null DAO never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideMeterDao(database));
  }
}
