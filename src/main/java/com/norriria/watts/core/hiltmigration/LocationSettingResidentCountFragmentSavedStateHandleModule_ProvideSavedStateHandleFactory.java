/*
 * Dagger factory that produces the SavedStateHandle for a LocationSettingResidentCountFragment.
 * create stores the module and a provider for the fragment. get pulls the fragment from that
 * provider and hands it to the static provideSavedStateHandle, which calls the module method and
 * refuses a null result. Because the static method needs only a module and a fragment, it can be
 * used without building a factory.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.residents.LocationSettingResidentCountFragment;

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
public final class LocationSettingResidentCountFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final LocationSettingResidentCountFragmentSavedStateHandleModule module;

  public final Provider<LocationSettingResidentCountFragment> fragmentProvider;

  public LocationSettingResidentCountFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      LocationSettingResidentCountFragmentSavedStateHandleModule module,
      Provider<LocationSettingResidentCountFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // The factory caches nothing, so every get asks the provider for the fragment and runs the
    // module method again.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static LocationSettingResidentCountFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      LocationSettingResidentCountFragmentSavedStateHandleModule module,
      Provider<LocationSettingResidentCountFragment> fragmentProvider) {
    return new LocationSettingResidentCountFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      LocationSettingResidentCountFragmentSavedStateHandleModule instance,
      LocationSettingResidentCountFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // failure appears at injection rather than at the first use of the handle.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
