/*
 * Dagger factory that produces the SavedStateHandle for a WelmeRenChangeUnitPriceFragment. create
 * keeps the module and a provider of the fragment. On each get the factory fetches the fragment
 * and passes it to the static provideSavedStateHandle, which delegates to the module and rejects a
 * null result. The static method needs only its two arguments, so callers that already hold a
 * module and a fragment can skip the factory.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceFragment;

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
public final class WelmeRenChangeUnitPriceFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final WelmeRenChangeUnitPriceFragmentSavedStateHandleModule module;

  public final Provider<WelmeRenChangeUnitPriceFragment> fragmentProvider;

  public WelmeRenChangeUnitPriceFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      WelmeRenChangeUnitPriceFragmentSavedStateHandleModule module,
      Provider<WelmeRenChangeUnitPriceFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // Nothing is cached, so each get asks the provider for the fragment and runs the module method
    // again.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static WelmeRenChangeUnitPriceFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      WelmeRenChangeUnitPriceFragmentSavedStateHandleModule module,
      Provider<WelmeRenChangeUnitPriceFragment> fragmentProvider) {
    return new WelmeRenChangeUnitPriceFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      WelmeRenChangeUnitPriceFragmentSavedStateHandleModule instance,
      WelmeRenChangeUnitPriceFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so the
    // failure surfaces at injection rather than on later use.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
