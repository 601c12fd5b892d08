/*
 * Fills the three injected fields of AddLocationIntroFragment from providers handed in at
 * construction. Each injectMembers call reads every provider once, in class-hierarchy order: the
 * DaggerFragment layer first, then BaseVelvoNexFragment, then this fragment's own view model
 * factory field. Whatever each provider returns is stored without any null check. The static
 * injectViewModelFactory lets other injectors, such as one for a subclass, set that one field
 * without building this class.
 */
package com.norriria.watts.velvonex.feature.addlocation.intro;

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

@QualifierMetadata
@DaggerGenerated
public final class AddLocationIntroFragment_MembersInjector implements MembersInjector<AddLocationIntroFragment> {
  /**
   * Each provider is held rather than its value, so every injectMembers call asks for a fresh
   * get(). Whether that yields a new object depends on how the provider is bound.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<AddLocationViewModel>> viewModelFactoryProvider;

  public AddLocationIntroFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<AddLocationViewModel>> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddLocationIntroFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<AddLocationViewModel>> viewModelFactoryProvider) {
    return new AddLocationIntroFragment_MembersInjector(dispatchingAndroidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  /**
   * Parent-class fields are set first by delegating to the injectors of DaggerFragment and
   * BaseVelvoNexFragment, so inherited members are in place before the subclass field is written.
   */
  @Override
  public void injectMembers(AddLocationIntroFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The signature string must match the fully qualified field name, so renaming or moving
   * viewModelFactory means updating it too. The field is assigned directly from this class, so it
   * has to stay visible from this package.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.addlocation.intro.AddLocationIntroFragment.viewModelFactory")
  public static void injectViewModelFactory(AddLocationIntroFragment instance,
      ViewModelFactory<AddLocationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
