/*
 * Fills the injectable fields of an AutomaticDevicePresentationSwitcherFragment after the fragment
 * already exists, since this class never constructs the fragment itself. Three providers are held
 * from construction. injectMembers asks each provider for a value and passes it on: first to the
 * DaggerFragment injector for the Android injector, then to the two static setters that write the
 * fragment's own fields. The static setters can also be called directly with ready values, which
 * bypasses the providers entirely.
 */
package com.norriria.watts.feature.dashboard.navigation;

import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.location.domain.LocationsRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AutomaticDevicePresentationSwitcherFragment_MembersInjector implements MembersInjector<AutomaticDevicePresentationSwitcherFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<LocationsRepository> locationRepositoryProvider;

  public final Provider<ViewModelFactory<AutomaticDevicePresentationSwitcherViewModel>> viewModelFactoryProvider;

  public AutomaticDevicePresentationSwitcherFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationsRepository> locationRepositoryProvider,
      Provider<ViewModelFactory<AutomaticDevicePresentationSwitcherViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AutomaticDevicePresentationSwitcherFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationsRepository> locationRepositoryProvider,
      Provider<ViewModelFactory<AutomaticDevicePresentationSwitcherViewModel>> viewModelFactoryProvider) {
    return new AutomaticDevicePresentationSwitcherFragment_MembersInjector(androidInjectorProvider, locationRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AutomaticDevicePresentationSwitcherFragment instance) {
    // The inherited Android injector is set before the subclass's own fields, so supertype members
    // are filled ahead of subtype members. Every call asks the providers again, so injecting the
    // same fragment twice can store different objects when the bindings hand out new ones.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.navigation.AutomaticDevicePresentationSwitcherFragment.locationRepository")
  public static void injectLocationRepository(
      AutomaticDevicePresentationSwitcherFragment instance,
      LocationsRepository locationRepository) {
    // This is a plain field write, so the target field cannot be private. The annotation above
    // names the exact field this setter belongs to.
    instance.locationRepository = locationRepository;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.navigation.AutomaticDevicePresentationSwitcherFragment.viewModelFactory")
  public static void injectViewModelFactory(AutomaticDevicePresentationSwitcherFragment instance,
      ViewModelFactory<AutomaticDevicePresentationSwitcherViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
