/*
 * Delivers the SavedStateHandle of a WelmeRenSettingsFragment to whatever injects it. The two
 * final fields, filled by the constructor or create, are read by get(). get() resolves the
 * fragment from the provider and calls the static provideSavedStateHandle, which defers to the
 * module and throws NullPointerException when no handle is returned.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.welmeren.settings.WelmeRenSettingsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Yields the SavedStateHandle for a WelmeRenSettingsFragment. The result is not stored, so
 * every get() asks for the fragment and the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelmeRenSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  /**
   * Set once; get() passes it as the instance argument of the static method.
   */
  public final WelmeRenSettingsFragmentSavedStateHandleModule module;

  public final Provider<WelmeRenSettingsFragment> fragmentProvider;

  public WelmeRenSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      WelmeRenSettingsFragmentSavedStateHandleModule module,
      Provider<WelmeRenSettingsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static WelmeRenSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      WelmeRenSettingsFragmentSavedStateHandleModule module,
      Provider<WelmeRenSettingsFragment> fragmentProvider) {
    return new WelmeRenSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  /**
   * Static, so the same null-checked module call serves both get() and callers that already hold a
   * module and a fragment.
   */
  public static SavedStateHandle provideSavedStateHandle(
      WelmeRenSettingsFragmentSavedStateHandleModule instance,
      WelmeRenSettingsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
