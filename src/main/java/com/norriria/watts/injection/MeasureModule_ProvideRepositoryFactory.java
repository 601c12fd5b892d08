/*
 * Supplies a MeasureRepository built by MeasureModule.provideRepository from a SecureStorage that
 * is resolved when get() runs. The static create and provideRepository methods let a component
 * either hold this factory or call the module directly with a storage it has already resolved.
 */
package com.norriria.watts.injection;

import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.measure.domain.MeasureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MeasureModule_ProvideRepositoryFactory implements Factory<MeasureRepository> {
  public final MeasureModule module;

  /**
   * Queried only inside get(), so building the factory causes no storage access.
   */
  public final Provider<SecureStorage> secureStorageProvider;

  public MeasureModule_ProvideRepositoryFactory(MeasureModule module,
      Provider<SecureStorage> secureStorageProvider) {
    this.module = module;
    this.secureStorageProvider = secureStorageProvider;
  }

  @Override
  public MeasureRepository get() {
    // The storage is fetched anew on every call, and the repository is not kept, so each call asks
    // the module for a new instance.
    return provideRepository(module, secureStorageProvider.get());
  }

  public static MeasureModule_ProvideRepositoryFactory create(MeasureModule module,
      Provider<SecureStorage> secureStorageProvider) {
    return new MeasureModule_ProvideRepositoryFactory(module, secureStorageProvider);
  }

  public static MeasureRepository provideRepository(MeasureModule instance,
      SecureStorage secureStorage) {
    // A null from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(secureStorage));
  }
}
