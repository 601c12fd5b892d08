/*
 * Creates a SavedStateHandle for the device settings fragment on request: get() pulls the fragment
 * from its provider, the module's provide method converts it, and null is rejected with an
 * exception. Nothing is kept between calls, so each get() repeats the conversion.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier values are recorded, so the binding is unscoped and unqualified.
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
public final class HomegridSettingsDeviceSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  // Module captured at construction; it performs the fragment-to-handle conversion.
  public final HomegridSettingsDeviceSettingsFragmentSavedStateHandleModule module;

  // Resolved on each get() rather than when the factory is built.
  public final Provider<HomegridSettingsDeviceSettingsFragment> fragmentProvider;

  public HomegridSettingsDeviceSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      HomegridSettingsDeviceSettingsFragmentSavedStateHandleModule module,
      Provider<HomegridSettingsDeviceSettingsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // Uses the static helper so the non-null check covers this path.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static HomegridSettingsDeviceSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      HomegridSettingsDeviceSettingsFragmentSavedStateHandleModule module,
      Provider<HomegridSettingsDeviceSettingsFragment> fragmentProvider) {
    // Static construction shortcut; it stores the two arguments as given.
    return new HomegridSettingsDeviceSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      HomegridSettingsDeviceSettingsFragmentSavedStateHandleModule instance,
      HomegridSettingsDeviceSettingsFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
