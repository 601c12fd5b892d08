/*
 * Hands out the SavedStateHandle tied to a Prices15minFragment. The factory stores a module and a
 * fragment provider. get() resolves the fragment from that provider and routes it through the
 * static provideSavedState, which calls the module's method of the same name and checks the result
 * for null.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.price.Prices15minFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata leave the binding unscoped and unqualified, matching
 * get() building its answer anew each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Prices15minFragmentSavedStateHandleModule_ProvideSavedStateFactory implements Factory<SavedStateHandle> {
  public final Prices15minFragmentSavedStateHandleModule module;

  public final Provider<Prices15minFragment> fragmentProvider;

  public Prices15minFragmentSavedStateHandleModule_ProvideSavedStateFactory(
      Prices15minFragmentSavedStateHandleModule module,
      Provider<Prices15minFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    return provideSavedState(module, fragmentProvider.get());
  }

  public static Prices15minFragmentSavedStateHandleModule_ProvideSavedStateFactory create(
      Prices15minFragmentSavedStateHandleModule module,
      Provider<Prices15minFragment> fragmentProvider) {
    return new Prices15minFragmentSavedStateHandleModule_ProvideSavedStateFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedState(Prices15minFragmentSavedStateHandleModule instance,
      Prices15minFragment fragment) {
    // A null from the module surfaces here as a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedState(fragment));
  }
}
