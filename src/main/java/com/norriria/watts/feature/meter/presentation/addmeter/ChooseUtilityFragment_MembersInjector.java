/*
 * Fills the injectable fields of a ChooseUtilityFragment that has already been created.
 * injectMembers pulls one value from each of three providers and writes them into the fragment:
 * first the Android injector through DaggerFragment's own members injector, then the event
 * recorder, then the view model factory. The static inject methods each assign one field, so they
 * can also be called on their own.
 */
package com.norriria.watts.feature.meter.presentation.addmeter;

import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.analytics.EventRecorder;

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
public final class ChooseUtilityFragment_MembersInjector implements MembersInjector<ChooseUtilityFragment> {
  // Feeds the androidInjector field inherited from DaggerFragment, which is set through
  // DaggerFragment_MembersInjector rather than a method in this class.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<EventRecorder> eventRecorderProvider;

  public final Provider<ViewModelFactory<ChooseUtilityViewModel>> viewModelFactoryProvider;

  public ChooseUtilityFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EventRecorder> eventRecorderProvider,
      Provider<ViewModelFactory<ChooseUtilityViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.eventRecorderProvider = eventRecorderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChooseUtilityFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EventRecorder> eventRecorderProvider,
      Provider<ViewModelFactory<ChooseUtilityViewModel>> viewModelFactoryProvider) {
    return new ChooseUtilityFragment_MembersInjector(androidInjectorProvider, eventRecorderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChooseUtilityFragment instance) {
    // Providers are queried in this order on each call, so running injectMembers again resolves
    // and overwrites all three fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectEventRecorder(instance, eventRecorderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly from this package, so the fragment's eventRecorder must stay
  // non-private for this to compile.
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.addmeter.ChooseUtilityFragment.eventRecorder")
  public static void injectEventRecorder(ChooseUtilityFragment instance,
      EventRecorder eventRecorder) {
    instance.eventRecorder = eventRecorder;
  }

  // Same direct assignment as injectEventRecorder, here for the viewModelFactory field typed to
  // ChooseUtilityViewModel.
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.addmeter.ChooseUtilityFragment.viewModelFactory")
  public static void injectViewModelFactory(ChooseUtilityFragment instance,
      ViewModelFactory<ChooseUtilityViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
