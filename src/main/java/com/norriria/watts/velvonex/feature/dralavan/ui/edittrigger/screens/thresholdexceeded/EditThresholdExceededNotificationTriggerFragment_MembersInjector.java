/*
 * Injects an EditThresholdExceededNotificationTriggerFragment with three values: the Android
 * injector, the logger and the factory for its view model. The constructor, reached through
 * create, stores the providers, and they are resolved only when injectMembers runs, so building
 * the injector performs no lookups. Two fields are set through the DaggerFragment and
 * BaseVelvoNexFragment injector helpers, and the view model factory through this class's own
 * static setter, in that fixed order.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded;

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
public final class EditThresholdExceededNotificationTriggerFragment_MembersInjector implements MembersInjector<EditThresholdExceededNotificationTriggerFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<EditThresholdExceededNotificationTriggerViewModel>> viewModelFactoryProvider;

  public EditThresholdExceededNotificationTriggerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<EditThresholdExceededNotificationTriggerViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditThresholdExceededNotificationTriggerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<EditThresholdExceededNotificationTriggerViewModel>> viewModelFactoryProvider) {
    return new EditThresholdExceededNotificationTriggerFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditThresholdExceededNotificationTriggerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the field written. Because the assignment is direct, the fragment's field
   * has to be accessible from this package.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.EditThresholdExceededNotificationTriggerFragment.viewModelFactory")
  public static void injectViewModelFactory(EditThresholdExceededNotificationTriggerFragment instance,
      ViewModelFactory<EditThresholdExceededNotificationTriggerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
