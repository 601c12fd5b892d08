/*
 * Gives Dagger a SavedStateHandle for an EditSpotPriceNotificationTriggerFragment. get() takes the
 * fragment from fragmentProvider and hands it, with the module, to the static
 * provideSavedStateHandle, which calls the module method and rejects null. Nothing is cached, so
 * every get() makes a fresh call through the module.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices.EditSpotPriceNotificationTriggerFragment;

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
public final class EditSpotPriceNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final EditSpotPriceNotificationTriggerFragmentSavedStateHandleModule module;

  // Read on every get(), so the fragment is resolved at call time rather than when the factory is
  // built.
  public final Provider<EditSpotPriceNotificationTriggerFragment> fragmentProvider;

  public EditSpotPriceNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      EditSpotPriceNotificationTriggerFragmentSavedStateHandleModule module,
      Provider<EditSpotPriceNotificationTriggerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  // Does the same as the constructor, as a static entry point for wiring code.
  public static EditSpotPriceNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      EditSpotPriceNotificationTriggerFragmentSavedStateHandleModule module,
      Provider<EditSpotPriceNotificationTriggerFragment> fragmentProvider) {
    return new EditSpotPriceNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  // Static so the module method can be called without a factory. checkNotNullFromProvides throws
  // NullPointerException if the module returns null.
  public static SavedStateHandle provideSavedStateHandle(
      EditSpotPriceNotificationTriggerFragmentSavedStateHandleModule instance,
      EditSpotPriceNotificationTriggerFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
