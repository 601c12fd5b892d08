/*
 * Fills the two injectable fields of an EditConsumptionThresholdFragment: the Android injector
 * declared by the support DaggerFragment, and the fragment's field viewModelFactoryWater, which
 * holds a factory for EditConsumptionThresholdViewModel. The graph builds this injector through
 * create. Each injectMembers call resolves both providers and assigns the base-class field before
 * the fragment's own.
 */
package com.norriria.watts.feature.notification.presentation.edit.consumptionthreshold;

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
public final class EditConsumptionThresholdFragment_MembersInjector implements MembersInjector<EditConsumptionThresholdFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The field name, the provider name and the static injector name below all carry the same
   * viewModelFactoryWater name. Renaming the fragment field means changing the annotation string
   * and the assignment together.
   */
  public final Provider<ViewModelFactory<EditConsumptionThresholdViewModel>> viewModelFactoryWaterProvider;

  public EditConsumptionThresholdFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<EditConsumptionThresholdViewModel>> viewModelFactoryWaterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryWaterProvider = viewModelFactoryWaterProvider;
  }

  public static MembersInjector<EditConsumptionThresholdFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<EditConsumptionThresholdViewModel>> viewModelFactoryWaterProvider) {
    return new EditConsumptionThresholdFragment_MembersInjector(androidInjectorProvider, viewModelFactoryWaterProvider);
  }

  @Override
  public void injectMembers(EditConsumptionThresholdFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the base injector is set, so both fields are filled before injectMembers returns.
    injectViewModelFactoryWater(instance, viewModelFactoryWaterProvider.get());
  }

  /**
   * The annotation string names the exact field written below. The plain assignment needs that
   * field to be non-private in the fragment, since this class sets it from the same package.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.notification.presentation.edit.consumptionthreshold.EditConsumptionThresholdFragment.viewModelFactoryWater")
  public static void injectViewModelFactoryWater(EditConsumptionThresholdFragment instance,
      ViewModelFactory<EditConsumptionThresholdViewModel> viewModelFactoryWater) {
    instance.viewModelFactoryWater = viewModelFactoryWater;
  }
}
