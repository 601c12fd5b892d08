/*
 * Produces a SavedStateHandle for HomegridOnboardingAddLocationFragment on each get(): it fetches
 * the fragment from the provider, lets the module's provide method convert it, and throws if the
 * module returns null. The factory caches nothing, so every call runs the module method again.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.HomegridOnboardingAddLocationFragment;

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
public final class HomegridSetupAddLocationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  // Module fixed at construction whose provide method does the conversion.
  public final HomegridSetupAddLocationFragmentSavedStateHandleModule module;

  // Read per get(), so the fragment is resolved only when a handle is needed.
  public final Provider<HomegridOnboardingAddLocationFragment> fragmentProvider;

  public HomegridSetupAddLocationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      HomegridSetupAddLocationFragmentSavedStateHandleModule module,
      Provider<HomegridOnboardingAddLocationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // Goes through the static helper so the null check applies.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static HomegridSetupAddLocationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      HomegridSetupAddLocationFragmentSavedStateHandleModule module,
      Provider<HomegridOnboardingAddLocationFragment> fragmentProvider) {
    // Static counterpart to the constructor, taking the same two arguments.
    return new HomegridSetupAddLocationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      HomegridSetupAddLocationFragmentSavedStateHandleModule instance,
      HomegridOnboardingAddLocationFragment fragment) {
    // A null from the module becomes a NullPointerException instead of a returned value.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
