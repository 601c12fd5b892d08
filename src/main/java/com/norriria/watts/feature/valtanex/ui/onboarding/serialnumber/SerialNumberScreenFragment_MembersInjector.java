/*
 * Sets the two injectable fields of the serial-number screen fragment: the dispatching Android
 * injector it inherits and the factory for the onboarding view model. Each injectMembers call
 * takes a value from each provider and writes them in a fixed order: the inherited field goes
 * first, through the base fragment's injector, and the fragment's own viewModelFactory field goes
 * second. The static create method builds the injector from the two providers. The static
 * injectViewModelFactory method lets a caller set just the one field on a fragment it already
 * holds.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.serialnumber;

import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SerialNumberScreenFragment_MembersInjector implements MembersInjector<SerialNumberScreenFragment> {
  /**
   * Read once per injectMembers call, so whether fragments share one injector depends on this
   * provider's scope.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<OnboardingViewModel>> viewModelFactoryProvider;

  public SerialNumberScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<OnboardingViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SerialNumberScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<OnboardingViewModel>> viewModelFactoryProvider) {
    return new SerialNumberScreenFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SerialNumberScreenFragment instance) {
    // The inherited field is written before the subclass field. Injecting the same fragment again
    // replaces both values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field this writes.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.valtanex.ui.onboarding.serialnumber.SerialNumberScreenFragment.viewModelFactory")
  public static void injectViewModelFactory(SerialNumberScreenFragment instance,
      ViewModelFactory<OnboardingViewModel> viewModelFactory) {
    // Plain field assignment, so the field must be visible from this package. A null argument is
    // stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
