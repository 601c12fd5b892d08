/*
 * Dagger factory that produces the SavedStateHandle for a LocationSettingTypeFragment. create
 * keeps the module and a provider of the fragment. get fetches the fragment from that provider and
 * passes it to the static provideSavedStateHandle, which calls the module's method and rejects a
 * null result. The static method can also be called directly when a module and a fragment are
 * already at hand.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.type.LocationSettingTypeFragment;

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
public final class LocationSettingTypeFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final LocationSettingTypeFragmentSavedStateHandleModule module;

  public final Provider<LocationSettingTypeFragment> fragmentProvider;

  public LocationSettingTypeFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      LocationSettingTypeFragmentSavedStateHandleModule module,
      Provider<LocationSettingTypeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // No handle is cached, so each get asks the provider for the fragment and calls the module
    // again.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static LocationSettingTypeFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      LocationSettingTypeFragmentSavedStateHandleModule module,
      Provider<LocationSettingTypeFragment> fragmentProvider) {
    return new LocationSettingTypeFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      LocationSettingTypeFragmentSavedStateHandleModule instance,
      LocationSettingTypeFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so null
    // never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
