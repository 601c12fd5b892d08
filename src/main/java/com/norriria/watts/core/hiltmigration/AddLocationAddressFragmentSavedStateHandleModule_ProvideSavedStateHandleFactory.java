/*
 * Exposes the SavedStateHandle tied to an AddLocationAddressFragment as a graph binding. The
 * factory keeps a module instance and a fragment provider, and get() resolves the fragment and
 * hands both to the static provideSavedStateHandle. That method delegates to the module's
 * provideSavedStateHandle and rejects a null result, and it needs no factory object, so callers
 * holding a module and fragment can use it directly.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.addlocation.address.AddLocationAddressFragment;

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
public final class AddLocationAddressFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  // The module is stored as a plain reference, not behind a provider, so the same module object
  // serves every get().
  public final AddLocationAddressFragmentSavedStateHandleModule module;

  public final Provider<AddLocationAddressFragment> fragmentProvider;

  public AddLocationAddressFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      AddLocationAddressFragmentSavedStateHandleModule module,
      Provider<AddLocationAddressFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // The fragment is resolved on every call, so the handle is derived from whatever fragment the
    // provider returns at that moment.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static AddLocationAddressFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      AddLocationAddressFragmentSavedStateHandleModule module,
      Provider<AddLocationAddressFragment> fragmentProvider) {
    return new AddLocationAddressFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      AddLocationAddressFragmentSavedStateHandleModule instance,
      AddLocationAddressFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null handle fails here instead of reaching the injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
