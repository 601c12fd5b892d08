/*
 * Injects a LocationHeatingOptionsFragment. injectMembers first hands the Android injector from
 * its provider to the DaggerFragment helper, then assigns an AddLocationViewModelFactory through
 * injectViewModelFactory. Each call reads both providers again, and the factory type is the same
 * one given to the details and select-location fragments.
 */
package com.norriria.watts.feature.location.presentation.addlocation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LocationHeatingOptionsFragment_MembersInjector implements MembersInjector<LocationHeatingOptionsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<AddLocationViewModelFactory> addLocationViewModelFactoryProvider;

  public LocationHeatingOptionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AddLocationViewModelFactory> addLocationViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.addLocationViewModelFactoryProvider = addLocationViewModelFactoryProvider;
  }

  public static MembersInjector<LocationHeatingOptionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AddLocationViewModelFactory> addLocationViewModelFactoryProvider) {
    return new LocationHeatingOptionsFragment_MembersInjector(androidInjectorProvider, addLocationViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationHeatingOptionsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Setting the factory after the Android injector keeps the same order the other two
    // add-location injectors use. Each call resolves the factory provider again.
    injectViewModelFactory(instance, addLocationViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.location.presentation.addlocation.LocationHeatingOptionsFragment.viewModelFactory")
  public static void injectViewModelFactory(LocationHeatingOptionsFragment instance,
      AddLocationViewModelFactory viewModelFactory) {
    // A direct assignment to the fragment's viewModelFactory field, which therefore cannot be
    // private. Static, so it can set this one field on its own.
    instance.viewModelFactory = viewModelFactory;
  }
}
