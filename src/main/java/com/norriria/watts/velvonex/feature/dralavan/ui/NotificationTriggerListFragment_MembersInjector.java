/*
 * Fills in the injected fields of NotificationTriggerListFragment. Dagger builds the injector
 * through create with three providers. injectMembers then takes one value from each provider and
 * calls the superclass injectors before it sets the fragment's own view-model factory.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui;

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

@DaggerGenerated
@QualifierMetadata
public final class NotificationTriggerListFragment_MembersInjector implements MembersInjector<NotificationTriggerListFragment> {
  /**
   * Source of the DispatchingAndroidInjector that the DaggerFragment superclass injector stores.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Typed to NotificationTriggerListViewModel, so the fragment receives a factory for that one
   * view model.
   */
  public final Provider<ViewModelFactory<NotificationTriggerListViewModel>> viewModelFactoryProvider;

  public NotificationTriggerListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<NotificationTriggerListViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface. The only thing it keeps between calls
   * is the three providers.
   */
  public static MembersInjector<NotificationTriggerListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<NotificationTriggerListViewModel>> viewModelFactoryProvider) {
    return new NotificationTriggerListFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationTriggerListFragment instance) {
    // The order follows the class hierarchy: DaggerFragment's Android injector first, then the
    // BaseVelvoNexFragment logger, then this fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, without a setter, so the fragment's viewModelFactory must stay
   * accessible from this package. The annotation records which field this method targets.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.dralavan.ui.NotificationTriggerListFragment.viewModelFactory")
  public static void injectViewModelFactory(NotificationTriggerListFragment instance,
      ViewModelFactory<NotificationTriggerListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
