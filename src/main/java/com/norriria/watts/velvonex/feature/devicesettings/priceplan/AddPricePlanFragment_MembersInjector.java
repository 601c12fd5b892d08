/*
 * Sets the injected fields of an existing AddPricePlanFragment in the same way as the edit-name
 * fragment injector, but with a factory for AddPricePlanViewModel. injectMembers reads each of the
 * three providers once per call. It gives the Android injector and the Logger to the parent-class
 * injectors, then sets the fragment's own viewModelFactory field last.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan;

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
public final class AddPricePlanFragment_MembersInjector implements MembersInjector<AddPricePlanFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<AddPricePlanViewModel>> viewModelFactoryProvider;

  public AddPricePlanFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<AddPricePlanViewModel>> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Wraps the given providers in a new injector on each call, without checking them.
   */
  public static MembersInjector<AddPricePlanFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<AddPricePlanViewModel>> viewModelFactoryProvider) {
    return new AddPricePlanFragment_MembersInjector(dispatchingAndroidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddPricePlanFragment instance) {
    // Base-class fields are set before the subclass field. Each provider's get runs inside this
    // method, so a provider that throws stops the sequence and leaves the later fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the package-visible viewModelFactory field directly. The annotation's string must keep
   * naming that same field.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.devicesettings.priceplan.AddPricePlanFragment.viewModelFactory")
  public static void injectViewModelFactory(AddPricePlanFragment instance,
      ViewModelFactory<AddPricePlanViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
