/*
 * Supplies a BravaVanRepository by taking a remote data source, a local data source and a device
 * synchronisation data source from their providers and passing them to
 * BravaVanRemoteModule.provideBravaVanRepository. There are two ways in, and both end in the same
 * module call and the same null check. One is the instance path, where create is called first and
 * then get. The other is the static provideBravaVanRepository, for callers that already hold the
 * three sources.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.BravaVanLocalDataSource;
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.BravaVanRemoteDataSource;
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.BravaVanRepository;
import com.norriria.watts.feature.location.data.local.consumption.synchronisation.DeviceSynchronisationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope appears here only as metadata. This class keeps no cached instance, so every
 * get call runs the module method again and builds a new repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BravaVanRemoteModule_ProvideBravaVanRepositoryFactory implements Factory<BravaVanRepository> {
  /**
   * The module is held as an instance because provideBravaVanRepository is called on it, not
   * statically.
   */
  public final BravaVanRemoteModule module;

  public final Provider<BravaVanRemoteDataSource> remoteDataSourceProvider;

  public final Provider<BravaVanLocalDataSource> localDataSourceProvider;

  public final Provider<DeviceSynchronisationDataSource> deviceSynchronisationDataSourceProvider;

  public BravaVanRemoteModule_ProvideBravaVanRepositoryFactory(
      BravaVanRemoteModule module,
      Provider<BravaVanRemoteDataSource> remoteDataSourceProvider,
      Provider<BravaVanLocalDataSource> localDataSourceProvider,
      Provider<DeviceSynchronisationDataSource> deviceSynchronisationDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.deviceSynchronisationDataSourceProvider = deviceSynchronisationDataSourceProvider;
  }

  @Override
  public BravaVanRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in order: remote, then
    // local, then synchronisation. If any provider throws, the module is never reached.
    return provideBravaVanRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), deviceSynchronisationDataSourceProvider.get());
  }

  /**
   * Only stores the module and the providers. Nothing is resolved until get runs, so a null
   * provider fails only at that point.
   */
  public static BravaVanRemoteModule_ProvideBravaVanRepositoryFactory create(
      BravaVanRemoteModule module,
      Provider<BravaVanRemoteDataSource> remoteDataSourceProvider,
      Provider<BravaVanLocalDataSource> localDataSourceProvider,
      Provider<DeviceSynchronisationDataSource> deviceSynchronisationDataSourceProvider) {
    return new BravaVanRemoteModule_ProvideBravaVanRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider, deviceSynchronisationDataSourceProvider);
  }

  public static BravaVanRepository provideBravaVanRepository(
      BravaVanRemoteModule instance,
      BravaVanRemoteDataSource remoteDataSource,
      BravaVanLocalDataSource localDataSource,
      DeviceSynchronisationDataSource deviceSynchronisationDataSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller never receives a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideBravaVanRepository(remoteDataSource, localDataSource, deviceSynchronisationDataSource));
  }
}
