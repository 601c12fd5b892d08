/*
 * Sets the injected fields of AddMeterMainFragment from three providers supplied at construction:
 * the android injector, the logger, and a ViewModelFactory for AddMeterViewModel. create is a
 * static alternative to the constructor with the same arguments. Each injectMembers call pulls a
 * value from every provider. It hands the inherited values to the parent classes' injectors before
 * writing the fragment's own field through injectViewModelFactory.
 */
package com.norriria.watts.velvonex.feature.addmeter;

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
public final class AddMeterMainFragment_MembersInjector implements MembersInjector<AddMeterMainFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Typed to AddMeterViewModel, the view model that AddMeterViewModel_Factory builds; a provider
   * for another view model type would not compile here.
   */
  public final Provider<ViewModelFactory<AddMeterViewModel>> viewModelFactoryProvider;

  public AddMeterMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<AddMeterViewModel>> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddMeterMainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<AddMeterViewModel>> viewModelFactoryProvider) {
    return new AddMeterMainFragment_MembersInjector(dispatchingAndroidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddMeterMainFragment instance) {
    // Order follows the class hierarchy: DaggerFragment's android injector, then
    // BaseVelvoNexFragment's logger, then this fragment's factory. A null from any provider is
    // stored as is.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so an injector for a subclass can reuse it. The annotation string names the
   * target field and has to change with it if viewModelFactory is renamed or moved. The direct
   * assignment needs the field to be visible from this package.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.addmeter.AddMeterMainFragment.viewModelFactory")
  public static void injectViewModelFactory(AddMeterMainFragment instance,
      ViewModelFactory<AddMeterViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
