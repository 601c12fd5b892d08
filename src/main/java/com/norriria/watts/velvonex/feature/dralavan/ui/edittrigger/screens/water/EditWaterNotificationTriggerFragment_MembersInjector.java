/*
 * Sets the three injectable fields of an EditWaterNotificationTriggerFragment from providers
 * captured at construction. Nothing is resolved when the injector is built: injectMembers calls
 * get once on each provider per fragment and passes the results to the setters of DaggerFragment,
 * BaseVelvoNexFragment and this class. Neither create nor the constructor checks its arguments, so
 * a null provider shows up only as a NullPointerException inside injectMembers.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water;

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

@QualifierMetadata
@DaggerGenerated
public final class EditWaterNotificationTriggerFragment_MembersInjector implements MembersInjector<EditWaterNotificationTriggerFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Holds a provider of the factory rather than the factory itself, so the ViewModelFactory each
   * injectMembers call receives depends on how that provider was bound.
   */
  public final Provider<ViewModelFactory<EditWaterNotificationTriggerViewModel>> viewModelFactoryProvider;

  public EditWaterNotificationTriggerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<EditWaterNotificationTriggerViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the same object the constructor builds, typed as the MembersInjector interface.
   */
  public static MembersInjector<EditWaterNotificationTriggerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<EditWaterNotificationTriggerViewModel>> viewModelFactoryProvider) {
    return new EditWaterNotificationTriggerFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditWaterNotificationTriggerFragment instance) {
    // Fields are set from the top of the class hierarchy down: DaggerFragment's android injector,
    // then BaseVelvoNexFragment's logger, then this fragment's own view model factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Being public and static, it can set the field apart from injectMembers, and a second call
   * overwrites whatever factory was there.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water.EditWaterNotificationTriggerFragment.viewModelFactory")
  public static void injectViewModelFactory(EditWaterNotificationTriggerFragment instance,
      ViewModelFactory<EditWaterNotificationTriggerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
