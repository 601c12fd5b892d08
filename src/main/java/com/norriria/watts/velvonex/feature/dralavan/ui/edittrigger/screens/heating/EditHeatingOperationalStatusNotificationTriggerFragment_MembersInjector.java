/*
 * Fills the three injectable fields of an EditHeatingOperationalStatusNotificationTriggerFragment
 * from providers it holds from construction. The static create method only wraps the constructor.
 * On each call, injectMembers asks each provider for one value and passes it to the setter of the
 * class that declares that field: the Android injector through DaggerFragment's injector, the
 * logger through the BaseVelvoNexFragment injector, and the view model factory through this
 * class's own static setter. The same providers serve every fragment this injector fills, so each
 * fragment gets whatever instance a provider returns at that moment.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating;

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
public final class EditHeatingOperationalStatusNotificationTriggerFragment_MembersInjector implements MembersInjector<EditHeatingOperationalStatusNotificationTriggerFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Typed to the heating view model, so the factory injected here can only build
   * EditHeatingOperationalStatusNotificationTriggerViewModel instances.
   */
  public final Provider<ViewModelFactory<EditHeatingOperationalStatusNotificationTriggerViewModel>> viewModelFactoryProvider;

  public EditHeatingOperationalStatusNotificationTriggerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<EditHeatingOperationalStatusNotificationTriggerViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditHeatingOperationalStatusNotificationTriggerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<EditHeatingOperationalStatusNotificationTriggerViewModel>> viewModelFactoryProvider) {
    return new EditHeatingOperationalStatusNotificationTriggerFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditHeatingOperationalStatusNotificationTriggerFragment instance) {
    // Fields are set in superclass-first order: the Android injector, then the base fragment's
    // logger, then this fragment's own factory. Each provider's get() runs exactly once per
    // injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating.EditHeatingOperationalStatusNotificationTriggerFragment.viewModelFactory")
  public static void injectViewModelFactory(EditHeatingOperationalStatusNotificationTriggerFragment instance,
      ViewModelFactory<EditHeatingOperationalStatusNotificationTriggerViewModel> viewModelFactory) {
    // Assigns the field directly, so the fragment's viewModelFactory cannot be private. Being
    // static, it can also be called without an injector instance.
    instance.viewModelFactory = viewModelFactory;
  }
}
