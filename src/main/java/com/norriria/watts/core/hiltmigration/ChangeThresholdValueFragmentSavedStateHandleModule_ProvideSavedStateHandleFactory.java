/*
 * Gives the dependency graph the SavedStateHandle of a ChangeThresholdValueFragment. Construction
 * only records the module and a fragment provider. get() resolves the fragment and delegates to
 * the static provideSavedStateHandle, where the module supplies the handle and a null check
 * enforces a non-null binding. Code that already has a module and fragment can call the static
 * method directly.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ChangeThresholdValueFragment;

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
public final class ChangeThresholdValueFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final ChangeThresholdValueFragmentSavedStateHandleModule module;

  // The provider is resolved lazily in get(), so no fragment is needed when the factory is
  // created.
  public final Provider<ChangeThresholdValueFragment> fragmentProvider;

  public ChangeThresholdValueFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      ChangeThresholdValueFragmentSavedStateHandleModule module,
      Provider<ChangeThresholdValueFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // Each call resolves the fragment anew, and nothing is cached between calls.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static ChangeThresholdValueFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      ChangeThresholdValueFragmentSavedStateHandleModule module,
      Provider<ChangeThresholdValueFragment> fragmentProvider) {
    return new ChangeThresholdValueFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      ChangeThresholdValueFragmentSavedStateHandleModule instance,
      ChangeThresholdValueFragment fragment) {
    // Throws NullPointerException when the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
