/*
 * Produces a SavedStateHandle for CreateThresholdNotificationTriggerFragment on demand. A get()
 * call fetches the fragment from fragmentProvider and routes it through the static
 * provideSavedStateHandle. That method calls the module and refuses a null result.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateThresholdNotificationTriggerFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateThresholdNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  /**
   * Fixed at construction; its provideSavedStateHandle is the only source of the returned handle.
   */
  public final CreateThresholdNotificationTriggerFragmentSavedStateHandleModule module;

  /**
   * Asked for the fragment lazily, once per get() call, not when the factory is built.
   */
  public final Provider<CreateThresholdNotificationTriggerFragment> fragmentProvider;

  public CreateThresholdNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      CreateThresholdNotificationTriggerFragmentSavedStateHandleModule module,
      Provider<CreateThresholdNotificationTriggerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // The fragment is fetched before the module is called, because the module method needs it as
    // its argument.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static CreateThresholdNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      CreateThresholdNotificationTriggerFragmentSavedStateHandleModule module,
      Provider<CreateThresholdNotificationTriggerFragment> fragmentProvider) {
    return new CreateThresholdNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      CreateThresholdNotificationTriggerFragmentSavedStateHandleModule module,
      CreateThresholdNotificationTriggerFragment fragment) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(module.provideSavedStateHandle(fragment));
  }
}
