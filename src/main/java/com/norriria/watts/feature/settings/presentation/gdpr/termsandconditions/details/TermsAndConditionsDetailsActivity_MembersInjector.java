/*
 * Fills the injected fields of a TermsAndConditionsDetailsActivity after the activity has been
 * created. injectMembers takes one value from each of three providers. The first goes to the
 * android injector field declared by DaggerAppCompatActivity and is set through that class's own
 * injector. The other two go to this activity's error handler and view model factory fields
 * through the static setters below, which write the fields directly and each name their target
 * field for Dagger.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.details;

import com.norriria.watts.common.errorhandler.ErrorHandler;
import com.norriria.watts.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TermsAndConditionsDetailsActivity_MembersInjector implements MembersInjector<TermsAndConditionsDetailsActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  // The type argument ties the injected factory to TermsAndConditionsDetailsViewModel.
  public final Provider<ViewModelFactory<TermsAndConditionsDetailsViewModel>> viewModelFactoryProvider;

  public TermsAndConditionsDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<TermsAndConditionsDetailsViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TermsAndConditionsDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<TermsAndConditionsDetailsViewModel>> viewModelFactoryProvider) {
    return new TermsAndConditionsDetailsActivity_MembersInjector(androidInjectorProvider, errorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsDetailsActivity instance) {
    // The superclass field is set through the superclass's injector because this class has setters
    // only for the two fields the activity declares itself; if any provider throws, the fields
    // after it stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.details.TermsAndConditionsDetailsActivity.errorHandler")
  public static void injectErrorHandler(TermsAndConditionsDetailsActivity instance,
      ErrorHandler errorHandler) {
    // Direct field write, so a later call overwrites the earlier value and a null argument is
    // stored as given.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.details.TermsAndConditionsDetailsActivity.viewModelFactory")
  public static void injectViewModelFactory(TermsAndConditionsDetailsActivity instance,
      ViewModelFactory<TermsAndConditionsDetailsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
