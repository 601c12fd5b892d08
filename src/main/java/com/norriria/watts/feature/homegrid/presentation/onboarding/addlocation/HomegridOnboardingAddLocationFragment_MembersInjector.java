/*
 * Fills the two injectable members of the add-location onboarding fragment from providers held
 * since construction. injectMembers first passes a dispatching Android injector to the shared
 * fragment injector helper, then sets the fragment's viewModelFactory field through the static
 * injectViewModelFactory. Both providers are asked for a value on every injectMembers call, so
 * whether fragments share instances depends only on how those providers were bound. The
 * constructor and create build the same injector.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.addlocation;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomegridOnboardingAddLocationFragment_MembersInjector implements MembersInjector<HomegridOnboardingAddLocationFragment> {
  // Gives the fragment base type the injector it uses for its own children; read once per
  // injectMembers call.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<HomegridOnboardingAddLocationViewModel>> viewModelFactoryProvider;

  public HomegridOnboardingAddLocationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<HomegridOnboardingAddLocationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomegridOnboardingAddLocationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<HomegridOnboardingAddLocationViewModel>> viewModelFactoryProvider) {
    return new HomegridOnboardingAddLocationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomegridOnboardingAddLocationFragment instance) {
    // The Android injector is set before the view-model factory, and viewModelFactory stays unset
    // until this method returns, so the fragment cannot build its view model before injection has
    // run.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static so other injection code can set just this one field; the annotation names the exact
  // field written, and that field must stay non-private for the direct assignment below to
  // compile.
  @InjectedFieldSignature("com.norriria.watts.feature.homegrid.presentation.onboarding.addlocation.HomegridOnboardingAddLocationFragment.viewModelFactory")
  public static void injectViewModelFactory(HomegridOnboardingAddLocationFragment instance,
      ViewModelFactory<HomegridOnboardingAddLocationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
