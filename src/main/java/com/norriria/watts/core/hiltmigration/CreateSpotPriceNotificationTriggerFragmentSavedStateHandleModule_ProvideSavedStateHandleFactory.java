/*
 * Hands Dagger a SavedStateHandle for CreateSpotPriceNotificationTriggerFragment by forwarding
 * that fragment to the module's provideSavedStateHandle. Control runs from get() through
 * fragmentProvider.get() into the static provideSavedStateHandle, which checks the module's return
 * value for null.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices.CreateSpotPriceNotificationTriggerFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateSpotPriceNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  /**
   * Module whose provideSavedStateHandle supplies the handle; fixed at construction and used for
   * every request.
   */
  public final CreateSpotPriceNotificationTriggerFragmentSavedStateHandleModule module;

  public final Provider<CreateSpotPriceNotificationTriggerFragment> fragmentProvider;

  public CreateSpotPriceNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      CreateSpotPriceNotificationTriggerFragmentSavedStateHandleModule module,
      Provider<CreateSpotPriceNotificationTriggerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Each call asks the provider for the fragment again, so no handle is held between calls.
   */
  @Override
  public SavedStateHandle get() {
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the same two references and calls neither of
   * them.
   */
  public static CreateSpotPriceNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      CreateSpotPriceNotificationTriggerFragmentSavedStateHandleModule module,
      Provider<CreateSpotPriceNotificationTriggerFragment> fragmentProvider) {
    return new CreateSpotPriceNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      CreateSpotPriceNotificationTriggerFragmentSavedStateHandleModule module,
      CreateSpotPriceNotificationTriggerFragment fragment) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(module.provideSavedStateHandle(fragment));
  }
}
