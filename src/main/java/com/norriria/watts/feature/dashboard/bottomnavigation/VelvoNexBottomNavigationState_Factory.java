/*
 * Dagger factory that builds VelvoNexBottomNavigationState through its no-argument constructor,
 * with no dependencies to resolve.
 */
package com.norriria.watts.feature.dashboard.bottomnavigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.InstanceHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VelvoNexBottomNavigationState_Factory implements Factory<VelvoNexBottomNavigationState> {
  @Override
  public VelvoNexBottomNavigationState get() {
    return newInstance();
  }

  public static VelvoNexBottomNavigationState_Factory create() {
    // Returns the shared INSTANCE from InstanceHolder instead of allocating a new factory; a
    // factory with no fields keeps no state between calls.
    return InstanceHolder.INSTANCE;
  }

  public static VelvoNexBottomNavigationState newInstance() {
    return new VelvoNexBottomNavigationState();
  }
}
