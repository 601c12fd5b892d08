/*
 * Declares the typed view handles and the view-model slot for the primary-heating layout. It also
 * provides static factories that inflate or bind that layout through the data binding runtime. A
 * concrete subclass implements setViewModel and the binding logic, and the factories return it
 * typed as this class.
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
import com.norriria.watts.feature.location.presentation.changelocation.primaryheating.ChangeLocationPrimaryHeatingViewModel;

/**
 * Each view field is final and non-null, set once by the constructor from views found in the
 * layout.
 */
public abstract class FragmentChangeLocationPrimaryHeatingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar itUsedToBeASpinnerButton;

  @NonNull
  public final MaterialButton mbFinish;

  @NonNull
  public final RecyclerView rvPrimaryHeatingTypes;

  @Bindable
  protected ChangeLocationPrimaryHeatingViewModel mViewModel;

  /**
   * _localFieldCount tells the runtime how many observable values the subclass will watch.
   */
  public FragmentChangeLocationPrimaryHeatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar itUsedToBeASpinnerButton, MaterialButton mbFinish,
      RecyclerView rvPrimaryHeatingTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itUsedToBeASpinnerButton = itUsedToBeASpinnerButton;
    this.mbFinish = mbFinish;
    this.rvPrimaryHeatingTypes = rvPrimaryHeatingTypes;
  }

  public abstract void setViewModel(@Nullable ChangeLocationPrimaryHeatingViewModel viewModel);

  @Nullable
  public ChangeLocationPrimaryHeatingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangeLocationPrimaryHeatingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component; the overloads taking a component explicitly are
    // deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeLocationPrimaryHeatingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentChangeLocationPrimaryHeatingBinding>inflateInternal(inflater, R.layout.fragment_change_location_primary_heating, null, false, component);
  }

  @NonNull
  public static FragmentChangeLocationPrimaryHeatingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeLocationPrimaryHeatingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentChangeLocationPrimaryHeatingBinding>inflateInternal(inflater, R.layout.fragment_change_location_primary_heating, root, attachToRoot, component);
  }

  public static FragmentChangeLocationPrimaryHeatingBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a fragment's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeLocationPrimaryHeatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime chooses the binding class by layout id, so the cast relies on the view coming
    // from fragment_change_location_primary_heating.
    return (FragmentChangeLocationPrimaryHeatingBinding)bind(component, view, R.layout.fragment_change_location_primary_heating);
  }
}
