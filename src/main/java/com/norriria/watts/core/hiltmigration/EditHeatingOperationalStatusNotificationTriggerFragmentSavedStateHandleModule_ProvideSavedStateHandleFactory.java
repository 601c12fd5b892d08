/*
 * Supplies a SavedStateHandle for EditHeatingOperationalStatusNotificationTriggerFragment. Dagger
 * calls get(), which obtains the fragment from fragmentProvider and hands it, with the stored
 * module, to the static provideSavedStateHandle. That method returns the module's handle only
 * after a null check. Both the module and the provider are set at construction and shared by all
 * get() calls.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating.EditHeatingOperationalStatusNotificationTriggerFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditHeatingOperationalStatusNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  /**
   * Module whose provideSavedStateHandle is the sole source of the handle; never replaced after
   * construction.
   */
  public final EditHeatingOperationalStatusNotificationTriggerFragmentSavedStateHandleModule module;

  /**
   * Queried lazily on every get() call, so building the factory does not touch the fragment.
   */
  public final Provider<EditHeatingOperationalStatusNotificationTriggerFragment> fragmentProvider;

  public EditHeatingOperationalStatusNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      EditHeatingOperationalStatusNotificationTriggerFragmentSavedStateHandleModule module,
      Provider<EditHeatingOperationalStatusNotificationTriggerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    // Nothing is cached; repeated calls repeat the lookup and the module call.
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  public static EditHeatingOperationalStatusNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      EditHeatingOperationalStatusNotificationTriggerFragmentSavedStateHandleModule module,
      Provider<EditHeatingOperationalStatusNotificationTriggerFragment> fragmentProvider) {
    return new EditHeatingOperationalStatusNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  /**
   * Static so it can be used without an instance; checkNotNullFromProvides throws
   * NullPointerException on a null module result.
   */
  public static SavedStateHandle provideSavedStateHandle(
      EditHeatingOperationalStatusNotificationTriggerFragmentSavedStateHandleModule module,
      EditHeatingOperationalStatusNotificationTriggerFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideSavedStateHandle(fragment));
  }
}
