/*
 * Makes the SavedStateHandle of an AddLocationDetailsFragment available for injection by routing
 * through AddLocationDetailsFragmentSavedStateHandleModule. Construction and create() only store
 * the module and a fragment provider. get() resolves the fragment and calls the static
 * provideSavedStateHandle, which asks the module for the handle and refuses null.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.addlocation.details.AddLocationDetailsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class AddLocationDetailsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  // The module is held directly rather than through a provider, so one module object serves every
  // get() on this factory.
  public final AddLocationDetailsFragmentSavedStateHandleModule module;

  public final Provider<AddLocationDetailsFragment> fragmentProvider;

  public AddLocationDetailsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      AddLocationDetailsFragmentSavedStateHandleModule module,
      Provider<AddLocationDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // The fragment is looked up anew each time, and the handle is whatever the module derives from
    // that fragment.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static AddLocationDetailsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      AddLocationDetailsFragmentSavedStateHandleModule module,
      Provider<AddLocationDetailsFragment> fragmentProvider) {
    return new AddLocationDetailsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      AddLocationDetailsFragmentSavedStateHandleModule instance,
      AddLocationDetailsFragment fragment) {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException
    // here, before any consumer sees the value.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
