/*
 * Fills the injectable fields of a LocationListFragment once the fragment exists, because Android
 * creates fragments itself and constructor injection cannot be used. Three providers are stored at
 * construction. injectMembers pulls one value from each and writes it into the fragment in this
 * order: the field of the Dagger fragment base class, then the logger from BaseVelvoNexFragment,
 * then this fragment's own view model factory.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.list;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationListFragment_MembersInjector implements MembersInjector<LocationListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ViewModelFactory<LocationListViewModel>> viewModelFactoryProvider;

  public LocationListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<LocationListViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Does the same as the constructor, but gives the component a static entry point.
  public static MembersInjector<LocationListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<LocationListViewModel>> viewModelFactoryProvider) {
    return new LocationListFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationListFragment instance) {
    // Base-class fields are set first, so every ancestor's injected state is in place before the
    // subclass field is set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so LocationListFragment.viewModelFactory must not be private. The
  // annotation records which field this method sets.
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.locationsettings.ui.list.LocationListFragment.viewModelFactory")
  public static void injectViewModelFactory(LocationListFragment instance,
      ViewModelFactory<LocationListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
