/*
 * Fills the injectable fields of an AddOrEditDevicePricePlanFragment through Dagger's
 * MembersInjector contract. The constructor only stores the two providers. Each injectMembers call
 * asks both providers again, sets the android injector through the DaggerFragment helper, and then
 * assigns the view-model factory field.
 */
package com.norriria.watts.feature.meter.presentation.editdevice.editdeviceplan;

import com.norriria.watts.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddOrEditDevicePricePlanFragment_MembersInjector implements MembersInjector<AddOrEditDevicePricePlanFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that the DaggerFragment superclass holds.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<AddOrEditDevicePricePlanScreenViewModel>> viewModelFactoryProvider;

  public AddOrEditDevicePricePlanFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<AddOrEditDevicePricePlanScreenViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddOrEditDevicePricePlanFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<AddOrEditDevicePricePlanScreenViewModel>> viewModelFactoryProvider) {
    return new AddOrEditDevicePricePlanFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddOrEditDevicePricePlanFragment instance) {
    // The superclass field is filled before the fragment's own field, following Dagger's rule of
    // injecting supertype members first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a component can fill this one field without building an injector, and the
   * assignment reaches the field directly, so that field must stay visible to this package.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.editdevice.editdeviceplan.AddOrEditDevicePricePlanFragment.viewModelFactory")
  public static void injectViewModelFactory(AddOrEditDevicePricePlanFragment instance,
      ViewModelFactory<AddOrEditDevicePricePlanScreenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
