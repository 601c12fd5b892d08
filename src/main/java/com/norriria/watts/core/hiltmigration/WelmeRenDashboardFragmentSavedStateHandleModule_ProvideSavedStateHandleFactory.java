/*
 * Produces the SavedStateHandle belonging to a WelmeRenDashboardFragment. Construction fixes the
 * module and the fragment provider. get() asks the provider for the fragment and gives both to the
 * static provideSavedStateHandle, which obtains the handle from the module and throws if it is
 * null.
 */
package com.norriria.watts.core.hiltmigration;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the SavedStateHandle of a WelmeRenDashboardFragment. Nothing is cached, so each
 * get() resolves the fragment and calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelmeRenDashboardFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public final WelmeRenDashboardFragmentSavedStateHandleModule module;

  public final Provider<WelmeRenDashboardFragment> fragmentProvider;

  public WelmeRenDashboardFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(
      WelmeRenDashboardFragmentSavedStateHandleModule module,
      Provider<WelmeRenDashboardFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateHandle get() {
    return provideSavedStateHandle(module, fragmentProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these two arguments. Nothing is checked
   * or resolved here, so null arguments would fail only once get() runs.
   */
  public static WelmeRenDashboardFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory create(
      WelmeRenDashboardFragmentSavedStateHandleModule module,
      Provider<WelmeRenDashboardFragment> fragmentProvider) {
    return new WelmeRenDashboardFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory(module, fragmentProvider);
  }

  public static SavedStateHandle provideSavedStateHandle(
      WelmeRenDashboardFragmentSavedStateHandleModule instance,
      WelmeRenDashboardFragment fragment) {
    // The non-null check covers only the module's return value; a null fragment passed in is not
    // checked by this method.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle(fragment));
  }
}
