/*
 * Produces a SavedStateHandle for the settings connecting fragment whenever get() is called: it
 * reads the fragment from its provider, lets the module convert it, and throws on null. The
 * factory stores only its two dependencies, so each call repeats both steps.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings.HomegridSettingsConnectionConnectingFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and qualifier metadata with no values mark an unscoped, unqualified binding, so no result
 * is retained between calls.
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
public final class HomegridSettingsConnectionConnectingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  // Module reference fixed at construction; its provide method does the conversion.
  public final HomegridSettingsConnectionConnectingFragmentSavedStateHandleModule module;

  // Queried freshly each time get() runs.
  public final Provider<HomegridSettingsConnectionConnectingFragment> fragmentProvider;

  public HomegridSettingsConnectionConnectingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      HomegridSettingsConnectionConnectingFragmentSavedStateHandleModule module,
      Provider<HomegridSettingsConnectionConnectingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // Calls the static helper so this path receives the same non-null check.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static HomegridSettingsConnectionConnectingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      HomegridSettingsConnectionConnectingFragmentSavedStateHandleModule module,
      Provider<HomegridSettingsConnectionConnectingFragment> fragmentProvider) {
    // Static factory method equivalent to calling the constructor directly; it performs no
    // validation of its own.
    return new HomegridSettingsConnectionConnectingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      HomegridSettingsConnectionConnectingFragmentSavedStateHandleModule instance,
      HomegridSettingsConnectionConnectingFragment fragment) {
    // A null returned by the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
