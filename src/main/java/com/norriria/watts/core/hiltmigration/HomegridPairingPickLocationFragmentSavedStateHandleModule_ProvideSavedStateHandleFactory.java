/*
 * Returns a SavedStateHandle for the pick-location fragment on each get(): the provider supplies
 * the fragment, the module's provide method maps it to a handle, and a null result triggers an
 * exception. Nothing is cached, so each call runs the whole sequence.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata describe an unscoped, unqualified binding, matching the
 * uncached get().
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
public final class HomegridPairingPickLocationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  // Holds the module used for every conversion; set once and never reassigned.
  public final HomegridPairingPickLocationFragmentSavedStateHandleModule module;

  // Fragment source that is read at call time inside get().
  public final Provider<HomegridPairingPickLocationFragment> fragmentProvider;

  public HomegridPairingPickLocationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      HomegridPairingPickLocationFragmentSavedStateHandleModule module,
      Provider<HomegridPairingPickLocationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // Routes through the static helper so the same null guard covers this path.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static HomegridPairingPickLocationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      HomegridPairingPickLocationFragmentSavedStateHandleModule module,
      Provider<HomegridPairingPickLocationFragment> fragmentProvider) {
    // Static counterpart to the constructor, taking and storing the same arguments.
    return new HomegridPairingPickLocationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      HomegridPairingPickLocationFragmentSavedStateHandleModule instance,
      HomegridPairingPickLocationFragment fragment) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, keeping
    // null out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
