/*
 * Turns an AddPricePlanFragment into its SavedStateHandle for the dependency graph. A module
 * instance and a fragment provider are stored once. get() pulls the fragment and passes both into
 * the static provideSavedStateHandle, where the module produces the handle and a null check guards
 * it.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.devicesettings.priceplan.AddPricePlanFragment;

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
public final class AddPricePlanFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  // The module is a plain reference, not a provider, so every get() reuses this same module
  // object.
  public final AddPricePlanFragmentSavedStateHandleModule module;

  public final Provider<AddPricePlanFragment> fragmentProvider;

  public AddPricePlanFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      AddPricePlanFragmentSavedStateHandleModule module,
      Provider<AddPricePlanFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // The fragment is obtained at call time, so each get() works on whatever the provider returns
    // then.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static AddPricePlanFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      AddPricePlanFragmentSavedStateHandleModule module,
      Provider<AddPricePlanFragment> fragmentProvider) {
    return new AddPricePlanFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      AddPricePlanFragmentSavedStateHandleModule instance, AddPricePlanFragment fragment) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
