/*
 * Writes the injected fields of AddUtilityChooseMeterFragment from three stored providers. The
 * constructor or create keeps the providers, and injectMembers resolves each one and assigns it to
 * the fragment. The android injector, which DaggerFragment declares, is written first. The logger,
 * owned by BaseVelvoNexFragment, comes next, and the fragment's own view model factory comes last.
 * The static injectAddUtilityViewModelFactory performs that last write and can also be called on
 * its own.
 */
package com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.utility.ui.addutility.AddUtilityViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AddUtilityChooseMeterFragment_MembersInjector implements MembersInjector<AddUtilityChooseMeterFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Typed to AddUtilityViewModel, the same view model type the sign-in fragment's injector
   * supplies a factory for.
   */
  public final Provider<ViewModelFactory<AddUtilityViewModel>> addUtilityViewModelFactoryProvider;

  public AddUtilityChooseMeterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<AddUtilityViewModel>> addUtilityViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.addUtilityViewModelFactoryProvider = addUtilityViewModelFactoryProvider;
  }

  public static MembersInjector<AddUtilityChooseMeterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<AddUtilityViewModel>> addUtilityViewModelFactoryProvider) {
    return new AddUtilityChooseMeterFragment_MembersInjector(androidInjectorProvider, loggerProvider, addUtilityViewModelFactoryProvider);
  }

  /**
   * Fields are set from superclass to subclass, and each provider is asked once per call. Calling
   * this twice on one fragment overwrites all three fields with fresh lookups. The fragment must
   * not read these fields before this has run.
   */
  @Override
  public void injectMembers(AddUtilityChooseMeterFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectAddUtilityViewModelFactory(instance, addUtilityViewModelFactoryProvider.get());
  }

  /**
   * The annotation records the target field by its fully qualified name. The direct assignment
   * below needs that field to be visible from this package, so making it private would stop this
   * method compiling.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter.AddUtilityChooseMeterFragment.addUtilityViewModelFactory")
  public static void injectAddUtilityViewModelFactory(AddUtilityChooseMeterFragment instance,
      ViewModelFactory<AddUtilityViewModel> addUtilityViewModelFactory) {
    // No null check is made, so a null factory from the provider is stored without complaint.
    instance.addUtilityViewModelFactory = addUtilityViewModelFactory;
  }
}
