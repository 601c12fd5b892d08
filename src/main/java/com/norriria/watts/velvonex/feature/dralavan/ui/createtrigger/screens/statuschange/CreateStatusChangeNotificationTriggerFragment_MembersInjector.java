/*
 * Fills the three injectable fields of a CreateStatusChangeNotificationTriggerFragment once the
 * fragment exists. Only providers live in the injector: the constructor and create save them, and
 * nothing is resolved until injectMembers runs. Each injectMembers call draws one value from every
 * provider. The android injector and logger fields, inherited from superclasses, are assigned
 * through DaggerFragment_MembersInjector and BaseVelvoNexFragment_MembersInjector. The fragment's
 * own view model factory field is assigned through the static injectViewModelFactory below, so
 * each field is written by the injector of the class that declares it.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange;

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
 * With no qualifiers listed, none of the fields injected here is qualified.
 */
@QualifierMetadata
@DaggerGenerated
public final class CreateStatusChangeNotificationTriggerFragment_MembersInjector implements MembersInjector<CreateStatusChangeNotificationTriggerFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<CreateStatusChangeNotificationTriggerViewModel>> viewModelFactoryProvider;

  public CreateStatusChangeNotificationTriggerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<CreateStatusChangeNotificationTriggerViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Behaves like the constructor. Providers are only stored, so if a dependency cannot be
   * supplied, the error appears when injectMembers calls get, not here.
   */
  public static MembersInjector<CreateStatusChangeNotificationTriggerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<CreateStatusChangeNotificationTriggerViewModel>> viewModelFactoryProvider) {
    return new CreateStatusChangeNotificationTriggerFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateStatusChangeNotificationTriggerFragment instance) {
    // Superclass fields are set before subclass ones: the DaggerFragment injector, then the
    // BaseVelvoNexFragment logger, then the factory declared on this fragment. Each provider's
    // get() runs once for every fragment injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be assigned without an injector object. The annotation names the
   * exact field written. No null check is done; the passed value, even null, replaces whatever the
   * field held before.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateStatusChangeNotificationTriggerFragment.viewModelFactory")
  public static void injectViewModelFactory(
      CreateStatusChangeNotificationTriggerFragment instance,
      ViewModelFactory<CreateStatusChangeNotificationTriggerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
