/*
 * Supplies SaveAllowM3ToggleUseCase from a DevicesRepository provider; it is the only factory in
 * this set that depends on that repository. get resolves the provider on each call and builds a
 * new use case, while newInstance builds one from a repository the caller already holds.
 */
package com.norriria.watts.feature.location.domain.usecase;

import com.norriria.watts.feature.location.domain.DevicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveAllowM3ToggleUseCase_Factory implements Factory<SaveAllowM3ToggleUseCase> {
  public final Provider<DevicesRepository> devicesRepositoryProvider;

  public SaveAllowM3ToggleUseCase_Factory(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public SaveAllowM3ToggleUseCase get() {
    // A fresh use case is returned on every call, wrapping whatever the provider yields at that
    // moment.
    return newInstance(devicesRepositoryProvider.get());
  }

  public static SaveAllowM3ToggleUseCase_Factory create(
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new SaveAllowM3ToggleUseCase_Factory(devicesRepositoryProvider);
  }

  public static SaveAllowM3ToggleUseCase newInstance(DevicesRepository devicesRepository) {
    return new SaveAllowM3ToggleUseCase(devicesRepository);
  }
}
