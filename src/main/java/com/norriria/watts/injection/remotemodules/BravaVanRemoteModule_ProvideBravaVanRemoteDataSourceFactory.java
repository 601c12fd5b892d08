/*
 * Builds the BravaVanRemoteDataSource binding from a BravaVanService and a Logger. get() pulls
 * both from their providers and delegates to the module's provideBravaVanRemoteDataSource. The
 * static provideBravaVanRemoteDataSource lets callers that already hold the two values skip the
 * providers entirely.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.BravaVanRemoteDataSource;
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.remote.BravaVanService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton appears only as recorded scope metadata. This class holds no instance between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BravaVanRemoteModule_ProvideBravaVanRemoteDataSourceFactory implements Factory<BravaVanRemoteDataSource> {
  public final BravaVanRemoteModule module;

  public final Provider<BravaVanService> bravaVanServiceProvider;

  public final Provider<Logger> loggerProvider;

  public BravaVanRemoteModule_ProvideBravaVanRemoteDataSourceFactory(
      BravaVanRemoteModule module,
      Provider<BravaVanService> bravaVanServiceProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.bravaVanServiceProvider = bravaVanServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BravaVanRemoteDataSource get() {
    // Each call resolves the service first and the logger second, then invokes the module once
    // with both.
    return provideBravaVanRemoteDataSource(module, bravaVanServiceProvider.get(), loggerProvider.get());
  }

  public static BravaVanRemoteModule_ProvideBravaVanRemoteDataSourceFactory create(
      BravaVanRemoteModule module,
      Provider<BravaVanService> bravaVanServiceProvider,
      Provider<Logger> loggerProvider) {
    return new BravaVanRemoteModule_ProvideBravaVanRemoteDataSourceFactory(module, bravaVanServiceProvider, loggerProvider);
  }

  public static BravaVanRemoteDataSource provideBravaVanRemoteDataSource(
      BravaVanRemoteModule instance,
      BravaVanService bravaVanService, Logger logger) {
    // The module's result passes through a null check that throws NullPointerException, so a null
    // data source never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideBravaVanRemoteDataSource(bravaVanService, logger));
  }
}
