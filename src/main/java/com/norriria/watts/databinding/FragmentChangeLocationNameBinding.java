/*
 * Holds the views and the view-model slot for the location-name screen layout: an EditText, a
 * ProgressBar, a finish MaterialButton and a TextView. The constructor stores the views that a
 * subclass passes in, while setViewModel is left to that subclass. The static inflate and bind
 * factories create a binding for the layout, or attach one to an existing view, using the default
 * component or a given one.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norriria.watts.feature.location.presentation.changelocation.name.ChangeLocationNameViewModel;

public abstract class FragmentChangeLocationNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ProgressBar itUsedToBeASpinnerButton;

  @NonNull
  public final MaterialButton mbFinish;

  @NonNull
  public final TextView tvTopic;

  /**
   * Null until the subclass's setViewModel stores a view model; getViewModel returns it unchanged.
   */
  @Bindable
  protected ChangeLocationNameViewModel mViewModel;

  public FragmentChangeLocationNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, ProgressBar itUsedToBeASpinnerButton,
      MaterialButton mbFinish, TextView tvTopic) {
    // _localFieldCount tells the base class how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.itUsedToBeASpinnerButton = itUsedToBeASpinnerButton;
    this.mbFinish = mbFinish;
    this.tvTopic = tvTopic;
  }

  public abstract void setViewModel(@Nullable ChangeLocationNameViewModel viewModel);

  @Nullable
  public ChangeLocationNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangeLocationNameBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated forms only supply the default binding component and pass the call on to
    // the overloads below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangeLocationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeLocationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate forms call inflateInternal with the same layout id. The two-argument
    // form passes no parent and does not attach the view.
    return ViewDataBinding.<FragmentChangeLocationNameBinding>inflateInternal(inflater, 2131558488, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChangeLocationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeLocationNameBinding>inflateInternal(inflater, 2131558488, null, false, component);
  }

  public static FragmentChangeLocationNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeLocationNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one, and
    // casts the result to this type.
    return (FragmentChangeLocationNameBinding)bind(component, view, 2131558488);
  }
}
