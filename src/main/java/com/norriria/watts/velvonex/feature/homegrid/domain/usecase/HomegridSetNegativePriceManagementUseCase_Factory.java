/*
 * Provides HomegridSetNegativePriceManagementUseCase objects wired with two repositories: a
 * HomegridRepository from the homegrid domain and a DeviceRepository from the user domain. The
 * factory stores one provider per repository, and create is how the dependency graph obtains it.
 * get resolves both providers, homegrid repository first, and passes them to newInstance in the
 * constructor's parameter order.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase;

import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository;
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomegridSetNegativePriceManagementUseCase_Factory implements Factory<HomegridSetNegativePriceManagementUseCase> {
  public final Provider<HomegridRepository> repositoryProvider;

  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public HomegridSetNegativePriceManagementUseCase_Factory(
      Provider<HomegridRepository> repositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public HomegridSetNegativePriceManagementUseCase get() {
    // Both repositories are fetched on each call and a new use case is built each time. Whether
    // repository objects are shared is decided by those repositories' own bindings.
    return newInstance(repositoryProvider.get(), deviceRepositoryProvider.get());
  }

  public static HomegridSetNegativePriceManagementUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new HomegridSetNegativePriceManagementUseCase_Factory(repositoryProvider, deviceRepositoryProvider);
  }

  public static HomegridSetNegativePriceManagementUseCase newInstance(
      HomegridRepository repository, DeviceRepository deviceRepository) {
    return new HomegridSetNegativePriceManagementUseCase(repository, deviceRepository);
  }
}
