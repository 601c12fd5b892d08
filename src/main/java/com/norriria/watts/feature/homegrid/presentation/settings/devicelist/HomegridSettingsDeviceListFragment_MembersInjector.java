/*
 * Fills the injectable fields of a HomegridSettingsDeviceListFragment through Dagger's
 * MembersInjector contract. The two providers are stored at construction and are not called until
 * injectMembers runs. Each injectMembers call then takes one value from each provider and writes
 * the base-class Android injector before the fragment's own view model factory. The static
 * injectViewModelFactory sets just that one field without an injector instance.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicelist;

import com.norriria.watts.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomegridSettingsDeviceListFragment_MembersInjector implements MembersInjector<HomegridSettingsDeviceListFragment> {
  // Supplies the dispatching injector that the DaggerFragment base class keeps; it is read once
  // per injectMembers call.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<HomegridSettingsDeviceListViewModel>> viewModelFactoryProvider;

  public HomegridSettingsDeviceListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<HomegridSettingsDeviceListViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Wraps the constructor so callers see only the MembersInjector interface type.
  public static MembersInjector<HomegridSettingsDeviceListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<HomegridSettingsDeviceListViewModel>> viewModelFactoryProvider) {
    return new HomegridSettingsDeviceListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomegridSettingsDeviceListFragment instance) {
    // The superclass field is set before the subclass field, and get() runs on every injection, so
    // whether fragments share one factory depends on how the provider is scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly from outside the fragment, so that field cannot be private; the
  // annotation records which field this method targets.
  @InjectedFieldSignature("com.norriria.watts.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListFragment.viewModelFactory")
  public static void injectViewModelFactory(HomegridSettingsDeviceListFragment instance,
      ViewModelFactory<HomegridSettingsDeviceListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
