/*
 * Dagger factory that creates the SavedStateHandle for a LocationSettingObbeLiaFragment. create
 * stores the module and a provider for the fragment. On each get the factory fetches the fragment
 * and routes it through the static provideSavedStateHandle, which delegates to the module and
 * rejects a null result. The static method takes the module and fragment as arguments, so callers
 * that already hold both can skip the factory.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.obbelia.LocationSettingObbeLiaFragment;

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
public final class LocationSettingObbeLiaFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final LocationSettingObbeLiaFragmentSavedStateHandleModule module;

  public final Provider<LocationSettingObbeLiaFragment> fragmentProvider;

  public LocationSettingObbeLiaFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      LocationSettingObbeLiaFragmentSavedStateHandleModule module,
      Provider<LocationSettingObbeLiaFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // The factory holds no cached handle, so every get asks the provider again and calls the
    // module again.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static LocationSettingObbeLiaFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      LocationSettingObbeLiaFragmentSavedStateHandleModule module,
      Provider<LocationSettingObbeLiaFragment> fragmentProvider) {
    return new LocationSettingObbeLiaFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      LocationSettingObbeLiaFragmentSavedStateHandleModule instance,
      LocationSettingObbeLiaFragment fragment) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here, so
    // null never reaches the injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
