/*
 * Dagger factory that produces the SavedStateHandle for a LocationSettingNameFragment. create
 * keeps the module together with a provider for the fragment. get asks that provider for the
 * fragment and passes it to the static provideSavedStateHandle, which calls the module and checks
 * the result for null. The static entry point works with an existing module and fragment and needs
 * no factory.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.name.LocationSettingNameFragment;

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
public final class LocationSettingNameFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final LocationSettingNameFragmentSavedStateHandleModule module;

  public final Provider<LocationSettingNameFragment> fragmentProvider;

  public LocationSettingNameFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      LocationSettingNameFragmentSavedStateHandleModule module,
      Provider<LocationSettingNameFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // No value is cached, so every get asks the provider for the fragment and calls the module
    // again.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static LocationSettingNameFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      LocationSettingNameFragmentSavedStateHandleModule module,
      Provider<LocationSettingNameFragment> fragmentProvider) {
    return new LocationSettingNameFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      LocationSettingNameFragmentSavedStateHandleModule instance,
      LocationSettingNameFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method yields null, so
    // the failure shows up at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
