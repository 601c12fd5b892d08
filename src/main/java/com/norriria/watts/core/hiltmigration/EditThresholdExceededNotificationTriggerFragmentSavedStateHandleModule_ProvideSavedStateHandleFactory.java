/*
 * Produces a SavedStateHandle for an EditThresholdExceededNotificationTriggerFragment on Dagger's
 * request. get() resolves the fragment through fragmentProvider and hands it, together with the
 * stored module, to the static provideSavedStateHandle. That method delegates to the module and
 * throws if the module yields null. No result is kept between calls.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.EditThresholdExceededNotificationTriggerFragment;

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
public final class EditThresholdExceededNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final EditThresholdExceededNotificationTriggerFragmentSavedStateHandleModule module;

  // A provider rather than a fragment, so the fragment is looked up only when get() runs.
  public final Provider<EditThresholdExceededNotificationTriggerFragment> fragmentProvider;

  public EditThresholdExceededNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      EditThresholdExceededNotificationTriggerFragmentSavedStateHandleModule module,
      Provider<EditThresholdExceededNotificationTriggerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  // Each call asks the provider again and then calls the module, so two calls can yield different
  // handles.
  @Override
  public SavedStateHandle get() {
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  // Same result as calling the constructor with these arguments.
  public static EditThresholdExceededNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      EditThresholdExceededNotificationTriggerFragmentSavedStateHandleModule module,
      Provider<EditThresholdExceededNotificationTriggerFragment> fragmentProvider) {
    return new EditThresholdExceededNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  // Callable without a factory instance. A null from the module makes checkNotNullFromProvides
  // throw NullPointerException instead of passing null on.
  public static SavedStateHandle provideSavedStateHandle(
      EditThresholdExceededNotificationTriggerFragmentSavedStateHandleModule instance,
      EditThresholdExceededNotificationTriggerFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
