/*
 * Builds a SavedStateHandle for the pairing fragment per request: get() pulls the fragment from
 * the provider, passes it to the module, and rejects null. The factory keeps no result, so
 * repeated get() calls each invoke the module again.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.HomegridPairingFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope and no qualifier are recorded, so the binding is unscoped and unqualified.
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
public final class HomegridPairingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  // Module fixed at construction; it converts the fragment into a handle.
  public final HomegridPairingFragmentSavedStateHandleModule module;

  // Consulted on each get(), not at construction.
  public final Provider<HomegridPairingFragment> fragmentProvider;

  public HomegridPairingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      HomegridPairingFragmentSavedStateHandleModule module,
      Provider<HomegridPairingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // Uses the static helper so the null check applies here too.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static HomegridPairingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      HomegridPairingFragmentSavedStateHandleModule module,
      Provider<HomegridPairingFragment> fragmentProvider) {
    return new HomegridPairingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      HomegridPairingFragmentSavedStateHandleModule instance,
      HomegridPairingFragment fragment) {
    // Raises a NullPointerException if the module returns null instead of passing null along.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
