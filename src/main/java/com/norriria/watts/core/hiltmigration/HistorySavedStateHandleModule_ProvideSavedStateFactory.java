/*
 * Gives Dagger a SavedStateHandle for a HistoryFragment. get() takes the fragment from
 * fragmentProvider and passes it, with the module, to the static provideSavedState, which calls
 * the module's provideSavedState and throws on null. Nothing is cached between get() calls.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.history.HistoryFragment;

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
public final class HistorySavedStateHandleModule_ProvideSavedStateFactory implements Factory<SavedStateHandle> {
  public final HistorySavedStateHandleModule module;

  // Read on every get(), so the fragment is resolved at call time.
  public final Provider<HistoryFragment> fragmentProvider;

  public HistorySavedStateHandleModule_ProvideSavedStateFactory(
      HistorySavedStateHandleModule module,
      Provider<HistoryFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    return provideSavedState(module, fragmentProvider.get());
  }

  public static HistorySavedStateHandleModule_ProvideSavedStateFactory create(
      HistorySavedStateHandleModule module,
      Provider<HistoryFragment> fragmentProvider) {
    return new HistorySavedStateHandleModule_ProvideSavedStateFactory(module, fragmentProvider);
  }

  // Static so the module method can be called without a factory. A null result makes
  // checkNotNullFromProvides throw NullPointerException.
  public static SavedStateHandle provideSavedState(
      HistorySavedStateHandleModule instance,
      HistoryFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedState(fragment));
  }
}
