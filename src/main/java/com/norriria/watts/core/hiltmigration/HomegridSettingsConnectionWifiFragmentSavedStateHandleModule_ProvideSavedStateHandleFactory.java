/*
 * Supplies a SavedStateHandle for the settings Wi-Fi fragment per get() call: the fragment is
 * fetched from the provider, passed to the module's provide method, and a null result is refused.
 * No handle is cached, so each request runs the module again.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.HomegridSettingsConnectionWifiFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata describe an unscoped, unqualified binding.
 */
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
public final class HomegridSettingsConnectionWifiFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  // Module instance stored once and used for every conversion.
  public final HomegridSettingsConnectionWifiFragmentSavedStateHandleModule module;

  // Read inside get(), so the fragment is resolved only when a handle is requested.
  public final Provider<HomegridSettingsConnectionWifiFragment> fragmentProvider;

  public HomegridSettingsConnectionWifiFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      HomegridSettingsConnectionWifiFragmentSavedStateHandleModule module,
      Provider<HomegridSettingsConnectionWifiFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // Delegates to the static helper so the null guard applies here as well.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static HomegridSettingsConnectionWifiFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      HomegridSettingsConnectionWifiFragmentSavedStateHandleModule module,
      Provider<HomegridSettingsConnectionWifiFragment> fragmentProvider) {
    // Static wrapper around the constructor with the same parameters.
    return new HomegridSettingsConnectionWifiFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      HomegridSettingsConnectionWifiFragmentSavedStateHandleModule instance,
      HomegridSettingsConnectionWifiFragment fragment) {
    // Throws a NullPointerException if the module returns null, so callers always get a non-null
    // handle.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
