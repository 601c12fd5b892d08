/*
 * Fills the three injectable fields of a CreateSpotPriceNotificationTriggerFragment after the
 * fragment has been constructed. The injector itself holds only providers, captured by the
 * constructor or create and left uncalled until injectMembers runs. Each injectMembers call then
 * takes one value from every provider. The android injector and logger fields belong to
 * superclasses and are written by DaggerFragment_MembersInjector and
 * BaseVelvoNexFragment_MembersInjector; the view model factory field belongs to the fragment and
 * is written by this class's static injectViewModelFactory.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The empty QualifierMetadata shows that no injected field here is marked with a qualifier.
 */
@QualifierMetadata
@DaggerGenerated
public final class CreateSpotPriceNotificationTriggerFragment_MembersInjector implements MembersInjector<CreateSpotPriceNotificationTriggerFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<CreateSpotPriceNotificationTriggerViewModel>> viewModelFactoryProvider;

  public CreateSpotPriceNotificationTriggerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<CreateSpotPriceNotificationTriggerViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same effect as the constructor. Since no provider is read here, any failure to produce a
   * dependency surfaces only inside injectMembers.
   */
  public static MembersInjector<CreateSpotPriceNotificationTriggerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<CreateSpotPriceNotificationTriggerViewModel>> viewModelFactoryProvider) {
    return new CreateSpotPriceNotificationTriggerFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateSpotPriceNotificationTriggerFragment instance) {
    // The order runs from base class to subclass: the DaggerFragment injector, then the
    // BaseVelvoNexFragment logger, then the view model factory. Each call runs get() on every
    // provider once.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Made static so callers can set the field without creating an injector. The annotation pins the
   * fully qualified field being written. The value is assigned as given, with no null check,
   * overwriting anything already there.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices.CreateSpotPriceNotificationTriggerFragment.viewModelFactory")
  public static void injectViewModelFactory(
      CreateSpotPriceNotificationTriggerFragment instance,
      ViewModelFactory<CreateSpotPriceNotificationTriggerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
