/*
 * Exposes the production device of an AutomaticDeviceProductionStatsFragment as a Dagger binding
 * for DeviceDomainModel. get takes the current fragment from its provider and asks the held
 * AutomaticDeviceStatsModule for the device through provideProductionDevice, which rejects a null
 * result.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar;

import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutomaticDeviceStatsModule_ProvideProductionDeviceFactory implements Factory<DeviceDomainModel> {
  /**
   * Held as a plain instance rather than a provider, so every get call reuses this same module
   * object.
   */
  public final AutomaticDeviceStatsModule module;

  public final Provider<AutomaticDeviceProductionStatsFragment> fragmentProvider;

  public AutomaticDeviceStatsModule_ProvideProductionDeviceFactory(
      AutomaticDeviceStatsModule module,
      Provider<AutomaticDeviceProductionStatsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DeviceDomainModel get() {
    return provideProductionDevice(module, fragmentProvider.get());
  }

  public static AutomaticDeviceStatsModule_ProvideProductionDeviceFactory create(
      AutomaticDeviceStatsModule module,
      Provider<AutomaticDeviceProductionStatsFragment> fragmentProvider) {
    return new AutomaticDeviceStatsModule_ProvideProductionDeviceFactory(module, fragmentProvider);
  }

  public static DeviceDomainModel provideProductionDevice(AutomaticDeviceStatsModule instance,
      AutomaticDeviceProductionStatsFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A missing
    // device therefore fails here when the binding is resolved, instead of reaching consumers as
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductionDevice(fragment));
  }
}
