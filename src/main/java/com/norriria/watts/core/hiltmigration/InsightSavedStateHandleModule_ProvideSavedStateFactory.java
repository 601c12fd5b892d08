/*
 * Dagger factory that builds the SavedStateHandle for an InsightFragment. create builds it from
 * the module and a fragment provider. Each get pulls the fragment from that provider and sends it
 * through the static provideSavedState, which calls the module method and rejects a null result.
 * Code that already holds a fragment can call the static method directly.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.insight.InsightFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class InsightSavedStateHandleModule_ProvideSavedStateFactory implements Factory<SavedStateHandle> {
  public final InsightSavedStateHandleModule module;

  public final Provider<InsightFragment> fragmentProvider;

  public InsightSavedStateHandleModule_ProvideSavedStateFactory(
      InsightSavedStateHandleModule module,
      Provider<InsightFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // Nothing is cached here, so every get asks the provider again and calls the module again.
    return provideSavedState(module, fragmentProvider.get());
  }

  public static InsightSavedStateHandleModule_ProvideSavedStateFactory create(
      InsightSavedStateHandleModule module,
      Provider<InsightFragment> fragmentProvider) {
    return new InsightSavedStateHandleModule_ProvideSavedStateFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedState(
      InsightSavedStateHandleModule instance,
      InsightFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedState(fragment));
  }
}
