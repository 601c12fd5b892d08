/*
 * Dagger factory that produces the SavedStateHandle for a LocationSettingAreaFragment. create
 * stores the module and a provider of the fragment. get fetches the fragment and hands both to the
 * static provideSavedStateHandle, which calls the module's method and checks the result for null.
 * The static method needs only a module and a fragment, so it can be used without building a
 * factory.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.area.LocationSettingAreaFragment;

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
public final class LocationSettingAreaFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final LocationSettingAreaFragmentSavedStateHandleModule module;

  public final Provider<LocationSettingAreaFragment> fragmentProvider;

  public LocationSettingAreaFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      LocationSettingAreaFragmentSavedStateHandleModule module,
      Provider<LocationSettingAreaFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // The handle is not cached, so each get fetches the fragment from the provider and runs the
    // module method again.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static LocationSettingAreaFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      LocationSettingAreaFragmentSavedStateHandleModule module,
      Provider<LocationSettingAreaFragment> fragmentProvider) {
    return new LocationSettingAreaFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      LocationSettingAreaFragmentSavedStateHandleModule instance,
      LocationSettingAreaFragment fragment) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
    // instead of letting null reach the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
