/*
 * Declares the views and the view-model slot shared by bindings of the house-type screen layout,
 * plus static factories that inflate that layout or attach to a view already inflated from it. A
 * subclass fills the view fields through the constructor and implements setViewModel, and the
 * factories return whatever binding the data binding library produces for the layout id.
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
import com.norriria.watts.feature.location.presentation.changelocation.housetype.ChangeLocationHouseTypeViewModel;

public abstract class FragmentChangeLocationHouseTypeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar itUsedToBeASpinnerButton;

  @NonNull
  public final MaterialButton mbFinish;

  @NonNull
  public final RecyclerView rvHouseTypes;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * until a view model is set.
   */
  @Bindable
  protected ChangeLocationHouseTypeViewModel mViewModel;

  public FragmentChangeLocationHouseTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar itUsedToBeASpinnerButton, MaterialButton mbFinish,
      RecyclerView rvHouseTypes) {
    // _localFieldCount tells the base class how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.itUsedToBeASpinnerButton = itUsedToBeASpinnerButton;
    this.mbFinish = mbFinish;
    this.rvHouseTypes = rvHouseTypes;
  }

  public abstract void setViewModel(@Nullable ChangeLocationHouseTypeViewModel viewModel);

  @Nullable
  public ChangeLocationHouseTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangeLocationHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument and three-argument forms only supply the default binding component and pass
    // the call on to the overloads below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangeLocationHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeLocationHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind path here names the same layout id, so a change to it must be made in
    // each of them.
    return ViewDataBinding.<FragmentChangeLocationHouseTypeBinding>inflateInternal(inflater, 2131558487, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChangeLocationHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeLocationHouseTypeBinding>inflateInternal(inflater, 2131558487, null, false, component);
  }

  public static FragmentChangeLocationHouseTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeLocationHouseTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from that layout instead of inflating a new one, and
    // casts the result to this type.
    return (FragmentChangeLocationHouseTypeBinding)bind(component, view, 2131558487);
  }
}
