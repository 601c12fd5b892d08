/*
 * Typed view holder for the fragment_utilities_onboarding_device_authorisation layout. It keeps
 * fixed references to a MaterialButton, two EditTextWithTooltip fields, a ProgressBar and a
 * TextView, plus a bindable UtilitiesOnboardingDeviceViewModel that a concrete subclass must
 * accept through setViewModel. Callers get an instance through inflate or bind. Each short
 * overload supplies DataBindingUtil's default component and forwards to a deprecated overload,
 * which asks ViewDataBinding to work on this one layout and casts the result to this type.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norriria.watts.R;
import com.norriria.watts.customviews.EditTextWithTooltip;
import com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardingDeviceViewModel;

public abstract class FragmentUtilitiesOnboardingDeviceAuthorisationBinding extends ViewDataBinding {
  /**
   * getViewModel reads this field, but only a subclass's setViewModel can write it, and that
   * subclass is where the rebind is scheduled.
   */
  @Bindable
  protected UtilitiesOnboardingDeviceViewModel mViewModel;

  @NonNull
  public final MaterialButton bNext;

  @NonNull
  public final EditTextWithTooltip etCustomerNumber;

  @NonNull
  public final EditTextWithTooltip etMeterNumber;

  @NonNull
  public final ProgressBar pbAddressAutofillProgress;

  @NonNull
  public final TextView tvUserDetailsLabel;

  /**
   * _localFieldCount tells the base class how many observed sources it must reserve slots for. The
   * five views are stored in the given order and never replaced, so a subclass must pass them in
   * exactly this order.
   */
  public FragmentUtilitiesOnboardingDeviceAuthorisationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialButton bNext, EditTextWithTooltip etCustomerNumber,
      EditTextWithTooltip etMeterNumber, ProgressBar pbAddressAutofillProgress,
      TextView tvUserDetailsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bNext = bNext;
    this.etCustomerNumber = etCustomerNumber;
    this.etMeterNumber = etMeterNumber;
    this.pbAddressAutofillProgress = pbAddressAutofillProgress;
    this.tvUserDetailsLabel = tvUserDetailsLabel;
  }

  public abstract void setViewModel(@Nullable UtilitiesOnboardingDeviceViewModel viewModel);

  @Nullable
  public UtilitiesOnboardingDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUtilitiesOnboardingDeviceAuthorisationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUtilitiesOnboardingDeviceAuthorisationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached, so the caller
    // must add it to a container itself.
    return ViewDataBinding.<FragmentUtilitiesOnboardingDeviceAuthorisationBinding>inflateInternal(inflater, R.layout.fragment_utilities_onboarding_device_authorisation, null, false, component);
  }

  @NonNull
  public static FragmentUtilitiesOnboardingDeviceAuthorisationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUtilitiesOnboardingDeviceAuthorisationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing a parent lets the inflated root take its layout parameters from that parent. With
    // attachToRoot true, the root is also added to that parent.
    return ViewDataBinding.<FragmentUtilitiesOnboardingDeviceAuthorisationBinding>inflateInternal(inflater, R.layout.fragment_utilities_onboarding_device_authorisation, root, attachToRoot, component);
  }

  public static FragmentUtilitiesOnboardingDeviceAuthorisationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUtilitiesOnboardingDeviceAuthorisationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from
    // fragment_utilities_onboarding_device_authorisation. The layout id is passed so that the
    // lookup is made against that layout.
    return (FragmentUtilitiesOnboardingDeviceAuthorisationBinding)bind(component, view, R.layout.fragment_utilities_onboarding_device_authorisation);
  }
}
