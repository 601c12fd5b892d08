/*
 * Fills the injectable fields of a ValtaNexCardListFragment from three providers: the Android
 * injector and logger it inherits, and its own view model factory. injectMembers() reads each
 * provider once per call and writes the values through static helpers, so the fields are set by
 * assignment rather than through a constructor. create() only stores the providers for later
 * injectMembers() calls.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings;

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

@DaggerGenerated
@QualifierMetadata
public final class ValtaNexCardListFragment_MembersInjector implements MembersInjector<ValtaNexCardListFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Holds the factory that the fragment uses for its ValtaNexCardListViewModel. A new value is
   * taken from this provider on each injectMembers() call.
   */
  public final Provider<ViewModelFactory<ValtaNexCardListViewModel>> viewModelFactoryProvider;

  public ValtaNexCardListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ValtaNexCardListViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ValtaNexCardListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ValtaNexCardListViewModel>> viewModelFactoryProvider) {
    return new ValtaNexCardListFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ValtaNexCardListFragment instance) {
    // Inherited fields are set first: the Android injector declared by DaggerFragment, then the
    // logger from BaseVelvoNexFragment. The fragment's own view model factory is set only after
    // both.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records which field this helper writes. The method assigns that field directly,
   * so viewModelFactory on the fragment must stay accessible from this package.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListFragment.viewModelFactory")
  public static void injectViewModelFactory(ValtaNexCardListFragment instance,
      ViewModelFactory<ValtaNexCardListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
