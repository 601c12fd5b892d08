/*
 * Supplies the DeviceDomainModel that EnergyStatusModule takes from an EnergyStatusFragment, under
 * a javax.inject.Named qualifier. On each get the factory takes the fragment from
 * fragmentProvider, then passes it and the module to the static provideEnergyStatusDevice.
 */
package com.norriria.watts.feature.dashboard.energystatus;

import com.norriria.watts.feature.dashboard.energystatus.presentation.EnergyStatusFragment;
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EnergyStatusModule_ProvideEnergyStatusDeviceFactory implements Factory<DeviceDomainModel> {
  public final EnergyStatusModule module;

  /**
   * Queried anew on each get, so no fragment is held or looked up before the device is first
   * requested.
   */
  public final Provider<EnergyStatusFragment> fragmentProvider;

  public EnergyStatusModule_ProvideEnergyStatusDeviceFactory(EnergyStatusModule module,
      Provider<EnergyStatusFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DeviceDomainModel get() {
    return provideEnergyStatusDevice(module, fragmentProvider.get());
  }

  public static EnergyStatusModule_ProvideEnergyStatusDeviceFactory create(EnergyStatusModule module,
      Provider<EnergyStatusFragment> fragmentProvider) {
    return new EnergyStatusModule_ProvideEnergyStatusDeviceFactory(module, fragmentProvider);
  }

  public static DeviceDomainModel provideEnergyStatusDevice(EnergyStatusModule instance,
      EnergyStatusFragment fragment) {
    // If the module returns null, this throws NullPointerException at the point of provision.
    return Preconditions.checkNotNullFromProvides(instance.provideEnergyStatusDevice(fragment));
  }
}
