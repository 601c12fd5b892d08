/*
 * Base binding for the Novafos authorisation layout. It holds a next button, two
 * EditTextWithTooltip inputs, a progress bar, a sub-provider dropdown and a label, and it keeps a
 * bindable NovafosDeviceViewModel. The static bind and inflate entry points pass DataBindingUtil's
 * default component to the deprecated overloads. Those call ViewDataBinding.bind or
 * inflateInternal with one layout id and cast the result. setViewModel is abstract, so storing the
 * model and requesting a rebind fall to the subclass that this code produces.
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
import com.norriria.watts.customviews.EditTextWithTooltip;
import com.norriria.watts.customviews.SpinnerAlikeDropDownWithHint;
import com.norriria.watts.feature.meter.presentation.addmeter.providers.novafos.NovafosDeviceViewModel;

public abstract class FragmentNovafosAuthorisationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bNext;

  @NonNull
  public final EditTextWithTooltip etCustomerNumber;

  @NonNull
  public final EditTextWithTooltip etMeterNumber;

  @NonNull
  public final ProgressBar pbAddressAutofillProgress;

  @NonNull
  public final SpinnerAlikeDropDownWithHint spaddSubProvider;

  @NonNull
  public final TextView tvUserDetailsLabel;

  /**
   * The field stays null until setViewModel is called, and getViewModel returns it unchanged. It
   * is protected so that the subclass can write it and read it during binding.
   */
  @Bindable
  protected NovafosDeviceViewModel mViewModel;

  /**
   * The constructor only assigns the six views; the local field count is passed through to
   * ViewDataBinding to size its observed-field slots.
   */
  public FragmentNovafosAuthorisationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bNext, EditTextWithTooltip etCustomerNumber,
      EditTextWithTooltip etMeterNumber, ProgressBar pbAddressAutofillProgress,
      SpinnerAlikeDropDownWithHint spaddSubProvider, TextView tvUserDetailsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bNext = bNext;
    this.etCustomerNumber = etCustomerNumber;
    this.etMeterNumber = etMeterNumber;
    this.pbAddressAutofillProgress = pbAddressAutofillProgress;
    this.spaddSubProvider = spaddSubProvider;
    this.tvUserDetailsLabel = tvUserDetailsLabel;
  }

  public static FragmentNovafosAuthorisationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNovafosAuthorisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public NovafosDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations are expected to store the model in mViewModel and trigger a rebind so that the
   * bound views reflect it.
   */
  public abstract void setViewModel(@Nullable NovafosDeviceViewModel viewModel);

  @Deprecated
  public static FragmentNovafosAuthorisationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Every bind and inflate path here uses this same layout id.
    return (FragmentNovafosAuthorisationBinding)ViewDataBinding.bind(component, view, 2131558529);
  }

  @Deprecated
  @NonNull
  public static FragmentNovafosAuthorisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNovafosAuthorisationBinding)inflateInternal(inflater, 2131558529, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNovafosAuthorisationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNovafosAuthorisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, leaving the inflated view unattached.
    return (FragmentNovafosAuthorisationBinding)inflateInternal(inflater, 2131558529, null, false, component);
  }
}
