/*
 * Sets the Android injector, logger and view model factory on a SettingsVelvoNexFragment, each
 * taken from its provider when injectMembers runs. The first two fields belong to base types and
 * are written through DaggerFragment_MembersInjector and BaseVelvoNexFragment_MembersInjector.
 * After that, this class writes the fragment's own viewModelFactory field. Nothing is cached: a
 * second injectMembers call on the same fragment asks each provider again and overwrites all three
 * fields.
 */
package com.norriria.watts.velvonex.feature.settings;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the fields of a SettingsVelvoNexFragment that already exists. It creates no fragment
 * itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class SettingsVelvoNexFragment_MembersInjector implements MembersInjector<SettingsVelvoNexFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Typed to SettingsVelvoNexViewModel, so the fragment receives a factory for that view model
   * only.
   */
  public final Provider<ViewModelFactory<SettingsVelvoNexViewModel>> viewModelFactoryProvider;

  public SettingsVelvoNexFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<SettingsVelvoNexViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface; it does nothing beyond the constructor.
   */
  public static MembersInjector<SettingsVelvoNexFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<SettingsVelvoNexViewModel>> viewModelFactoryProvider) {
    return new SettingsVelvoNexFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsVelvoNexFragment instance) {
    // If a provider throws, fields written before it keep their new values and later ones keep
    // their old ones.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes straight to the field, which therefore cannot be private; the annotation records which
   * field this method fills.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.settings.SettingsVelvoNexFragment.viewModelFactory")
  public static void injectViewModelFactory(SettingsVelvoNexFragment instance,
      ViewModelFactory<SettingsVelvoNexViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
