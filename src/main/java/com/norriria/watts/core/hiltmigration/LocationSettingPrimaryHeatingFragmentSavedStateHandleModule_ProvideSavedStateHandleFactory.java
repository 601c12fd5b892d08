/*
 * Dagger factory that produces the SavedStateHandle for a LocationSettingPrimaryHeatingFragment.
 * create pairs the module with a provider of the fragment. Each get asks that provider for the
 * fragment and passes it to the static provideSavedStateHandle, which calls the module's method
 * and fails on a null result. The static method depends only on its two arguments, so it can also
 * be called without a factory instance.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.primaryheating.LocationSettingPrimaryHeatingFragment;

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
public final class LocationSettingPrimaryHeatingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final LocationSettingPrimaryHeatingFragmentSavedStateHandleModule module;

  public final Provider<LocationSettingPrimaryHeatingFragment> fragmentProvider;

  public LocationSettingPrimaryHeatingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      LocationSettingPrimaryHeatingFragmentSavedStateHandleModule module,
      Provider<LocationSettingPrimaryHeatingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // Nothing is cached between calls. Each get asks the provider for the fragment again and runs
    // the module method again.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static LocationSettingPrimaryHeatingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      LocationSettingPrimaryHeatingFragmentSavedStateHandleModule module,
      Provider<LocationSettingPrimaryHeatingFragment> fragmentProvider) {
    return new LocationSettingPrimaryHeatingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      LocationSettingPrimaryHeatingFragmentSavedStateHandleModule instance,
      LocationSettingPrimaryHeatingFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null. The
    // problem then surfaces at injection rather than later, when the handle is used.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
