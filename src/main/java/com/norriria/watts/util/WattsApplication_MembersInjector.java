/*
 * Fills the injectable fields of a WattsApplication instance from eleven providers. The
 * constructor or create() stores one provider per dependency. injectMembers then asks each
 * provider for a value and writes it into the application. It starts with the Android injector,
 * set through DaggerApplication_MembersInjector, and continues with ten field setters in a fixed
 * order. Each static inject method assigns one field directly and can be called on its own by code
 * that already holds the dependency. These setters write the fields from another class in the same
 * package, so those WattsApplication fields cannot be private.
 */
package com.norriria.watts.util;

import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.core.authorization.AuthorizationService;
import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.featuretoggle.domain.RefreshFeatureTogglesUseCase;
import com.norriria.watts.core.pushnotification.domain.UnregisterPushNotificationsUseCase;
import com.norriria.watts.core.synchronisations.Synchronisations;
import com.norriria.watts.feature.event.EventSynchronisationQueueHandler;
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueFlowUseCase;
import com.norriria.watts.feature.settingsdb.domain.usecase.ObserveSettingExistsUseCase;
import com.norriria.watts.injection.remotemodules.AccessTokenInterceptor;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The qualifier metadata is empty, so no injected field is recorded with a qualifier and each
 * dependency is keyed by its type alone.
 */
@DaggerGenerated
@QualifierMetadata
public final class WattsApplication_MembersInjector implements MembersInjector<WattsApplication> {
  /**
   * Its value is stored through DaggerApplication_MembersInjector rather than through a setter of
   * this class, so no inject method here covers it.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Each remaining provider feeds exactly one static inject method below and one WattsApplication
   * field. The constructor, create() and injectMembers all list them in the same order.
   */
  public final Provider<Synchronisations> synchronisationsProvider;

  public final Provider<EventSynchronisationQueueHandler> eventSynchronisationQueueHandlerProvider;

  public final Provider<AuthorizationService> authorizationServiceProvider;

  public final Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  public final Provider<UnregisterPushNotificationsUseCase> unregisterPushNotificationsUseCaseProvider;

  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<RefreshFeatureTogglesUseCase> refreshFeatureTogglesUseCaseProvider;

  public final Provider<WattsDatabase> wattsDatabaseProvider;

  public final Provider<GetSettingValueFlowUseCase> getSettingValueFlowUseCaseProvider;

  public final Provider<ObserveSettingExistsUseCase> observeSettingExistsUseCaseProvider;

  /**
   * Stores the providers without calling them or checking for null. A null provider shows up only
   * as a NullPointerException when injectMembers reaches it.
   */
  public WattsApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Synchronisations> synchronisationsProvider,
      Provider<EventSynchronisationQueueHandler> eventSynchronisationQueueHandlerProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<UnregisterPushNotificationsUseCase> unregisterPushNotificationsUseCaseProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<RefreshFeatureTogglesUseCase> refreshFeatureTogglesUseCaseProvider,
      Provider<WattsDatabase> wattsDatabaseProvider,
      Provider<GetSettingValueFlowUseCase> getSettingValueFlowUseCaseProvider,
      Provider<ObserveSettingExistsUseCase> observeSettingExistsUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.synchronisationsProvider = synchronisationsProvider;
    this.eventSynchronisationQueueHandlerProvider = eventSynchronisationQueueHandlerProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.accessTokenInterceptorProvider = accessTokenInterceptorProvider;
    this.unregisterPushNotificationsUseCaseProvider = unregisterPushNotificationsUseCaseProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.refreshFeatureTogglesUseCaseProvider = refreshFeatureTogglesUseCaseProvider;
    this.wattsDatabaseProvider = wattsDatabaseProvider;
    this.getSettingValueFlowUseCaseProvider = getSettingValueFlowUseCaseProvider;
    this.observeSettingExistsUseCaseProvider = observeSettingExistsUseCaseProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<WattsApplication>, so callers see only
   * injectMembers. The arguments are passed in the positional order the constructor expects.
   */
  public static MembersInjector<WattsApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Synchronisations> synchronisationsProvider,
      Provider<EventSynchronisationQueueHandler> eventSynchronisationQueueHandlerProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<UnregisterPushNotificationsUseCase> unregisterPushNotificationsUseCaseProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<RefreshFeatureTogglesUseCase> refreshFeatureTogglesUseCaseProvider,
      Provider<WattsDatabase> wattsDatabaseProvider,
      Provider<GetSettingValueFlowUseCase> getSettingValueFlowUseCaseProvider,
      Provider<ObserveSettingExistsUseCase> observeSettingExistsUseCaseProvider) {
    return new WattsApplication_MembersInjector(androidInjectorProvider, synchronisationsProvider, eventSynchronisationQueueHandlerProvider, authorizationServiceProvider, accessTokenInterceptorProvider, unregisterPushNotificationsUseCaseProvider, secureStorageProvider, refreshFeatureTogglesUseCaseProvider, wattsDatabaseProvider, getSettingValueFlowUseCaseProvider, observeSettingExistsUseCaseProvider);
  }

  /**
   * Each static setter takes a dependency that is already built and writes it straight into the
   * field named by InjectedFieldSignature. There is no null check, so passing null leaves the
   * field null.
   */
  @InjectedFieldSignature("com.norriria.watts.util.WattsApplication.accessTokenInterceptor")
  public static void injectAccessTokenInterceptor(WattsApplication instance,
      AccessTokenInterceptor accessTokenInterceptor) {
    instance.accessTokenInterceptor = accessTokenInterceptor;
  }

  @InjectedFieldSignature("com.norriria.watts.util.WattsApplication.authorizationService")
  public static void injectAuthorizationService(WattsApplication instance,
      AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }

  @InjectedFieldSignature("com.norriria.watts.util.WattsApplication.eventSynchronisationQueueHandler")
  public static void injectEventSynchronisationQueueHandler(WattsApplication instance,
      EventSynchronisationQueueHandler eventSynchronisationQueueHandler) {
    instance.eventSynchronisationQueueHandler = eventSynchronisationQueueHandler;
  }

  @InjectedFieldSignature("com.norriria.watts.util.WattsApplication.getSettingValueFlowUseCase")
  public static void injectGetSettingValueFlowUseCase(WattsApplication instance,
      GetSettingValueFlowUseCase getSettingValueFlowUseCase) {
    instance.getSettingValueFlowUseCase = getSettingValueFlowUseCase;
  }

  @InjectedFieldSignature("com.norriria.watts.util.WattsApplication.observeSettingExistsUseCase")
  public static void injectObserveSettingExistsUseCase(WattsApplication instance,
      ObserveSettingExistsUseCase observeSettingExistsUseCase) {
    instance.observeSettingExistsUseCase = observeSettingExistsUseCase;
  }

  @InjectedFieldSignature("com.norriria.watts.util.WattsApplication.refreshFeatureTogglesUseCase")
  public static void injectRefreshFeatureTogglesUseCase(WattsApplication instance,
      RefreshFeatureTogglesUseCase refreshFeatureTogglesUseCase) {
    instance.refreshFeatureTogglesUseCase = refreshFeatureTogglesUseCase;
  }

  /**
   * Like the other setters, this overwrites any value already in the field. Calling injectMembers
   * twice replaces every field with whatever the providers return at that time.
   */
  @InjectedFieldSignature("com.norriria.watts.util.WattsApplication.secureStorage")
  public static void injectSecureStorage(WattsApplication instance, SecureStorage secureStorage) {
    instance.secureStorage = secureStorage;
  }

  @InjectedFieldSignature("com.norriria.watts.util.WattsApplication.synchronisations")
  public static void injectSynchronisations(WattsApplication instance,
      Synchronisations synchronisations) {
    instance.synchronisations = synchronisations;
  }

  @InjectedFieldSignature("com.norriria.watts.util.WattsApplication.unregisterPushNotificationsUseCase")
  public static void injectUnregisterPushNotificationsUseCase(WattsApplication instance,
      UnregisterPushNotificationsUseCase unregisterPushNotificationsUseCase) {
    instance.unregisterPushNotificationsUseCase = unregisterPushNotificationsUseCase;
  }

  @InjectedFieldSignature("com.norriria.watts.util.WattsApplication.wattsDatabase")
  public static void injectWattsDatabase(WattsApplication instance, WattsDatabase wattsDatabase) {
    instance.wattsDatabase = wattsDatabase;
  }

  /**
   * Calls each provider exactly once per invocation, in the listed order. If one throws, the
   * fields before it stay set and the fields after it keep their previous values.
   */
  @Override
  public void injectMembers(WattsApplication instance) {
    // Placed first, so the Android injector is in place before any of the ten application fields
    // are written.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSynchronisations(instance, synchronisationsProvider.get());
    injectEventSynchronisationQueueHandler(instance, eventSynchronisationQueueHandlerProvider.get());
    injectAuthorizationService(instance, authorizationServiceProvider.get());
    injectAccessTokenInterceptor(instance, accessTokenInterceptorProvider.get());
    injectUnregisterPushNotificationsUseCase(instance, unregisterPushNotificationsUseCaseProvider.get());
    injectSecureStorage(instance, secureStorageProvider.get());
    injectRefreshFeatureTogglesUseCase(instance, refreshFeatureTogglesUseCaseProvider.get());
    // wattsDatabaseProvider.get() runs only after the storage and feature-toggle providers have
    // returned, because calls happen in this sequence.
    injectWattsDatabase(instance, wattsDatabaseProvider.get());
    injectGetSettingValueFlowUseCase(instance, getSettingValueFlowUseCaseProvider.get());
    // This is the last call. Once it returns, every listed field on the instance holds the value
    // its provider supplied.
    injectObserveSettingExistsUseCase(instance, observeSettingExistsUseCaseProvider.get());
  }
}
