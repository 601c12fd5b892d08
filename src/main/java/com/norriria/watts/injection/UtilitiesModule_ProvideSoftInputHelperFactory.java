/*
 * Supplies a SoftInputHelper by calling UtilitiesModule.provideSoftInputHelper, which takes no
 * arguments, so the factory only needs the module instance. Each get() calls the module again, so
 * any single shared helper has to come from whatever wraps this factory.
 */
package com.norriria.watts.injection;

import com.norriria.watts.util.SoftInputHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilitiesModule_ProvideSoftInputHelperFactory implements Factory<SoftInputHelper> {
  public final UtilitiesModule module;

  public UtilitiesModule_ProvideSoftInputHelperFactory(UtilitiesModule module) {
    this.module = module;
  }

  @Override
  public SoftInputHelper get() {
    // No provider lookups are needed; the module alone produces the helper.
    return provideSoftInputHelper(module);
  }

  public static UtilitiesModule_ProvideSoftInputHelperFactory create(UtilitiesModule module) {
    return new UtilitiesModule_ProvideSoftInputHelperFactory(module);
  }

  public static SoftInputHelper provideSoftInputHelper(UtilitiesModule instance) {
    // A null SoftInputHelper from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSoftInputHelper());
  }
}
