/*
 * Sets the single injectable field of a DevicePricePlanSynchronization, its device price plan sync
 * use case, after the object has been constructed elsewhere. The injector keeps one provider;
 * injectMembers() resolves it and passes the result to the static setter, which assigns the field
 * directly and so needs that field to be reachable from this package.
 */
package com.norriria.watts.core.workers;

import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.SyncDevicePricePlansUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.static.field.uninitialized"
})
public final class DevicePricePlanSynchronization_MembersInjector implements MembersInjector<DevicePricePlanSynchronization> {
  // The injector holds a provider rather than a value, so the use case is resolved only when
  // injectMembers() runs, not when the injector is created.
  public final Provider<SyncDevicePricePlansUseCase> syncDevicePricePlansUseCaseProvider;

  public DevicePricePlanSynchronization_MembersInjector(
      Provider<SyncDevicePricePlansUseCase> syncDevicePricePlansUseCaseProvider) {
    this.syncDevicePricePlansUseCaseProvider = syncDevicePricePlansUseCaseProvider;
  }

  public static MembersInjector<DevicePricePlanSynchronization> create(
      Provider<SyncDevicePricePlansUseCase> syncDevicePricePlansUseCaseProvider) {
    return new DevicePricePlanSynchronization_MembersInjector(syncDevicePricePlansUseCaseProvider);
  }

  @Override
  public void injectMembers(DevicePricePlanSynchronization instance) {
    injectSyncDevicePricePlansUseCase(instance, syncDevicePricePlansUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.DevicePricePlanSynchronization.syncDevicePricePlansUseCase")
  public static void injectSyncDevicePricePlansUseCase(DevicePricePlanSynchronization instance,
      SyncDevicePricePlansUseCase syncDevicePricePlansUseCase) {
    instance.syncDevicePricePlansUseCase = syncDevicePricePlansUseCase;
  }
}
