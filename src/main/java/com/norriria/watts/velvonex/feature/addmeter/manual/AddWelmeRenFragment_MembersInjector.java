/*
 * Sets AddWelmeRenFragment's injected fields from three providers passed to the constructor or to
 * the equivalent static create. injectMembers reads each provider once per call and stores the
 * results in class-hierarchy order. The android injector goes to the DaggerFragment layer, the
 * logger to the BaseVelvoNexFragment layer, then the fragment's own view model factory via
 * injectAddWelmeRenViewModelFactory. Nothing is checked for null, so a null from a provider ends
 * up in the field.
 */
package com.norriria.watts.velvonex.feature.addmeter.manual;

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
 * Fills AddWelmeRenFragment's injected fields. Here the view model factory lives in
 * addWelmeRenViewModelFactory, so renaming that field means changing the signature string as
 * well.
 */
@QualifierMetadata
@DaggerGenerated
public final class AddWelmeRenFragment_MembersInjector implements MembersInjector<AddWelmeRenFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Named after the target field rather than the plain viewModelFactory used by sibling fragments;
   * it supplies a ViewModelFactory typed to AddWelmeRenViewModel.
   */
  public final Provider<ViewModelFactory<AddWelmeRenViewModel>> addWelmeRenViewModelFactoryProvider;

  public AddWelmeRenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<AddWelmeRenViewModel>> addWelmeRenViewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.addWelmeRenViewModelFactoryProvider = addWelmeRenViewModelFactoryProvider;
  }

  public static MembersInjector<AddWelmeRenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<AddWelmeRenViewModel>> addWelmeRenViewModelFactoryProvider) {
    return new AddWelmeRenFragment_MembersInjector(dispatchingAndroidInjectorProvider, loggerProvider, addWelmeRenViewModelFactoryProvider);
  }

  /**
   * Calling this again on the same fragment pulls new values from every provider and overwrites
   * all three fields.
   */
  @Override
  public void injectMembers(AddWelmeRenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectAddWelmeRenViewModelFactory(instance, addWelmeRenViewModelFactoryProvider.get());
  }

  /**
   * Static so a subclass injector can set this one field alone. The direct assignment needs
   * addWelmeRenViewModelFactory to be reachable from this package.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.addmeter.manual.AddWelmeRenFragment.addWelmeRenViewModelFactory")
  public static void injectAddWelmeRenViewModelFactory(AddWelmeRenFragment instance,
      ViewModelFactory<AddWelmeRenViewModel> addWelmeRenViewModelFactory) {
    instance.addWelmeRenViewModelFactory = addWelmeRenViewModelFactory;
  }
}
