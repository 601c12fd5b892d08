/*
 * Exposes VelvoNexBottomNavigationModule's provideVelvoNexBottomNavigationState as a Dagger
 * factory; get() delegates through the static helper to the module held since construction.
 */
package com.norriria.watts.feature.dashboard.bottomnavigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope metadata tells Dagger to reuse one state per component. This class does not
 * cache, so each direct get() still calls the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VelvoNexBottomNavigationModule_ProvideVelvoNexBottomNavigationStateFactory implements Factory<VelvoNexBottomNavigationState> {
  public final VelvoNexBottomNavigationModule module;

  public VelvoNexBottomNavigationModule_ProvideVelvoNexBottomNavigationStateFactory(
      VelvoNexBottomNavigationModule module) {
    this.module = module;
  }

  @Override
  public VelvoNexBottomNavigationState get() {
    return provideVelvoNexBottomNavigationState(module);
  }

  public static VelvoNexBottomNavigationModule_ProvideVelvoNexBottomNavigationStateFactory create(
      VelvoNexBottomNavigationModule module) {
    return new VelvoNexBottomNavigationModule_ProvideVelvoNexBottomNavigationStateFactory(module);
  }

  public static VelvoNexBottomNavigationState provideVelvoNexBottomNavigationState(
      VelvoNexBottomNavigationModule instance) {
    // A null result from the module throws here instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideVelvoNexBottomNavigationState());
  }
}
