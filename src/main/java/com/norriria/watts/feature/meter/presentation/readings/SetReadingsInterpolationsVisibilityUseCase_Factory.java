/*
 * Builds SetReadingsInterpolationsVisibilityUseCase objects for Dagger around a SecureStorage.
 * create stores the Provider in a new factory; get resolves a storage from it on every call and
 * newInstance passes that storage to the constructor.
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
public final class SetReadingsInterpolationsVisibilityUseCase_Factory implements Factory<SetReadingsInterpolationsVisibilityUseCase> {
  public final Provider<SecureStorage> storageProvider;

  public SetReadingsInterpolationsVisibilityUseCase_Factory(
      Provider<SecureStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public SetReadingsInterpolationsVisibilityUseCase get() {
    // A fresh use case is made per get; it shares its SecureStorage with the matching
    // get-visibility use case only if the provider's binding hands out the same instance.
    return newInstance(storageProvider.get());
  }

  public static SetReadingsInterpolationsVisibilityUseCase_Factory create(
      Provider<SecureStorage> storageProvider) {
    return new SetReadingsInterpolationsVisibilityUseCase_Factory(storageProvider);
  }

  public static SetReadingsInterpolationsVisibilityUseCase newInstance(SecureStorage storage) {
    return new SetReadingsInterpolationsVisibilityUseCase(storage);
  }
}
