/*
 * Supplies Dagger with a SavedStateHandle for an EditWaterNotificationTriggerFragment. get()
 * obtains the fragment from fragmentProvider and passes it, with the module, to the static
 * provideSavedStateHandle, which runs the module method and throws when that returns null. The
 * factory caches nothing, so every get() runs the module method anew.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water.EditWaterNotificationTriggerFragment;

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
public final class EditWaterNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final EditWaterNotificationTriggerFragmentSavedStateHandleModule module;

  // Queried only inside get(), so constructing the factory does not need the fragment yet.
  public final Provider<EditWaterNotificationTriggerFragment> fragmentProvider;

  public EditWaterNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      EditWaterNotificationTriggerFragmentSavedStateHandleModule module,
      Provider<EditWaterNotificationTriggerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  // Static alternative to the constructor with identical arguments.
  public static EditWaterNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      EditWaterNotificationTriggerFragmentSavedStateHandleModule module,
      Provider<EditWaterNotificationTriggerFragment> fragmentProvider) {
    return new EditWaterNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  // Lets callers reach the module method without a factory. checkNotNullFromProvides throws
  // NullPointerException on a null result.
  public static SavedStateHandle provideSavedStateHandle(
      EditWaterNotificationTriggerFragmentSavedStateHandleModule instance,
      EditWaterNotificationTriggerFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
