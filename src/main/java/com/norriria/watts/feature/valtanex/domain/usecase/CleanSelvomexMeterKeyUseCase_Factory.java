/*
 * Supplies CleanSelvomexMeterKeyUseCase objects that need no dependencies, so the factory keeps no
 * fields.
 */
package com.norriria.watts.feature.valtanex.domain.usecase;

import app.selvomex.meterkey.CleanSelvomexMeterKeyFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CleanSelvomexMeterKeyUseCase_Factory implements Factory<CleanSelvomexMeterKeyUseCase> {
  @Override
  public CleanSelvomexMeterKeyUseCase get() {
    return newInstance();
  }

  public static CleanSelvomexMeterKeyUseCase_Factory create() {
    // Rather than constructing a factory, create() hands back the one held in the holder class's
    // static field, so callers share that instance; sharing is harmless because the factory has no
    // state.
    return CleanSelvomexMeterKeyFactoryHolder.factory;
  }

  public static CleanSelvomexMeterKeyUseCase newInstance() {
    return new CleanSelvomexMeterKeyUseCase();
  }
}
