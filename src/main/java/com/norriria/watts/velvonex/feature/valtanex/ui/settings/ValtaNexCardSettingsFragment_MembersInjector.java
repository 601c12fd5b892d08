/*
 * Fills the injectable fields of a ValtaNexCardSettingsFragment from three providers: the
 * inherited Android injector and logger, plus the fragment's own ValtaNexCardSettingsViewModel
 * factory. Each injectMembers() call reads every provider once and hands the values to static
 * setters, two in the parent classes' injectors and one here. The steps mirror the card list
 * fragment's injector, differing only in the fragment and view model types.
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
public final class ValtaNexCardSettingsFragment_MembersInjector implements MembersInjector<ValtaNexCardSettingsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Provider for the factory that makes ValtaNexCardSettingsViewModel. It is read again on each
   * injectMembers() call.
   */
  public final Provider<ViewModelFactory<ValtaNexCardSettingsViewModel>> viewModelFactoryProvider;

  public ValtaNexCardSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ValtaNexCardSettingsViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers() and
   * not on this class.
   */
  public static MembersInjector<ValtaNexCardSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ValtaNexCardSettingsViewModel>> viewModelFactoryProvider) {
    return new ValtaNexCardSettingsFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ValtaNexCardSettingsFragment instance) {
    // Inherited fields come first: the Android injector from DaggerFragment, then the logger from
    // BaseVelvoNexFragment. After those comes this fragment's own view model factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory on the fragment must be reachable from this
   * package. The annotation names that field.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(ValtaNexCardSettingsFragment instance,
      ViewModelFactory<ValtaNexCardSettingsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
