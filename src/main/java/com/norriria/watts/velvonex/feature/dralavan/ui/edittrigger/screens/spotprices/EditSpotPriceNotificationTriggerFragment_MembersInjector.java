/*
 * Fills the injectable fields of an EditSpotPriceNotificationTriggerFragment from three Dagger
 * providers. The constructor, or the static create wrapper, only stores the providers. Each
 * injectMembers call then asks every provider for a value and writes it into the fragment. The
 * Android injector is written through the DaggerFragment helper, the logger through the
 * BaseVelvoNexFragment helper, and the view model factory through the static setter below. Nothing
 * is cached here, so whether two fragments share a logger or factory depends only on how those
 * providers were bound.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices;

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
public final class EditSpotPriceNotificationTriggerFragment_MembersInjector implements MembersInjector<EditSpotPriceNotificationTriggerFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<EditSpotPriceNotificationTriggerViewModel>> viewModelFactoryProvider;

  public EditSpotPriceNotificationTriggerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<EditSpotPriceNotificationTriggerViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditSpotPriceNotificationTriggerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<EditSpotPriceNotificationTriggerViewModel>> viewModelFactoryProvider) {
    return new EditSpotPriceNotificationTriggerFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditSpotPriceNotificationTriggerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's viewModelFactory field cannot be private. The
   * annotation names that field, and the method can be called alone to set only this field.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices.EditSpotPriceNotificationTriggerFragment.viewModelFactory")
  public static void injectViewModelFactory(EditSpotPriceNotificationTriggerFragment instance,
      ViewModelFactory<EditSpotPriceNotificationTriggerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
