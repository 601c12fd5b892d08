/*
 * Connects a ValtaNexCardSettingsFragment to its SavedStateHandle for Dagger. The factory holds a
 * module and a fragment provider, set in its constructor or by create. get() takes the fragment
 * from that provider and sends it through the static provideSavedStateHandle, which lets the
 * module produce the handle and stops a null one.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the SavedStateHandle of a ValtaNexCardSettingsFragment. Each get() fetches the
 * fragment and asks the module again, with no caching.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValtaNexCardSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final ValtaNexCardSettingsFragmentSavedStateHandleModule module;

  /**
   * This provider is queried inside get(), so fragment lookup is deferred until a handle is
   * requested.
   */
  public final Provider<ValtaNexCardSettingsFragment> fragmentProvider;

  public ValtaNexCardSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      ValtaNexCardSettingsFragmentSavedStateHandleModule module,
      Provider<ValtaNexCardSettingsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // fragmentProvider.get() is evaluated as an argument before provideSavedStateHandle runs, so
    // if it throws, the module is never asked for a handle.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static ValtaNexCardSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      ValtaNexCardSettingsFragmentSavedStateHandleModule module,
      Provider<ValtaNexCardSettingsFragment> fragmentProvider) {
    return new ValtaNexCardSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      ValtaNexCardSettingsFragmentSavedStateHandleModule instance,
      ValtaNexCardSettingsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
