/*
 * Dagger factory that produces the SavedStateHandle for a WelmeRenChangeNameFragment. create
 * stores the module and a provider for the fragment. get asks that provider for the fragment and
 * routes it through the static provideSavedStateHandle, which calls the module's method and
 * rejects a null result. The static method also works on its own when a module and a fragment are
 * already available.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameFragment;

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
public final class WelmeRenChangeNameFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final WelmeRenChangeNameFragmentSavedStateHandleModule module;

  public final Provider<WelmeRenChangeNameFragment> fragmentProvider;

  public WelmeRenChangeNameFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      WelmeRenChangeNameFragmentSavedStateHandleModule module,
      Provider<WelmeRenChangeNameFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // The factory keeps no cached handle, so every get asks the provider for the fragment and
    // calls the module again.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static WelmeRenChangeNameFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      WelmeRenChangeNameFragmentSavedStateHandleModule module,
      Provider<WelmeRenChangeNameFragment> fragmentProvider) {
    return new WelmeRenChangeNameFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      WelmeRenChangeNameFragmentSavedStateHandleModule instance,
      WelmeRenChangeNameFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
