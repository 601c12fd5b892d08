/*
 * Fills three fields of an AddLocationAddressFragment: the DaggerFragment android injector, the
 * logger it inherits from BaseVelvoNexFragment, and its own ViewModelFactory for
 * AddLocationViewModel. For the inherited fields, injectMembers reuses the static field writers of
 * the DaggerFragment and BaseVelvoNexFragment injectors instead of copying their logic. Those
 * static writers are called from another package, so they must stay public.
 */
package com.norriria.watts.velvonex.feature.addlocation.address;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.addlocation.AddLocationViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Injects the fragment's whole field chain. The inherited DaggerFragment and BaseVelvoNexFragment
 * fields come first, then this fragment's own view model factory.
 */
@QualifierMetadata
@DaggerGenerated
public final class AddLocationAddressFragment_MembersInjector implements MembersInjector<AddLocationAddressFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * The field receives the ViewModelFactory object itself, not a view model built from it.
   */
  public final Provider<ViewModelFactory<AddLocationViewModel>> addLocationViewModelFactoryProvider;

  public AddLocationAddressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<AddLocationViewModel>> addLocationViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.addLocationViewModelFactoryProvider = addLocationViewModelFactoryProvider;
  }

  public static MembersInjector<AddLocationAddressFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<AddLocationViewModel>> addLocationViewModelFactoryProvider) {
    return new AddLocationAddressFragment_MembersInjector(androidInjectorProvider, loggerProvider, addLocationViewModelFactoryProvider);
  }

  /**
   * Each provider is asked once per call. Injecting the same fragment twice overwrites all three
   * fields with newly fetched values.
   */
  @Override
  public void injectMembers(AddLocationAddressFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectAddLocationViewModel(instance, addLocationViewModelFactoryProvider.get());
  }

  /**
   * Writes the field with a plain assignment from this generated class, so the fragment's
   * addLocationViewModel field cannot be private.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.addlocation.address.AddLocationAddressFragment.addLocationViewModel")
  public static void injectAddLocationViewModel(AddLocationAddressFragment instance,
      ViewModelFactory<AddLocationViewModel> addLocationViewModel) {
    instance.addLocationViewModel = addLocationViewModel;
  }
}
