/*
 * Builds a SavedStateHandle for HomegridOnboardingSystemSettingsFragment whenever get() is called:
 * the fragment comes from its provider, the module's provide method converts it, and a null result
 * is turned into an exception. Only the two dependencies are stored, so every call repeats the
 * conversion.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.systemsettings.HomegridOnboardingSystemSettingsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata describe an unscoped, unqualified binding with no
 * retained result.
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
public final class HomegridSetupSystemSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  // Module reference set in the constructor; its provide method performs the conversion.
  public final HomegridSetupSystemSettingsFragmentSavedStateHandleModule module;

  // Read inside get(), so the fragment is looked up only when a handle is requested.
  public final Provider<HomegridOnboardingSystemSettingsFragment> fragmentProvider;

  public HomegridSetupSystemSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      HomegridSetupSystemSettingsFragmentSavedStateHandleModule module,
      Provider<HomegridOnboardingSystemSettingsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // Delegates to the static helper so this path gets the same non-null check.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static HomegridSetupSystemSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      HomegridSetupSystemSettingsFragmentSavedStateHandleModule module,
      Provider<HomegridOnboardingSystemSettingsFragment> fragmentProvider) {
    // Static alternative to the constructor with identical parameters.
    return new HomegridSetupSystemSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      HomegridSetupSystemSettingsFragmentSavedStateHandleModule instance,
      HomegridOnboardingSystemSettingsFragment fragment) {
    // checkNotNullFromProvides raises a NullPointerException when the module returns null, so null
    // never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
