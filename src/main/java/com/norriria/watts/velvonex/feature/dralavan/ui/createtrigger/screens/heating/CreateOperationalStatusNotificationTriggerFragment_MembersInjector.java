/*
 * Fills the injectable fields of a CreateOperationalStatusNotificationTriggerFragment once the
 * fragment object exists. injectMembers reads one value from each of the three stored providers
 * and writes them in a fixed order. The Android injector goes through DaggerFragment's injector,
 * the logger through BaseVelvoNexFragment's injector, and then the view-model factory through this
 * class's static helper. create() only wraps the providers, so nothing is written until
 * injectMembers is called.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating;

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
public final class CreateOperationalStatusNotificationTriggerFragment_MembersInjector implements MembersInjector<CreateOperationalStatusNotificationTriggerFragment> {
  /**
   * Each of the three providers is queried again on every injectMembers call, so re-injecting a
   * fragment fetches fresh values from them.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<CreateOperationalStatusNotificationTriggerViewModel>> viewModelFactoryProvider;

  public CreateOperationalStatusNotificationTriggerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<CreateOperationalStatusNotificationTriggerViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateOperationalStatusNotificationTriggerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<CreateOperationalStatusNotificationTriggerViewModel>> viewModelFactoryProvider) {
    return new CreateOperationalStatusNotificationTriggerFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateOperationalStatusNotificationTriggerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is written with plain assignment, so viewModelFactory must stay non-private and this
   * class must stay in the fragment's package. The annotation names the field written. Because the
   * helper is static, other code can call it without an instance of this injector.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateOperationalStatusNotificationTriggerFragment.viewModelFactory")
  public static void injectViewModelFactory(
      CreateOperationalStatusNotificationTriggerFragment instance,
      ViewModelFactory<CreateOperationalStatusNotificationTriggerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
