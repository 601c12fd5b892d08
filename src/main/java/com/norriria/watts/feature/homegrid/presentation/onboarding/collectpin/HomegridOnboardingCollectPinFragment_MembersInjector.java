/*
 * Fills the two injectable members of the collect-PIN onboarding fragment from providers held
 * since construction. injectMembers first gives the fragment a dispatching Android injector
 * through the shared fragment injector helper, then writes its viewModelFactory field through the
 * static injectViewModelFactory. Each call asks both providers again, so instance sharing between
 * fragments follows the providers' bindings.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.collectpin;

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
public final class HomegridOnboardingCollectPinFragment_MembersInjector implements MembersInjector<HomegridOnboardingCollectPinFragment> {
  // Supplies the injector the fragment base type uses for its own children.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<HomegridOnboardingCollectPinViewModel>> viewModelFactoryProvider;

  public HomegridOnboardingCollectPinFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<HomegridOnboardingCollectPinViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomegridOnboardingCollectPinFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<HomegridOnboardingCollectPinViewModel>> viewModelFactoryProvider) {
    return new HomegridOnboardingCollectPinFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomegridOnboardingCollectPinFragment instance) {
    // Android injector first, view-model factory second; until this method finishes, the
    // fragment's viewModelFactory field is unset and must not be used.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static so other injection code can set this one field alone; the annotation names the exact
  // field, which must remain non-private for the assignment below.
  @InjectedFieldSignature("com.norriria.watts.feature.homegrid.presentation.onboarding.collectpin.HomegridOnboardingCollectPinFragment.viewModelFactory")
  public static void injectViewModelFactory(HomegridOnboardingCollectPinFragment instance,
      ViewModelFactory<HomegridOnboardingCollectPinViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
