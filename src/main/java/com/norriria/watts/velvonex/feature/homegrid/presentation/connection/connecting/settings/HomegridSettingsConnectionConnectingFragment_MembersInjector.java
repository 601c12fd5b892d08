/*
 * Injects HomegridSettingsConnectionConnectingFragment with three values taken from providers kept
 * since construction. During injectMembers, the Android injector and the logger go in first
 * through the injectors of the two base fragments. The view model factory goes in last through
 * injectViewModelFactory. Unlike the onboarding and pairing fragments, this one receives a factory
 * for HomegridSettingsConnectionConnectingViewModel, which lives in this same package and so needs
 * no import.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings;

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

@QualifierMetadata
@DaggerGenerated
public final class HomegridSettingsConnectionConnectingFragment_MembersInjector implements MembersInjector<HomegridSettingsConnectionConnectingFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Produces a factory for the settings-specific view model, whose constructor takes no
   * binding-initiation use case.
   */
  public final Provider<ViewModelFactory<HomegridSettingsConnectionConnectingViewModel>> viewModelFactoryProvider;

  public HomegridSettingsConnectionConnectingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<HomegridSettingsConnectionConnectingViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomegridSettingsConnectionConnectingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<HomegridSettingsConnectionConnectingViewModel>> viewModelFactoryProvider) {
    return new HomegridSettingsConnectionConnectingFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomegridSettingsConnectionConnectingFragment instance) {
    // The base fragments' fields are written before this class's own field, and every value comes
    // from a new provider call on each injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets the field by plain assignment, so the fragment's viewModelFactory must not be private.
   * Whatever the provider returned is stored unchanged.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings.HomegridSettingsConnectionConnectingFragment.viewModelFactory")
  public static void injectViewModelFactory(
      HomegridSettingsConnectionConnectingFragment instance,
      ViewModelFactory<HomegridSettingsConnectionConnectingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
