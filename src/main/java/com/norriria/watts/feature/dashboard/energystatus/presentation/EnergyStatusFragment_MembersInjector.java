/*
 * Fills the injectable members of an EnergyStatusFragment after it has been constructed. The
 * supertype's androidInjector is set first, and then the fragment's own
 * energyStatusViewModelFactory field. The fragment can use the view model factory only after
 * injectMembers has run.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation;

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
public final class EnergyStatusFragment_MembersInjector implements MembersInjector<EnergyStatusFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<EnergyStatusViewModel>> viewModelFactoryProvider;

  public EnergyStatusFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<EnergyStatusViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EnergyStatusFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<EnergyStatusViewModel>> viewModelFactoryProvider) {
    return new EnergyStatusFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EnergyStatusFragment instance) {
    // Injects the members declared by the DaggerFragment supertype before the subclass's own
    // field, so supertype state is in place first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Takes a fresh value from the provider on each injection, so injecting two fragments may give
    // them different factory instances.
    injectEnergyStatusViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.energystatus.presentation.EnergyStatusFragment.energyStatusViewModelFactory")
  public static void injectEnergyStatusViewModelFactory(EnergyStatusFragment instance,
      ViewModelFactory<EnergyStatusViewModel> energyStatusViewModelFactory) {
    // Assigns the field directly, so the field must stay visible to this package; making it
    // private would break this line.
    instance.energyStatusViewModelFactory = energyStatusViewModelFactory;
  }
}
