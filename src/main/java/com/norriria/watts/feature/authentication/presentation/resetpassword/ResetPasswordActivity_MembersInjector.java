/*
 * Fills the dependencies of a ResetPasswordActivity after it has been created. injectMembers takes
 * one value from each of the two stored providers and writes them in a fixed order. First the
 * Android injector goes in through the helper for DaggerAppCompatActivity, then injectViewModel
 * sets the activity's own viewModel field.
 */
package com.norriria.watts.feature.authentication.presentation.resetpassword;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ResetPasswordViewModel> viewModelProvider;

  public ResetPasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResetPasswordViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResetPasswordViewModel> viewModelProvider) {
    return new ResetPasswordActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // The inherited injector field is set before the activity's own view model field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Because this is static, a caller that already holds a ResetPasswordViewModel can set the field
   * without building a provider. It does nothing but assign the field.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.authentication.presentation.resetpassword.ResetPasswordActivity.viewModel")
  public static void injectViewModel(ResetPasswordActivity instance,
      ResetPasswordViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
