/*
 * Creates a SavedStateHandle for the pairing PIN fragment on request: get() asks the provider for
 * the fragment, runs it through the module's provide method, and fails fast on a null result.
 * Every call repeats this work, because the factory holds no cached handle.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.collectpin.HomegridPairingCollectPinFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The bare scope and qualifier metadata describe an unscoped, unqualified binding, which is
 * consistent with the lack of caching below.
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
public final class HomegridPairingCollectPinFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  // Module instance set once in the constructor and used by every get() call.
  public final HomegridPairingCollectPinFragmentSavedStateHandleModule module;

  // Queried anew on each get(), so whatever fragment the provider currently returns is used.
  public final Provider<HomegridPairingCollectPinFragment> fragmentProvider;

  public HomegridPairingCollectPinFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      HomegridPairingCollectPinFragmentSavedStateHandleModule module,
      Provider<HomegridPairingCollectPinFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // Delegates to the static helper so that the non-null guarantee holds here too.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  // Static entry point equivalent to calling the constructor with the same two arguments.
  public static HomegridPairingCollectPinFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      HomegridPairingCollectPinFragmentSavedStateHandleModule module,
      Provider<HomegridPairingCollectPinFragment> fragmentProvider) {
    return new HomegridPairingCollectPinFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      HomegridPairingCollectPinFragmentSavedStateHandleModule instance,
      HomegridPairingCollectPinFragment fragment) {
    // A null from the module method raises a NullPointerException here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
