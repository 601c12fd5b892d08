/*
 * Declares the binding for the fragment_automatic_devices layout: it holds the layout's
 * RecyclerView and a bindable parent DashboardViewModel whose setter is left to subclasses. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate or bind that layout and cast the result.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norriria.watts.R;
import com.norriria.watts.feature.dashboard.DashboardViewModel;

public abstract class FragmentAutomaticDevicesBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvAutomaticDevices;

  @Bindable
  protected DashboardViewModel mParentViewModel;

  public FragmentAutomaticDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAutomaticDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAutomaticDevices = rvAutomaticDevices;
  }

  public abstract void setParentViewModel(@Nullable DashboardViewModel parentViewModel);

  @Nullable
  public DashboardViewModel getParentViewModel() {
    return mParentViewModel;
  }

  @NonNull
  public static FragmentAutomaticDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutomaticDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given it supplies the layout parameters; attachToRoot decides whether the
    // inflated view is also added to it.
    return ViewDataBinding.<FragmentAutomaticDevicesBinding>inflateInternal(inflater, R.layout.fragment_automatic_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutomaticDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutomaticDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FragmentAutomaticDevicesBinding>inflateInternal(inflater, R.layout.fragment_automatic_devices, null, false, component);
  }

  public static FragmentAutomaticDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutomaticDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from the
    // fragment_automatic_devices layout.
    return (FragmentAutomaticDevicesBinding)bind(component, view, R.layout.fragment_automatic_devices);
  }
}
