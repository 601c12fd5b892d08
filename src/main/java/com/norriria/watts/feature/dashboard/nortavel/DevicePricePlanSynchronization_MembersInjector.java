/*
 * Injects the SyncDevicePricePlansUseCase into a DevicePricePlanSynchronization that already
 * exists, by writing straight to its field rather than through a constructor. injectMembers
 * resolves the provider once per call and delegates to the static
 * injectSyncDevicePricePlansUseCase, which can also be called on its own with a ready value. Until
 * injection runs, the target's field keeps whatever it held before.
 */
package com.norriria.watts.feature.dashboard.nortavel;

import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.SyncDevicePricePlansUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevicePricePlanSynchronization_MembersInjector implements MembersInjector<DevicePricePlanSynchronization> {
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

  // The annotation records the fully qualified field that the assignment below sets; the setter
  // stores whatever value it is given, null included, without any check.
  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.nortavel.DevicePricePlanSynchronization.syncDevicePricePlansUseCase")
  public static void injectSyncDevicePricePlansUseCase(
      DevicePricePlanSynchronization instance,
      SyncDevicePricePlansUseCase syncDevicePricePlansUseCase) {
    instance.syncDevicePricePlansUseCase = syncDevicePricePlansUseCase;
  }
}
