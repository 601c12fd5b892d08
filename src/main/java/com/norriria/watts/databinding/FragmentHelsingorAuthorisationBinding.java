/*
 * Declares the views and the view-model slot for the Helsingor authorisation layout's binding. It
 * also provides static factories that inflate the fragment_helsingor_authorisation layout or bind
 * an existing view. A concrete subclass supplies setViewModel and the binding logic, and the
 * factories return it typed as this abstract class.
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
import com.norriria.watts.feature.meter.presentation.addmeter.providers.helsingor.HelsingorDeviceViewModel;

public abstract class FragmentHelsingorAuthorisationBinding extends ViewDataBinding {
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
   * Written only through the subclass's setViewModel; getViewModel returns it as is, and it stays
   * null until one is set.
   */
  @Bindable
  protected HelsingorDeviceViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * slots the subclass tracks.
   */
  public FragmentHelsingorAuthorisationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bNext, EditTextWithTooltip etCustomerNumber,
      EditTextWithTooltip etMeterNumber, ProgressBar pbAddressAutofillProgress,
      TextView tvUserDetailsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bNext = bNext;
    this.etCustomerNumber = etCustomerNumber;
    this.etMeterNumber = etMeterNumber;
    this.pbAddressAutofillProgress = pbAddressAutofillProgress;
    this.tvUserDetailsLabel = tvUserDetailsLabel;
  }

  public abstract void setViewModel(@Nullable HelsingorDeviceViewModel viewModel);

  @Nullable
  public HelsingorDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The plain overloads fall back to DataBindingUtil.getDefaultComponent() and delegate to the
   * deprecated variants that take a component explicitly.
   */
  @NonNull
  public static FragmentHelsingorAuthorisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHelsingorAuthorisationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelsingorAuthorisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelsingorAuthorisationBinding>inflateInternal(inflater, R.layout.fragment_helsingor_authorisation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHelsingorAuthorisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<FragmentHelsingorAuthorisationBinding>inflateInternal(inflater, R.layout.fragment_helsingor_authorisation, null, false, component);
  }

  /**
   * Wraps a view that already has this layout; the cast in the component variant assumes the view
   * came from fragment_helsingor_authorisation.
   */
  public static FragmentHelsingorAuthorisationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelsingorAuthorisationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHelsingorAuthorisationBinding)bind(component, view, R.layout.fragment_helsingor_authorisation);
  }
}
