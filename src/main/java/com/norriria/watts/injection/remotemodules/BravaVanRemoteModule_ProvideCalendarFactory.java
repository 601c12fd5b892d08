/*
 * Supplies the Calendar binding by calling the module's provideCalendar with no other
 * dependencies, so the class holds only the module.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.util.time.Calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BravaVanRemoteModule_ProvideCalendarFactory implements Factory<Calendar> {
  public final BravaVanRemoteModule module;

  public BravaVanRemoteModule_ProvideCalendarFactory(
      BravaVanRemoteModule module) {
    this.module = module;
  }

  @Override
  public Calendar get() {
    // No instance is kept, so every call asks the module anew even though Singleton scope is
    // recorded.
    return provideCalendar(module);
  }

  public static BravaVanRemoteModule_ProvideCalendarFactory create(
      BravaVanRemoteModule module) {
    return new BravaVanRemoteModule_ProvideCalendarFactory(module);
  }

  public static Calendar provideCalendar(BravaVanRemoteModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendar());
  }
}
