/*
 * Fills an AddLocationDetailsFragment with the same three fields as the address step: the android
 * injector, the inherited logger and a ViewModelFactory for AddLocationViewModel. The two
 * inherited fields are set by calling the static writers of the DaggerFragment and
 * BaseVelvoNexFragment injectors. Only the last field is written by this class's own
 * injectAddLocationViewModel. Changes to the shared base injectors therefore reach this fragment
 * and the address fragment alike.
 */
package com.norriria.watts.velvonex.feature.addlocation.details;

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
 * Same field chain as the address step: inherited DaggerFragment and BaseVelvoNexFragment fields,
 * then the AddLocationViewModel factory.
 */
@QualifierMetadata
@DaggerGenerated
public final class AddLocationDetailsFragment_MembersInjector implements MembersInjector<AddLocationDetailsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * The provider yields a ViewModelFactory for AddLocationViewModel, and that factory object is
   * what gets stored, not a view model instance.
   */
  public final Provider<ViewModelFactory<AddLocationViewModel>> addLocationViewModelFactoryProvider;

  public AddLocationDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<AddLocationViewModel>> addLocationViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.addLocationViewModelFactoryProvider = addLocationViewModelFactoryProvider;
  }

  public static MembersInjector<AddLocationDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<AddLocationViewModel>> addLocationViewModelFactoryProvider) {
    return new AddLocationDetailsFragment_MembersInjector(androidInjectorProvider, loggerProvider, addLocationViewModelFactoryProvider);
  }

  /**
   * Base class fields go in first and the subclass field last. Each provider's get runs once per
   * call, so a repeated injection replaces every field with fresh values.
   */
  @Override
  public void injectMembers(AddLocationDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectAddLocationViewModel(instance, addLocationViewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment from this package, so the target field must be visible here and not
   * private; a null factory is stored as given.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.addlocation.details.AddLocationDetailsFragment.addLocationViewModel")
  public static void injectAddLocationViewModel(AddLocationDetailsFragment instance,
      ViewModelFactory<AddLocationViewModel> addLocationViewModel) {
    instance.addLocationViewModel = addLocationViewModel;
  }
}
