/*
 * Builds GetReadingsInterpolationsVisibilityUseCase objects for Dagger from a SecureStorage.
 * create wraps the given Provider in a new factory; get asks that provider for a storage on each
 * call and hands it to newInstance, which passes it to the constructor.
 */
package com.norriria.watts.feature.meter.presentation.readings;

import com.norriria.watts.common.securestorage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetReadingsInterpolationsVisibilityUseCase_Factory implements Factory<GetReadingsInterpolationsVisibilityUseCase> {
  public final Provider<SecureStorage> storageProvider;

  public GetReadingsInterpolationsVisibilityUseCase_Factory(
      Provider<SecureStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public GetReadingsInterpolationsVisibilityUseCase get() {
    // A new use case is built on every get; whether two such use cases share one SecureStorage
    // depends on how the provider's binding is scoped, not on this factory.
    return newInstance(storageProvider.get());
  }

  public static GetReadingsInterpolationsVisibilityUseCase_Factory create(
      Provider<SecureStorage> storageProvider) {
    return new GetReadingsInterpolationsVisibilityUseCase_Factory(storageProvider);
  }

  public static GetReadingsInterpolationsVisibilityUseCase newInstance(SecureStorage storage) {
    return new GetReadingsInterpolationsVisibilityUseCase(storage);
  }
}
