/*
 * Declares the typed binding for fragment_location_heating_options. It holds the confirm and skip
 * buttons, a ProgressBar named itUsedToBeASpinnerButton, the heating-type list and the
 * AddLocationViewModel they present. Every static inflate and bind overload ends in
 * ViewDataBinding with that single layout id, and the concrete subclass returned supplies
 * setViewModel. A caller inflates or binds and then sets the model; getViewModel is null until
 * that happens.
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
import com.norriria.watts.feature.location.presentation.addlocation.AddLocationViewModel;

public abstract class FragmentLocationHeatingOptionsBinding extends  ViewDataBinding {
    @NonNull
    public final MaterialButton bConfirm;
  
    @NonNull
    public final MaterialButton bSkip;
  
    @NonNull
    public final ProgressBar itUsedToBeASpinnerButton;
  
    @NonNull
    public final RecyclerView rvHeatingType;
  
  /**
   * Kept in the base so the getter works on any subclass; the subclass assigns it in setViewModel.
   */
  @Bindable
  protected AddLocationViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers; the views are passed in
   * already resolved.
   */
  public FragmentLocationHeatingOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bConfirm, MaterialButton bSkip,
      ProgressBar itUsedToBeASpinnerButton, RecyclerView rvHeatingType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bConfirm = bConfirm;
    this.bSkip = bSkip;
    this.itUsedToBeASpinnerButton = itUsedToBeASpinnerButton;
    this.rvHeatingType = rvHeatingType;
  }

  /**
   * FragmentLocationHeatingOptionsBindingImpl stores the model, marks bit 0x8 dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AddLocationViewModel viewModel);

  @Nullable
  public AddLocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLocationHeatingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationHeatingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object viewModelComponent) {
    // The parent is null and attachToRoot is false, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentLocationHeatingOptionsBinding>inflateInternal(inflater, com.norriria.watts.R.layout.fragment_location_heating_options, null, false, viewModelComponent);
  }

  @NonNull
  public static FragmentLocationHeatingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so its layout parameters apply, while attachToRoot decides whether the
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationHeatingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object viewModelComponent) {
    return ViewDataBinding.<FragmentLocationHeatingOptionsBinding>inflateInternal(inflater, com.norriria.watts.R.layout.fragment_location_heating_options, root, attachToRoot, viewModelComponent);  }

  public static FragmentLocationHeatingOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationHeatingOptionsBinding bind(@NonNull View view,
      @Nullable Object viewModelComponent) {
    // Returns the binding for a view already inflated from this layout.
    return (FragmentLocationHeatingOptionsBinding)bind(viewModelComponent, view, com.norriria.watts.R.layout.fragment_location_heating_options);
  }
}
