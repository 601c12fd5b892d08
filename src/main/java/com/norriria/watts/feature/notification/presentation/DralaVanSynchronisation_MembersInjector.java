/*
 * Injects four dependencies into an existing DralaVanSynchronisation: a DevicesRepository, a
 * RefreshDralaVanUseCase, a GetAllLocationsUseCase and a Logger. The four providers are stored at
 * construction. injectMembers resolves each one and passes the value to a matching static inject
 * method that writes one field. The static methods can also be called on their own to set a single
 * field from a value already in hand.
 */
package com.norriria.watts.feature.notification.presentation;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.location.domain.DevicesRepository;
import com.norriria.watts.feature.notification.domain.usecase.RefreshDralaVanUseCase;
import com.norriria.watts.feature.user.domain.usecase.GetAllLocationsUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * This fills fields on a DralaVanSynchronisation that was created elsewhere and never
 * constructs one. The fields are assigned directly, so they must stay non-private. Their names
 * must also match those in the InjectedFieldSignature annotations.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DralaVanSynchronisation_MembersInjector implements MembersInjector<DralaVanSynchronisation> {
  // Each provider is kept rather than its value, so every injectMembers call asks it again.
  // Whether the same object comes back depends on how that binding is scoped.
  public final Provider<DevicesRepository> devicesRepositoryProvider;

  public final Provider<RefreshDralaVanUseCase> refreshDralaVanUseCaseProvider;

  public final Provider<GetAllLocationsUseCase> getAllLocationsUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public DralaVanSynchronisation_MembersInjector(
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<RefreshDralaVanUseCase> refreshDralaVanUseCaseProvider,
      Provider<GetAllLocationsUseCase> getAllLocationsUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.refreshDralaVanUseCaseProvider = refreshDralaVanUseCaseProvider;
    this.getAllLocationsUseCaseProvider = getAllLocationsUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  // Returns the injector typed as the MembersInjector interface, so callers depend only on
  // injectMembers and not on this class's static helpers.
  public static MembersInjector<DralaVanSynchronisation> create(
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<RefreshDralaVanUseCase> refreshDralaVanUseCaseProvider,
      Provider<GetAllLocationsUseCase> getAllLocationsUseCaseProvider, Provider<Logger> loggerProvider) {
    return new DralaVanSynchronisation_MembersInjector(devicesRepositoryProvider, refreshDralaVanUseCaseProvider, getAllLocationsUseCaseProvider, loggerProvider);
  }

  @Override
  public void injectMembers(DralaVanSynchronisation instance) {
    // Fields are set in this fixed order, and each provider is resolved just before its field is
    // written. If a provider throws partway, the fields before it stay set and the rest keep
    // whatever they held.
    injectDevicesRepository(instance, devicesRepositoryProvider.get());
    injectRefreshDralaVanUseCase(instance, refreshDralaVanUseCaseProvider.get());
    injectGetAllLocationsUseCase(instance, getAllLocationsUseCaseProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  // Stores the value as given, null included, and overwrites whatever the field held before;
  // injectMembers calls this with a freshly resolved repository.
  @InjectedFieldSignature("com.norriria.watts.feature.notification.presentation.DralaVanSynchronisation.devicesRepository")
  public static void injectDevicesRepository(DralaVanSynchronisation instance,
      DevicesRepository devicesRepository) {
    instance.devicesRepository = devicesRepository;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.notification.presentation.DralaVanSynchronisation.refreshDralaVanUseCase")
  public static void injectRefreshDralaVanUseCase(
      DralaVanSynchronisation instance,
      RefreshDralaVanUseCase refreshDralaVanUseCase) {
    instance.refreshDralaVanUseCase = refreshDralaVanUseCase;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.notification.presentation.DralaVanSynchronisation.getAllLocationsUseCase")
  public static void injectGetAllLocationsUseCase(DralaVanSynchronisation instance,
      GetAllLocationsUseCase getAllLocationsUseCase) {
    instance.getAllLocationsUseCase = getAllLocationsUseCase;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.notification.presentation.DralaVanSynchronisation.logger")
  public static void injectLogger(DralaVanSynchronisation instance, Logger logger) {
    instance.logger = logger;
  }
}
