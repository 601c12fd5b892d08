/*
 * Declares the typed handle for the location pop-up layout. It holds a card, an arrow image and a
 * height-capped recycler list, plus a bindable view model that a subclass stores through
 * setViewModel. The static inflate and bind helpers all go through ViewDataBinding with one layout
 * resource id. The overloads without a component pass DataBindingUtil's default one.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.customviews.MaxHeightRecyclerView;
import com.norriria.watts.feature.location.presentation.selectlocation.SelectLocationPopUpViewModel;

public abstract class FragmentSelectLocationPopUpBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLocations;

  @NonNull
  public final ImageView ivPopupArrow;

  @NonNull
  public final MaxHeightRecyclerView rvLocations;

  @Bindable
  protected SelectLocationPopUpViewModel mViewModel;

  /**
   * The subclass supplies the views already cast, plus the number of observed LiveData slots.
   */
  public FragmentSelectLocationPopUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvLocations, ImageView ivPopupArrow,
      MaxHeightRecyclerView rvLocations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLocations = cvLocations;
    this.ivPopupArrow = ivPopupArrow;
    this.rvLocations = rvLocations;
  }

  /**
   * Abstract because storing the view model must also set the subclass's dirty bits and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SelectLocationPopUpViewModel viewModel);

  @Nullable
  public SelectLocationPopUpViewModel getViewModel() {
    // Returns the view model last given to setViewModel, or null before that.
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectLocationPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectLocationPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through; with attachToRoot false, LayoutInflater uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectLocationPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectLocationPopUpBinding>inflateInternal(inflater, 2131558538, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectLocationPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectLocationPopUpBinding>inflateInternal(inflater, 2131558538, null, false, component);
  }

  public static FragmentSelectLocationPopUpBinding bind(@NonNull View view) {
    // Uses the default component; the overload below binds the view and casts the result to this
    // type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectLocationPopUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectLocationPopUpBinding)ViewDataBinding.bind(component, view, 2131558538);
  }
}
