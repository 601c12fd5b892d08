/*
 * Base binding for the meters list screen. It holds four view references set once in the
 * constructor and a bindable MetersListViewModel that a subclass sets through setViewModel. The
 * static inflate and bind methods reach ViewDataBinding with one layout id, and the shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norriria.watts.feature.meter.presentation.meters.MetersListViewModel;

public abstract class FragmentMetersListBinding extends ViewDataBinding {
  /**
   * These fields are final and assigned only in the constructor, so they always refer to the views
   * of the tree this binding was created for.
   */
  @NonNull
  public final Group groupDisplayMeters;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMeters;

  @NonNull
  public final FrameLayout wYearPicker;

  /**
   * Null until setViewModel is called. FragmentMetersListBindingImpl reads it at the start of
   * every rebind.
   */
  @Bindable
  protected MetersListViewModel mViewModel;

  public FragmentMetersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupDisplayMeters, ProgressBar progressBar, RecyclerView rvMeters,
      FrameLayout wYearPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDisplayMeters = groupDisplayMeters;
    this.progressBar = progressBar;
    this.rvMeters = rvMeters;
    this.wYearPicker = wYearPicker;
  }

  /**
   * FragmentMetersListBindingImpl implements this by storing the model, setting its dirty bit and
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable MetersListViewModel viewModel);

  @Nullable
  public MetersListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMetersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMetersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMetersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the other inflate overload and the bind call below.
    return ViewDataBinding.<FragmentMetersListBinding>inflateInternal(inflater, 2131558522, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMetersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, leaving placement of getRoot() to the caller.
    return ViewDataBinding.<FragmentMetersListBinding>inflateInternal(inflater, 2131558522, null, false, component);
  }

  public static FragmentMetersListBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMetersListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMetersListBinding)bind(component, view, 2131558522);
  }
}
