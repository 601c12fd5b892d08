/*
 * Fills the four injectable fields of a ValtaNexSetupSerialNumberFragment from providers held
 * since construction. injectMembers fetches one value per provider and routes it to a setter. The
 * android injector and logger go through the base-class injectors, and the two view model
 * factories go through the static methods below. The shared factory is for the
 * ValtaNexSetupViewModel common to the setup flow, and the second factory is for the serial number
 * screen's own view model. Fetching happens only in injectMembers, never in the constructor or
 * create.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ValtaNexSetupSerialNumberFragment_MembersInjector implements MembersInjector<ValtaNexSetupSerialNumberFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactoryProvider;

  /**
   * Has the same ViewModelFactory type as sharedViewModelFactoryProvider but with a different type
   * argument, so passing one provider in the other's place would not compile.
   */
  public final Provider<ViewModelFactory<ValtaNexSetupSerialNumberViewModel>> viewModelFactoryProvider;

  public ValtaNexSetupSerialNumberFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactoryProvider,
      Provider<ViewModelFactory<ValtaNexSetupSerialNumberViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.sharedViewModelFactoryProvider = sharedViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ValtaNexSetupSerialNumberFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactoryProvider,
      Provider<ViewModelFactory<ValtaNexSetupSerialNumberViewModel>> viewModelFactoryProvider) {
    return new ValtaNexSetupSerialNumberFragment_MembersInjector(androidInjectorProvider, loggerProvider, sharedViewModelFactoryProvider, viewModelFactoryProvider);
  }

  /**
   * Order runs from base classes to this fragment: android injector, logger, shared factory, then
   * the screen factory. Each provider's get is called exactly once per call, so repeated injection
   * replaces all four fields with fresh fetches.
   */
  @Override
  public void injectMembers(ValtaNexSetupSerialNumberFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectSharedViewModelFactory(instance, sharedViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ValtaNexSetupSerialNumberFragment.sharedViewModelFactory")
  public static void injectSharedViewModelFactory(ValtaNexSetupSerialNumberFragment instance,
      ViewModelFactory<ValtaNexSetupViewModel> sharedViewModelFactory) {
    instance.sharedViewModelFactory = sharedViewModelFactory;
  }

  /**
   * Writes straight into the fragment's field, so that field cannot be private. The annotation
   * names the exact field being set.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ValtaNexSetupSerialNumberFragment.viewModelFactory")
  public static void injectViewModelFactory(ValtaNexSetupSerialNumberFragment instance,
      ViewModelFactory<ValtaNexSetupSerialNumberViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
