/*
 * Produces a SavedStateHandle each time get() is called: it fetches the onboarding connecting
 * fragment from its provider, hands it to the module's provideSavedStateHandle, and throws instead
 * of returning null. Nothing is stored between calls, so two get() calls run the module method
 * twice.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.onboarding.HomegridOnboardingConnectionConnectingFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mark this binding as unscoped and unqualified, which matches
 * get() doing no caching.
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
public final class HomegridOnboardingConnectionConnectingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  // Module whose provideSavedStateHandle does the real work; it is fixed at construction and
  // shared by every get() call.
  public final HomegridOnboardingConnectionConnectingFragmentSavedStateHandleModule module;

  // Read once per get(), so the fragment is fetched at request time, not when the factory is
  // built.
  public final Provider<HomegridOnboardingConnectionConnectingFragment> fragmentProvider;

  public HomegridOnboardingConnectionConnectingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      HomegridOnboardingConnectionConnectingFragmentSavedStateHandleModule module,
      Provider<HomegridOnboardingConnectionConnectingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // Routed through the static helper so this path gets the same null check as direct callers.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static HomegridOnboardingConnectionConnectingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      HomegridOnboardingConnectionConnectingFragmentSavedStateHandleModule module,
      Provider<HomegridOnboardingConnectionConnectingFragment> fragmentProvider) {
    // Only stores the two references; neither argument is checked for null here.
    return new HomegridOnboardingConnectionConnectingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      HomegridOnboardingConnectionConnectingFragmentSavedStateHandleModule instance,
      HomegridOnboardingConnectionConnectingFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // caller ever receives a null handle.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
