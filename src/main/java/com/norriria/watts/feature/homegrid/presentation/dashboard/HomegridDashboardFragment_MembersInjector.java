/*
 * Fills in the fields of a HomegridDashboardFragment that already exists. injectMembers first sets
 * the Android injector through the DaggerFragment injector and then assigns the view model
 * factory. Both values are read from their providers at that moment, so each injection call reads
 * the providers again.
 */
package com.norriria.watts.feature.homegrid.presentation.dashboard;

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
public final class HomegridDashboardFragment_MembersInjector implements MembersInjector<HomegridDashboardFragment> {
  /**
   * Supplies the Android injector field that DaggerFragment_MembersInjector sets; this class
   * assigns the view model factory but not this field.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<HomegridDashboardViewModel>> viewModelFactoryProvider;

  public HomegridDashboardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<HomegridDashboardViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomegridDashboardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<HomegridDashboardViewModel>> viewModelFactoryProvider) {
    return new HomegridDashboardFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomegridDashboardFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the fragment's viewModelFactory field directly, so that field must stay non-private and
   * visible from this package. The annotation records the field's fully qualified name.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.homegrid.presentation.dashboard.HomegridDashboardFragment.viewModelFactory")
  public static void injectViewModelFactory(HomegridDashboardFragment instance,
      ViewModelFactory<HomegridDashboardViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
