/*
 * Gives typed access to the views of the Aalborg authorisation layout and holds the
 * AalborgAuthorisationViewModel they are bound to. The next button, the two tooltip text fields
 * and the label are fixed at construction, and the view model sits in mViewModel until a concrete
 * subclass pushes it into the views. The static inflate and bind methods all resolve to
 * fragment_aalborg_authorisation. The forms without a component argument fill in DataBindingUtil's
 * default component and pass it to the component-taking forms.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norriria.watts.R;
import com.norriria.watts.customviews.EditTextWithTooltip;
import com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg.AalborgAuthorisationViewModel;

public abstract class FragmentAalborgAuthorisationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bNext;

  @NonNull
  public final EditTextWithTooltip etCustomerNumber;

  @NonNull
  public final EditTextWithTooltip etCustomerPassword;

  @NonNull
  public final TextView tvUserDetailsLabel;

  @Bindable
  protected AalborgAuthorisationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The four
   * views arrive already resolved from the subclass's slot array.
   */
  public FragmentAalborgAuthorisationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bNext, EditTextWithTooltip etCustomerNumber,
      EditTextWithTooltip etCustomerPassword, TextView tvUserDetailsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bNext = bNext;
    this.etCustomerNumber = etCustomerNumber;
    this.etCustomerPassword = etCustomerPassword;
    this.tvUserDetailsLabel = tvUserDetailsLabel;
  }

  /**
   * The shown implementation stores the model, marks it dirty and schedules a rebind. Until this
   * runs, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable AalborgAuthorisationViewModel viewModel);

  @Nullable
  public AalborgAuthorisationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAalborgAuthorisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAalborgAuthorisationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAalborgAuthorisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the layout is inflated with root's layout params but is not added to
    // root.
    return ViewDataBinding.<FragmentAalborgAuthorisationBinding>inflateInternal(inflater, R.layout.fragment_aalborg_authorisation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAalborgAuthorisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view has no parent layout
    // params until a caller adds it.
    return ViewDataBinding.<FragmentAalborgAuthorisationBinding>inflateInternal(inflater, R.layout.fragment_aalborg_authorisation, null, false, component);
  }

  public static FragmentAalborgAuthorisationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAalborgAuthorisationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the lookup is keyed by
    // that layout id.
    return (FragmentAalborgAuthorisationBinding)bind(component, view, R.layout.fragment_aalborg_authorisation);
  }
}
