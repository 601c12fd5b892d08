/*
 * Dagger factory that produces the SavedStateHandle for a LocationSettingsFragment. create stores
 * the module and a provider for the fragment. Each get fetches the fragment and hands it to the
 * static provideSavedStateHandle, which calls the module's method and rejects a null result. The
 * static method needs only a module and a fragment, so it can be used without a factory instance.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsFragment;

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
public final class LocationSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final LocationSettingsFragmentSavedStateHandleModule module;

  public final Provider<LocationSettingsFragment> fragmentProvider;

  public LocationSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      LocationSettingsFragmentSavedStateHandleModule module,
      Provider<LocationSettingsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // Nothing is cached here, so each get asks the provider again and calls the module again.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static LocationSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      LocationSettingsFragmentSavedStateHandleModule module,
      Provider<LocationSettingsFragment> fragmentProvider) {
    return new LocationSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      LocationSettingsFragmentSavedStateHandleModule instance,
      LocationSettingsFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // failure appears at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
