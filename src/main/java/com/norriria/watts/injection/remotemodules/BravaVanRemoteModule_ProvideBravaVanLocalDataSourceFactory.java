/*
 * Builds the BravaVanLocalDataSource binding. get() resolves a BravaVanDao and then a Logger from
 * their providers and passes both to the module's provideBravaVanLocalDataSource. create() and the
 * constructor only store the module and the providers, so no dependency is resolved until get()
 * runs.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.database.legacy.entity.BravaVanDao;
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.BravaVanLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is marked as metadata only. Nothing here caches, so every get() call builds through
 * the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BravaVanRemoteModule_ProvideBravaVanLocalDataSourceFactory implements Factory<BravaVanLocalDataSource> {
  public final BravaVanRemoteModule module;

  public final Provider<BravaVanDao> bravaVanDaoProvider;

  public final Provider<Logger> loggerProvider;

  public BravaVanRemoteModule_ProvideBravaVanLocalDataSourceFactory(
      BravaVanRemoteModule module,
      Provider<BravaVanDao> bravaVanDaoProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.bravaVanDaoProvider = bravaVanDaoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BravaVanLocalDataSource get() {
    // Java evaluates arguments left to right, so the DAO provider is asked before the logger
    // provider.
    return provideBravaVanLocalDataSource(module, bravaVanDaoProvider.get(), loggerProvider.get());
  }

  public static BravaVanRemoteModule_ProvideBravaVanLocalDataSourceFactory create(
      BravaVanRemoteModule module,
      Provider<BravaVanDao> bravaVanDaoProvider,
      Provider<Logger> loggerProvider) {
    return new BravaVanRemoteModule_ProvideBravaVanLocalDataSourceFactory(module, bravaVanDaoProvider, loggerProvider);
  }

  public static BravaVanLocalDataSource provideBravaVanLocalDataSource(
      BravaVanRemoteModule instance, BravaVanDao bravaVanDao,
      Logger logger) {
    // A null from the module method triggers a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBravaVanLocalDataSource(bravaVanDao, logger));
  }
}
