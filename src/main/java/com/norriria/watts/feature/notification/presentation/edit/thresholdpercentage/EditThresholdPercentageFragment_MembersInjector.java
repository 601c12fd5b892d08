/*
 * Fills the injectable fields of an already created EditThresholdPercentageFragment from two
 * providers. The constructor, or create, only stores the providers. injectMembers later resolves
 * both and writes the values into the fragment: the Android injector goes through
 * DaggerFragment_MembersInjector, and the view model factory goes through the static
 * injectViewModelFactoryWater. The providers are kept instead of their values, so each
 * injectMembers call asks them again.
 */
package com.norriria.watts.feature.notification.presentation.edit.thresholdpercentage;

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
public final class EditThresholdPercentageFragment_MembersInjector implements MembersInjector<EditThresholdPercentageFragment> {
  /**
   * Supplies the dispatching injector that the DaggerFragment base part of the fragment receives.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<EditThresholdPercentageViewModel>> viewModelFactoryWaterProvider;

  public EditThresholdPercentageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<EditThresholdPercentageViewModel>> viewModelFactoryWaterProvider) {
    // Neither provider is null-checked here, so a null one fails only when injectMembers calls get
    // on it.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryWaterProvider = viewModelFactoryWaterProvider;
  }

  public static MembersInjector<EditThresholdPercentageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<EditThresholdPercentageViewModel>> viewModelFactoryWaterProvider) {
    return new EditThresholdPercentageFragment_MembersInjector(androidInjectorProvider, viewModelFactoryWaterProvider);
  }

  @Override
  public void injectMembers(EditThresholdPercentageFragment instance) {
    // The base-class field is set before the fragment's own field, so the base part is injected
    // first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactoryWater(instance, viewModelFactoryWaterProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.notification.presentation.edit.thresholdpercentage.EditThresholdPercentageFragment.viewModelFactoryWater")
  public static void injectViewModelFactoryWater(EditThresholdPercentageFragment instance,
      ViewModelFactory<EditThresholdPercentageViewModel> viewModelFactoryWater) {
    // This is a plain field write. It compiles only because viewModelFactoryWater is not private
    // and this class shares the fragment's package. The static form lets code that already holds a
    // factory set the field without any providers.
    instance.viewModelFactoryWater = viewModelFactoryWater;
  }
}
