/*
 * Supplies a SavedStateHandle for the pairing connecting fragment whenever get() runs: the
 * fragment comes from the provider, the module's provide method turns it into a handle, and a null
 * result is rejected. No state changes after construction, and each call repeats the lookup.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.pairing.HomegridPairingConnectionConnectingFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and qualifier metadata with no values mark the binding as unscoped and unqualified, so
 * each request builds a new result here.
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
public final class HomegridPairingConnectionConnectingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  // Module reference captured at construction; its provideSavedStateHandle performs the actual
  // conversion.
  public final HomegridPairingConnectionConnectingFragmentSavedStateHandleModule module;

  // Resolved lazily inside get() rather than once up front.
  public final Provider<HomegridPairingConnectionConnectingFragment> fragmentProvider;

  public HomegridPairingConnectionConnectingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      HomegridPairingConnectionConnectingFragmentSavedStateHandleModule module,
      Provider<HomegridPairingConnectionConnectingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // Goes through the static method so the null guard is applied on every path.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static HomegridPairingConnectionConnectingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      HomegridPairingConnectionConnectingFragmentSavedStateHandleModule module,
      Provider<HomegridPairingConnectionConnectingFragment> fragmentProvider) {
    // Static shortcut that wraps the constructor; it accepts the same two dependencies unchanged.
    return new HomegridPairingConnectionConnectingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      HomegridPairingConnectionConnectingFragmentSavedStateHandleModule instance,
      HomegridPairingConnectionConnectingFragment fragment) {
    // Throws a NullPointerException when the module yields null, so callers may treat the result
    // as non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
