/*
 * Fills the three injectable fields of an existing MetersFragment from providers held since
 * construction, rather than building the fragment. injectMembers is the entry point: it pulls one
 * value from each provider and hands each one to the setter for the class that declares the field,
 * which is DaggerFragment, BaseVelvoNexFragment or this fragment. The static create and
 * injectViewModelFactory methods let other injection code reuse the same steps.
 */
package com.norriria.watts.velvonex.feature.meters;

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
public final class MetersFragment_MembersInjector implements MembersInjector<MetersFragment> {
  /**
   * These are held as providers, not values, so nothing is obtained until injectMembers runs.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<MetersViewModel>> viewModelFactoryProvider;

  public MetersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<MetersViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as calling the constructor, but hands back the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<MetersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<MetersViewModel>> viewModelFactoryProvider) {
    return new MetersFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MetersFragment instance) {
    // Base class fields go first: the Android injector, then the BaseVelvoNexFragment logger, then
    // the MetersViewModel factory. Each provider is queried once per call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The assignment below writes it
   * directly, so viewModelFactory cannot be private to MetersFragment. No null check is made on
   * the value.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.meters.MetersFragment.viewModelFactory")
  public static void injectViewModelFactory(MetersFragment instance,
      ViewModelFactory<MetersViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
