/*
 * Supplies the OffsetDateTimeInterval that EnergyStatusModule builds from an EnergyStatusFragment,
 * under a javax.inject.Named qualifier. On each get the factory takes the fragment from
 * fragmentProvider, then passes it and the module to the static provideConsumptionWithStatus.
 */
package com.norriria.watts.feature.dashboard.energystatus;

import com.norriria.watts.feature.dashboard.energystatus.presentation.EnergyStatusFragment;
import com.norriria.watts.util.OffsetDateTimeInterval;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EnergyStatusModule_ProvideConsumptionWithStatusFactory implements Factory<OffsetDateTimeInterval> {
  public final EnergyStatusModule module;

  /**
   * Queried on every get rather than once in the constructor, so the interval always comes from
   * the fragment the provider yields at that moment.
   */
  public final Provider<EnergyStatusFragment> fragmentProvider;

  public EnergyStatusModule_ProvideConsumptionWithStatusFactory(EnergyStatusModule module,
      Provider<EnergyStatusFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OffsetDateTimeInterval get() {
    return provideConsumptionWithStatus(module, fragmentProvider.get());
  }

  public static EnergyStatusModule_ProvideConsumptionWithStatusFactory create(
      EnergyStatusModule module, Provider<EnergyStatusFragment> fragmentProvider) {
    return new EnergyStatusModule_ProvideConsumptionWithStatusFactory(module, fragmentProvider);
  }

  public static OffsetDateTimeInterval provideConsumptionWithStatus(EnergyStatusModule instance,
      EnergyStatusFragment fragment) {
    // If the module method returns null, this throws NullPointerException instead of handing null
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideConsumptionWithStatus(fragment));
  }
}
