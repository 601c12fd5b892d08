/*
 * Supplies ParseSelvomexMeterKeyUseCase objects, which take no constructor arguments, so this
 * factory has no fields or constructor of its own.
 */
package com.norriria.watts.feature.valtanex.domain.usecase;

import app.selvomex.meterkey.ParseSelvomexMeterKeyFactoryHolder;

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
public final class ParseSelvomexMeterKeyUseCase_Factory implements Factory<ParseSelvomexMeterKeyUseCase> {
  @Override
  public ParseSelvomexMeterKeyUseCase get() {
    return newInstance();
  }

  public static ParseSelvomexMeterKeyUseCase_Factory create() {
    // Returns the shared factory stored in the holder class instead of allocating one; since get()
    // reads no state, one instance serves all callers.
    return ParseSelvomexMeterKeyFactoryHolder.factory;
  }

  public static ParseSelvomexMeterKeyUseCase newInstance() {
    return new ParseSelvomexMeterKeyUseCase();
  }
}
