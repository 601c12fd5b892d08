/*
 * Provides a SavedStateHandle for a ChangeThresholdPercentageFragment through
 * ChangeThresholdPercentageFragmentSavedStateHandleModule. The factory stores the module object
 * and a fragment provider, and nothing is resolved at construction or in create(). Each get()
 * resolves the fragment and forwards to the static provideSavedStateHandle, which calls the
 * module's method of the same name and rejects null.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ChangeThresholdPercentageFragment;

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
public final class ChangeThresholdPercentageFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  // The module is kept as a direct reference, so every get() and the static method it calls use
  // this one module object.
  public final ChangeThresholdPercentageFragmentSavedStateHandleModule module;

  public final Provider<ChangeThresholdPercentageFragment> fragmentProvider;

  public ChangeThresholdPercentageFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      ChangeThresholdPercentageFragmentSavedStateHandleModule module,
      Provider<ChangeThresholdPercentageFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // The fragment comes from the provider at call time, and whatever handle the module derives
    // from it is returned.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static ChangeThresholdPercentageFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      ChangeThresholdPercentageFragmentSavedStateHandleModule module,
      Provider<ChangeThresholdPercentageFragment> fragmentProvider) {
    return new ChangeThresholdPercentageFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      ChangeThresholdPercentageFragmentSavedStateHandleModule instance,
      ChangeThresholdPercentageFragment fragment) {
    // A null from the module triggers a NullPointerException in checkNotNullFromProvides instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
