/*
 * Produces the SavedStateHandle for an AddWelmeRenReadingFragment from its module. The module and
 * the fragment provider are stored at construction, and the fragment is resolved inside get(). The
 * static provideSavedStateHandle is the shared step that asks the module for the handle and
 * null-checks it. It can be used directly when both inputs are already available.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingFragment;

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
public final class AddWelmeRenReadingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final AddWelmeRenReadingFragmentSavedStateHandleModule module;

  // The provider is not called until get(), so the factory can be built before any fragment
  // exists.
  public final Provider<AddWelmeRenReadingFragment> fragmentProvider;

  public AddWelmeRenReadingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      AddWelmeRenReadingFragmentSavedStateHandleModule module,
      Provider<AddWelmeRenReadingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // Nothing is cached here: each call resolves the fragment again and asks the module for a
    // handle.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static AddWelmeRenReadingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      AddWelmeRenReadingFragmentSavedStateHandleModule module,
      Provider<AddWelmeRenReadingFragment> fragmentProvider) {
    return new AddWelmeRenReadingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      AddWelmeRenReadingFragmentSavedStateHandleModule instance,
      AddWelmeRenReadingFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
