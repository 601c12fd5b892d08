/*
 * Returns a SavedStateHandle for HomegridOnboardingInverterFragment on each get(): the provider
 * supplies the fragment, the module turns it into a handle, and a null result is rejected. No
 * handle is cached, so repeated calls repeat the work.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup.HomegridOnboardingInverterFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and qualifier metadata without values mark the binding as unscoped and unqualified.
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
public final class HomegridSetupInverterFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  // Module instance stored once and shared by every get() call.
  public final HomegridSetupInverterFragmentSavedStateHandleModule module;

  // Consulted at call time, not at construction.
  public final Provider<HomegridOnboardingInverterFragment> fragmentProvider;

  public HomegridSetupInverterFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      HomegridSetupInverterFragmentSavedStateHandleModule module,
      Provider<HomegridOnboardingInverterFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // Routes through the static helper so the same null guard holds here.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static HomegridSetupInverterFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      HomegridSetupInverterFragmentSavedStateHandleModule module,
      Provider<HomegridOnboardingInverterFragment> fragmentProvider) {
    // Static wrapper around the constructor; it adds no checks.
    return new HomegridSetupInverterFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      HomegridSetupInverterFragmentSavedStateHandleModule instance,
      HomegridOnboardingInverterFragment fragment) {
    // Throws a NullPointerException if the module returns null, so the caller always gets a
    // handle.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
