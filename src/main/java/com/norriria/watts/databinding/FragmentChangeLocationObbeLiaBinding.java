/*
 * Abstract binding for the fragment_change_location_secondary_heating layout. It holds the
 * layout's progress bar, finish button and list as final fields, along with the bindable view
 * model. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * the bind overloads end in ViewDataBinding.bind with the same id. Both use DataBindingUtil's
 * default component when none is given. Subclasses supply setViewModel, which must write
 * mViewModel for getViewModel to see it.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.norriria.watts.R;
import com.norriria.watts.feature.location.presentation.changelocation.obbelia.ChangeLocationObbeLiaViewModel;

public abstract class FragmentChangeLocationObbeLiaBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar itUsedToBeASpinnerButton;

  @NonNull
  public final MaterialButton mbFinish;

  @NonNull
  public final RecyclerView rvObbeLiaTypes;

  /**
   * Protected so that the subclass's setViewModel can store it; getViewModel returns null until
   * that happens.
   */
  @Bindable
  protected ChangeLocationObbeLiaViewModel mViewModel;

  public FragmentChangeLocationObbeLiaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar itUsedToBeASpinnerButton, MaterialButton mbFinish,
      RecyclerView rvObbeLiaTypes) {
    // The count is the number of observable slots the subclass tracks;
    // FragmentChangeLocationObbeLiaBindingImpl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.itUsedToBeASpinnerButton = itUsedToBeASpinnerButton;
    this.mbFinish = mbFinish;
    this.rvObbeLiaTypes = rvObbeLiaTypes;
  }

  public abstract void setViewModel(
      @Nullable ChangeLocationObbeLiaViewModel viewModel);

  @Nullable
  public ChangeLocationObbeLiaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangeLocationObbeLiaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangeLocationObbeLiaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeLocationObbeLiaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeLocationObbeLiaBinding>inflateInternal(inflater, R.layout.fragment_change_location_secondary_heating, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangeLocationObbeLiaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<FragmentChangeLocationObbeLiaBinding>inflateInternal(inflater, R.layout.fragment_change_location_secondary_heating, null, false, component);
  }

  public static FragmentChangeLocationObbeLiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeLocationObbeLiaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (FragmentChangeLocationObbeLiaBinding)bind(component, view, R.layout.fragment_change_location_secondary_heating);
  }
}
