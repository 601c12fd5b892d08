/*
 * Injects an EditStatusChangeNotificationTriggerFragment with its Android injector, logger and
 * view model factory, each taken from a stored Dagger provider. create builds the injector from
 * the three providers. injectMembers later resolves them one at a time and hands each value to the
 * matching setter: two belong to the DaggerFragment and BaseVelvoNexFragment injectors, and one is
 * defined here. Each call resolves the providers anew, so a second call on the same fragment
 * repeats all three lookups.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange;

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
public final class EditStatusChangeNotificationTriggerFragment_MembersInjector implements MembersInjector<EditStatusChangeNotificationTriggerFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<EditStatusChangeNotificationTriggerViewModel>> viewModelFactoryProvider;

  public EditStatusChangeNotificationTriggerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<EditStatusChangeNotificationTriggerViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditStatusChangeNotificationTriggerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<EditStatusChangeNotificationTriggerViewModel>> viewModelFactoryProvider) {
    return new EditStatusChangeNotificationTriggerFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditStatusChangeNotificationTriggerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so it can be called on its own to set just this field. It writes the field directly,
   * so that field must be visible from this package.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange.EditStatusChangeNotificationTriggerFragment.viewModelFactory")
  public static void injectViewModelFactory(EditStatusChangeNotificationTriggerFragment instance,
      ViewModelFactory<EditStatusChangeNotificationTriggerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
