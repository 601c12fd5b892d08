/*
 * Sets up a SettingsScreenFragment by filling two fields: the Android injector it inherits from
 * DaggerFragment, and a ViewModelFactory for SettingsViewModel. Both providers are stored when
 * this object is built, and each injectMembers call takes one value from each and writes it into
 * the fragment it is given.
 */
package com.norriria.watts.feature.valtanex.ui.settings;

import com.norriria.watts.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingsScreenFragment_MembersInjector implements MembersInjector<SettingsScreenFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<SettingsViewModel>> viewModelFactoryProvider;

  public SettingsScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<SettingsViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<SettingsViewModel>> viewModelFactoryProvider) {
    return new SettingsScreenFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Superclass members are injected first, so the DaggerFragment field is set before the
   * fragment's own field. The providers are not null-checked on construction, so a null provider
   * only fails, with a NullPointerException, when this method reaches it.
   */
  @Override
  public void injectMembers(SettingsScreenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.valtanex.ui.settings.SettingsScreenFragment.viewModelFactory")
  public static void injectViewModelFactory(SettingsScreenFragment instance,
      ViewModelFactory<SettingsViewModel> viewModelFactory) {
    // This is a direct field write, so the fragment's viewModelFactory field must be visible to
    // this class in the same package; making that field private would stop this line compiling.
    instance.viewModelFactory = viewModelFactory;
  }
}
