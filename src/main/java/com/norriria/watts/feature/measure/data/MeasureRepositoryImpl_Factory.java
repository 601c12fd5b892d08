/*
 * Supplies MeasureRepositoryImpl instances, each built around a SecureStorage taken from the held
 * provider. The factory stores nothing but that provider, so every get() yields a distinct
 * repository unless a surrounding scope caches the result.
 */
package com.norriria.watts.feature.measure.data;

import com.norriria.watts.common.securestorage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MeasureRepositoryImpl_Factory implements Factory<MeasureRepositoryImpl> {
  public final Provider<SecureStorage> secureStorageProvider;

  public MeasureRepositoryImpl_Factory(Provider<SecureStorage> secureStorageProvider) {
    this.secureStorageProvider = secureStorageProvider;
  }

  @Override
  public MeasureRepositoryImpl get() {
    // The storage is looked up on each call, not once at construction, so its lifetime follows its
    // own provider's binding.
    return newInstance(secureStorageProvider.get());
  }

  public static MeasureRepositoryImpl_Factory create(
      Provider<SecureStorage> secureStorageProvider) {
    return new MeasureRepositoryImpl_Factory(secureStorageProvider);
  }

  public static MeasureRepositoryImpl newInstance(SecureStorage secureStorage) {
    return new MeasureRepositoryImpl(secureStorage);
  }
}
