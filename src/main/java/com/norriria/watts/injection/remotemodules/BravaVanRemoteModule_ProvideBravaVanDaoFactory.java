/*
 * Supplies the BravaVanDao binding for Dagger. get() pulls a WattsDatabase from its provider,
 * hands it to the module's provideBravaVanDao, and rejects a null result.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.BravaVanDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here as metadata. get() keeps no instance, so each call
 * asks the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BravaVanRemoteModule_ProvideBravaVanDaoFactory implements Factory<BravaVanDao> {
  public final BravaVanRemoteModule module;

  public final Provider<WattsDatabase> wattsDatabaseProvider;

  public BravaVanRemoteModule_ProvideBravaVanDaoFactory(
      BravaVanRemoteModule module, Provider<WattsDatabase> wattsDatabaseProvider) {
    this.module = module;
    this.wattsDatabaseProvider = wattsDatabaseProvider;
  }

  @Override
  public BravaVanDao get() {
    // The database is fetched from its provider on every call, before the module method runs.
    return provideBravaVanDao(module, wattsDatabaseProvider.get());
  }

  public static BravaVanRemoteModule_ProvideBravaVanDaoFactory create(
      BravaVanRemoteModule module, Provider<WattsDatabase> wattsDatabaseProvider) {
    return new BravaVanRemoteModule_ProvideBravaVanDaoFactory(module, wattsDatabaseProvider);
  }

  public static BravaVanDao provideBravaVanDao(
      BravaVanRemoteModule instance, WattsDatabase wattsDatabase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideBravaVanDao(wattsDatabase));
  }
}
