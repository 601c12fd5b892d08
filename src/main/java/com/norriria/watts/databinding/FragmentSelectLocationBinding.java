/*
 * Declares the typed handle for the select-location layout. It holds the two autocomplete fields,
 * the filler space, the confirm button and the address autofill progress bar, plus a bindable view
 * model that a subclass stores through setViewModel. All the static inflate and bind helpers end
 * in ViewDataBinding with the same layout resource id. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norriria.watts.customviews.AutoCompleteTextViewWithTooltip;
import com.norriria.watts.feature.location.presentation.addlocation.AddLocationViewModel;

public abstract class FragmentSelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextViewWithTooltip actvAddress;

  @NonNull
  public final AutoCompleteTextViewWithTooltip etLocationName;

  @NonNull
  public final Space filler;

  @NonNull
  public final MaterialButton mbConfirm;

  @NonNull
  public final ProgressBar pbAddressAutofillProgress;

  @Bindable
  protected AddLocationViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass; _localFieldCount tells the base class how many
   * observed slots to reserve.
   */
  public FragmentSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextViewWithTooltip actvAddress,
      AutoCompleteTextViewWithTooltip etLocationName, Space filler, MaterialButton mbConfirm,
      ProgressBar pbAddressAutofillProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvAddress = actvAddress;
    this.etLocationName = etLocationName;
    this.filler = filler;
    this.mbConfirm = mbConfirm;
    this.pbAddressAutofillProgress = pbAddressAutofillProgress;
  }

  /**
   * Abstract because storing the view model must also set the subclass's dirty bits and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AddLocationViewModel viewModel);

  @Nullable
  public AddLocationViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before it is called.
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and no attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through; with attachToRoot false, LayoutInflater uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectLocationBinding>inflateInternal(inflater, 2131558537, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectLocationBinding>inflateInternal(inflater, 2131558537, null, false, component);
  }

  public static FragmentSelectLocationBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below does the binding and casts the
    // result to this type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectLocationBinding)ViewDataBinding.bind(component, view, 2131558537);
  }
}
