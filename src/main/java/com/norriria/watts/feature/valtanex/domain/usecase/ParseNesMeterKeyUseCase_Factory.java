/*
 * Supplies ParseNesMeterKeyUseCase objects to Dagger; the use case takes no dependencies, so the
 * factory holds no providers.
 */
package com.norriria.watts.feature.valtanex.domain.usecase;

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
public final class ParseNesMeterKeyUseCase_Factory implements Factory<ParseNesMeterKeyUseCase> {
  @Override
  public ParseNesMeterKeyUseCase get() {
    return newInstance();
  }

  public static ParseNesMeterKeyUseCase_Factory create() {
    // Every create returns the same factory, held in a nested class that the JVM initializes on
    // first access, yet get still builds a new use case each time.
    return InstanceHolder.INSTANCE;
  }

  public static ParseNesMeterKeyUseCase newInstance() {
    return new ParseNesMeterKeyUseCase();
  }

  private static final class InstanceHolder {
    private static final ParseNesMeterKeyUseCase_Factory INSTANCE = new ParseNesMeterKeyUseCase_Factory();
  }
}
