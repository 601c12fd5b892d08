/*
 * Fills the four dependency fields of a NotificationRulesSynchronisation object that already
 * exists, writing each field directly instead of passing values through a constructor. The
 * constructor stores one Provider per dependency. injectMembers asks each provider for a value and
 * hands it to the matching static setter, in this order: devices repository, refresh use case,
 * locations use case, logger. Each setter can also be called on its own to set a single field, and
 * each is tagged with the full name of the field it writes so Dagger can match it to the
 * declaration.
 */
package com.norriria.watts.feature.notification.presentation;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.location.domain.DevicesRepository;
import com.norriria.watts.feature.notification.domain.usecase.RefreshNotificationRulesUseCase;
import com.norriria.watts.feature.user.domain.usecase.GetAllLocationsUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationRulesSynchronisation_MembersInjector implements MembersInjector<NotificationRulesSynchronisation> {
  // Providers are kept rather than values, so every injectMembers call fetches values from them
  // again; whether each fetch gives a new object or a shared one depends on how that binding is
  // scoped.
  public final Provider<DevicesRepository> devicesRepositoryProvider;

  public final Provider<RefreshNotificationRulesUseCase> refreshNotificationRulesUseCaseProvider;

  public final Provider<GetAllLocationsUseCase> getAllLocationsUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public NotificationRulesSynchronisation_MembersInjector(
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<RefreshNotificationRulesUseCase> refreshNotificationRulesUseCaseProvider,
      Provider<GetAllLocationsUseCase> getAllLocationsUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.refreshNotificationRulesUseCaseProvider = refreshNotificationRulesUseCaseProvider;
    this.getAllLocationsUseCaseProvider = getAllLocationsUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  // Static entry point that wraps the constructor and returns the injector typed only as the
  // MembersInjector interface.
  public static MembersInjector<NotificationRulesSynchronisation> create(
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<RefreshNotificationRulesUseCase> refreshNotificationRulesUseCaseProvider,
      Provider<GetAllLocationsUseCase> getAllLocationsUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new NotificationRulesSynchronisation_MembersInjector(devicesRepositoryProvider, refreshNotificationRulesUseCaseProvider, getAllLocationsUseCaseProvider, loggerProvider);
  }

  @Override
  public void injectMembers(NotificationRulesSynchronisation instance) {
    injectDevicesRepository(instance, devicesRepositoryProvider.get());
    injectRefreshNotificationRulesUseCase(instance, refreshNotificationRulesUseCaseProvider.get());
    injectGetAllLocationsUseCase(instance, getAllLocationsUseCaseProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.notification.presentation.NotificationRulesSynchronisation.devicesRepository")
  public static void injectDevicesRepository(NotificationRulesSynchronisation instance,
      DevicesRepository devicesRepository) {
    // Plain field write: a null argument is stored as given, and a second call replaces the
    // earlier value.
    instance.devicesRepository = devicesRepository;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.notification.presentation.NotificationRulesSynchronisation.refreshNotificationRulesUseCase")
  public static void injectRefreshNotificationRulesUseCase(NotificationRulesSynchronisation instance,
      RefreshNotificationRulesUseCase refreshNotificationRulesUseCase) {
    instance.refreshNotificationRulesUseCase = refreshNotificationRulesUseCase;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.notification.presentation.NotificationRulesSynchronisation.getAllLocationsUseCase")
  public static void injectGetAllLocationsUseCase(NotificationRulesSynchronisation instance,
      GetAllLocationsUseCase getAllLocationsUseCase) {
    instance.getAllLocationsUseCase = getAllLocationsUseCase;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.notification.presentation.NotificationRulesSynchronisation.logger")
  public static void injectLogger(NotificationRulesSynchronisation instance, Logger logger) {
    instance.logger = logger;
  }
}
