/*
 * Fills four fields of an existing DralaVanSynchronisation: a devices repository, a refresh use
 * case, an all-locations use case and a logger. injectMembers resolves each provider once and
 * hands the value to a static setter that writes the field directly. The static setters can also
 * be called one at a time. Calling injectMembers again overwrites all four fields with values from
 * new provider calls.
 */
package com.norriria.watts.velvonex.feature.dralavan.data;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.location.domain.DevicesRepository;
import com.norriria.watts.feature.user.domain.usecase.GetAllLocationsUseCase;
import com.norriria.watts.velvonex.feature.dralavan.domain.usecase.RefreshDralaVanUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Assigns injected fields on an already constructed DralaVanSynchronisation rather
 * than passing them through a constructor.
 */
@DaggerGenerated
@QualifierMetadata
public final class DralaVanSynchronisation_MembersInjector implements MembersInjector<DralaVanSynchronisation> {
  /**
   * Each provider field feeds exactly one target field through its matching static inject method.
   * Nothing is resolved until injectMembers runs.
   */
  public final Provider<DevicesRepository> devicesRepositoryProvider;

  public final Provider<RefreshDralaVanUseCase> refreshUseCaseProvider;

  public final Provider<GetAllLocationsUseCase> getAllLocationsUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public DralaVanSynchronisation_MembersInjector(
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<RefreshDralaVanUseCase> refreshUseCaseProvider,
      Provider<GetAllLocationsUseCase> getAllLocationsUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.refreshUseCaseProvider = refreshUseCaseProvider;
    this.getAllLocationsUseCaseProvider = getAllLocationsUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<DralaVanSynchronisation> create(
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<RefreshDralaVanUseCase> refreshUseCaseProvider,
      Provider<GetAllLocationsUseCase> getAllLocationsUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new DralaVanSynchronisation_MembersInjector(devicesRepositoryProvider, refreshUseCaseProvider, getAllLocationsUseCaseProvider, loggerProvider);
  }

  @Override
  public void injectMembers(DralaVanSynchronisation instance) {
    // Fields are assigned one after another. If a provider's get() throws, the fields assigned
    // before it stay set and the later ones are left untouched.
    injectDevicesRepository(instance, devicesRepositoryProvider.get());
    injectRefreshDralaVanUseCase(instance, refreshUseCaseProvider.get());
    injectGetAllLocationsUseCase(instance, getAllLocationsUseCaseProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * The signature string must name the target field exactly. Renaming the field in
   * DralaVanSynchronisation requires changing this string too.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.dralavan.data.DralaVanSynchronisation.devicesRepository")
  public static void injectDevicesRepository(DralaVanSynchronisation instance,
      DevicesRepository devicesRepository) {
    // Direct field assignment means the field in DralaVanSynchronisation cannot be private. Under
    // Java access rules it must be visible from this package.
    instance.devicesRepository = devicesRepository;
  }

  /**
   * Writes the refresh use case field. As with the other setters, the field must stay non-private
   * and keep the exact name given in the annotation.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.dralavan.data.DralaVanSynchronisation.refreshDralaVanUseCase")
  public static void injectRefreshDralaVanUseCase(
      DralaVanSynchronisation instance,
      RefreshDralaVanUseCase refreshDralaVanUseCase) {
    instance.refreshDralaVanUseCase = refreshDralaVanUseCase;
  }

  /**
   * Assigns the all-locations use case. It is the third step of injectMembers and runs after the
   * refresh use case is set.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.dralavan.data.DralaVanSynchronisation.getAllLocationsUseCase")
  public static void injectGetAllLocationsUseCase(DralaVanSynchronisation instance,
      GetAllLocationsUseCase getAllLocationsUseCase) {
    instance.getAllLocationsUseCase = getAllLocationsUseCase;
  }

  /**
   * Sets the logger last in the injectMembers sequence. It runs only if the three earlier
   * providers resolved without throwing.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.dralavan.data.DralaVanSynchronisation.logger")
  public static void injectLogger(DralaVanSynchronisation instance, Logger logger) {
    instance.logger = logger;
  }
}
