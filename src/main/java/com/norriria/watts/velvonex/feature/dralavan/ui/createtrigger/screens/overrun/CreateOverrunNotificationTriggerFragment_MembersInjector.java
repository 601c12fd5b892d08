/*
 * Fills the three injectable fields of a CreateOverrunNotificationTriggerFragment once the
 * fragment already exists. The injector keeps only providers: the constructor and create store
 * them without calling them, and each injectMembers call pulls one value from each provider. Each
 * value goes to the setter owned by the class that declares the field. The two inherited fields go
 * through DaggerFragment_MembersInjector and BaseVelvoNexFragment_MembersInjector, and the view
 * model factory, declared on the fragment itself, goes through this class's static
 * injectViewModelFactory.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun;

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
 * An empty QualifierMetadata means none of the fields injected here carries a qualifier
 * annotation.
 */
@QualifierMetadata
@DaggerGenerated
public final class CreateOverrunNotificationTriggerFragment_MembersInjector implements MembersInjector<CreateOverrunNotificationTriggerFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<CreateOverrunNotificationTriggerViewModel>> viewModelFactoryProvider;

  public CreateOverrunNotificationTriggerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<CreateOverrunNotificationTriggerViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor. No provider is called here, so a binding that cannot be
   * produced fails only later, when injectMembers runs.
   */
  public static MembersInjector<CreateOverrunNotificationTriggerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<CreateOverrunNotificationTriggerViewModel>> viewModelFactoryProvider) {
    return new CreateOverrunNotificationTriggerFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateOverrunNotificationTriggerFragment instance) {
    // Fields are set from the superclass down: the DaggerFragment injector first, then the
    // BaseVelvoNexFragment logger, then this fragment's own factory. Every provider is asked again
    // on each call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be written without an injector instance; the annotation records the
   * exact field that is set. There is no null check: whatever value is passed, null included,
   * replaces the field's current value.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateOverrunNotificationTriggerFragment.viewModelFactory")
  public static void injectViewModelFactory(
      CreateOverrunNotificationTriggerFragment instance,
      ViewModelFactory<CreateOverrunNotificationTriggerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
