/*
 * Fills AddUtilitySignInFragment's injected fields using three providers kept in final fields.
 * injectMembers first sets the android injector field from DaggerFragment, then the logger from
 * BaseVelvoNexFragment, and finally the fragment's own AddUtilityViewModel factory. That last
 * assignment lives in a static helper which injectMembers calls and which can be used separately.
 */
package com.norriria.watts.velvonex.feature.utility.ui.addutility.signin;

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
public final class AddUtilitySignInFragment_MembersInjector implements MembersInjector<AddUtilitySignInFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Holds a factory for the same AddUtilityViewModel type that the choose-meter fragment's
   * injector provides.
   */
  public final Provider<ViewModelFactory<AddUtilityViewModel>> addUtilityViewModelFactoryProvider;

  public AddUtilitySignInFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<AddUtilityViewModel>> addUtilityViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.addUtilityViewModelFactoryProvider = addUtilityViewModelFactoryProvider;
  }

  public static MembersInjector<AddUtilitySignInFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<AddUtilityViewModel>> addUtilityViewModelFactoryProvider) {
    return new AddUtilitySignInFragment_MembersInjector(androidInjectorProvider, loggerProvider, addUtilityViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddUtilitySignInFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectAddUtilityViewModelFactory(instance, addUtilityViewModelFactoryProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay non-private and in this package. The
   * annotation ties this method to that exact field name.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.utility.ui.addutility.signin.AddUtilitySignInFragment.addUtilityViewModelFactory")
  public static void injectAddUtilityViewModelFactory(AddUtilitySignInFragment instance,
      ViewModelFactory<AddUtilityViewModel> addUtilityViewModelFactory) {
    // The value is stored without a null check.
    instance.addUtilityViewModelFactory = addUtilityViewModelFactory;
  }
}
