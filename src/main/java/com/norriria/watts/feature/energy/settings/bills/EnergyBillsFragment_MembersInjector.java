/*
 * Fills the injectable fields of an EnergyBillsFragment after the fragment object exists.
 * injectMembers reads one value from each stored provider and writes them into the fragment: the
 * Android injector goes through the DaggerFragment helper, then the view-model factory goes
 * through injectViewModelFactory. The providers are kept for as long as this injector lives and
 * are read again on every injectMembers call.
 */
package com.norriria.watts.feature.energy.settings.bills;

import com.norriria.watts.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EnergyBillsFragment_MembersInjector implements MembersInjector<EnergyBillsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<EnergyBillsViewModel>> viewModelFactoryProvider;

  public EnergyBillsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<EnergyBillsViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EnergyBillsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<EnergyBillsViewModel>> viewModelFactoryProvider) {
    return new EnergyBillsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EnergyBillsFragment instance) {
    // The Android injector is set before the view-model factory. Each provider's get() runs here
    // on every call, so the provider's own scoping decides whether the fragment gets a shared
    // object or a new one.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.energy.settings.bills.EnergyBillsFragment.viewModelFactory")
  public static void injectViewModelFactory(EnergyBillsFragment instance,
      ViewModelFactory<EnergyBillsViewModel> viewModelFactory) {
    // This is a plain field write from the same package, so the fragment's viewModelFactory field
    // cannot be private. Because the method is static, callers can set just this field without
    // building the whole injector.
    instance.viewModelFactory = viewModelFactory;
  }
}
