/*
 * Supplies the WelmeRenReadingDao binding by handing a WattsDatabase from databaseProvider to
 * ManualReadingsRemoteModule.provideReadingDao. get() and the static provideReadingDao form one
 * path: get() resolves the database, then the static method calls the module and rejects a null
 * result.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.WelmeRenReadingDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies WelmeRenReadingDao. Every get() fetches the database and calls the module again,
 * because nothing is cached here despite the singleton scope metadata.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManualReadingsRemoteModule_ProvideReadingDaoFactory implements Factory<WelmeRenReadingDao> {
  /**
   * The module instance does the construction. The static helper takes it as an explicit
   * parameter, so the same call works with or without a factory instance.
   */
  public final ManualReadingsRemoteModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public ManualReadingsRemoteModule_ProvideReadingDaoFactory(ManualReadingsRemoteModule module,
      Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WelmeRenReadingDao get() {
    // The database is fetched before the module is called, so a failure in databaseProvider
    // surfaces here and the module is never reached.
    return provideReadingDao(module, databaseProvider.get());
  }

  public static ManualReadingsRemoteModule_ProvideReadingDaoFactory create(
      ManualReadingsRemoteModule module, Provider<WattsDatabase> databaseProvider) {
    return new ManualReadingsRemoteModule_ProvideReadingDaoFactory(module, databaseProvider);
  }

  public static WelmeRenReadingDao provideReadingDao(ManualReadingsRemoteModule module,
      WattsDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(module.provideReadingDao(database));
  }
}
