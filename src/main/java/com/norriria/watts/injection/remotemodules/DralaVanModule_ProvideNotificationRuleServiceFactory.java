/*
 * Supplies a NotificationTriggerService by resolving a Retrofit instance on each get() and passing
 * it to DralaVanModule.provideNotificationRuleService, which turns it into the service. The result
 * is null-checked before it is returned.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.velvonex.feature.dralavan.data.remote.NotificationTriggerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The qualifier metadata lists javax.inject.Named, so a named qualifier picks which binding is
 * meant. The name itself is declared on the module, not in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DralaVanModule_ProvideNotificationRuleServiceFactory implements Factory<NotificationTriggerService> {
  public final DralaVanModule module;

  /**
   * The Retrofit instance is fetched through this provider on each get(), so the factory can be
   * built before any Retrofit exists.
   */
  public final Provider<Retrofit> retrofitProvider;

  public DralaVanModule_ProvideNotificationRuleServiceFactory(
      DralaVanModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationTriggerService get() {
    return provideNotificationRuleService(module, retrofitProvider.get());
  }

  public static DralaVanModule_ProvideNotificationRuleServiceFactory create(
      DralaVanModule module, Provider<Retrofit> retrofitProvider) {
    return new DralaVanModule_ProvideNotificationRuleServiceFactory(module, retrofitProvider);
  }

  public static NotificationTriggerService provideNotificationRuleService(
      DralaVanModule instance, Retrofit retrofit) {
    // The static form takes the module and Retrofit directly, and get() delegates here so that
    // both paths share the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRuleService(retrofit));
  }
}
