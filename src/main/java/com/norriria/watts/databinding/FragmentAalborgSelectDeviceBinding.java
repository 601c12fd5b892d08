/*
 * Gives typed access to the views of the Aalborg device-selection layout and holds the
 * AalborgSelectDeviceViewModel they are bound to. The confirm button, progress bar, contract list
 * and info text are fixed at construction, and mViewModel waits for a concrete subclass to apply
 * it. The static inflate and bind methods all point at fragment_aalborg_select_device. The forms
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norriria.watts.R;
import com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg.AalborgSelectDeviceViewModel;

public abstract class FragmentAalborgSelectDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button bConfirm;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvDeviceContracts;

  @NonNull
  public final TextView tvAalborgDeviceInfo;

  @Bindable
  protected AalborgSelectDeviceViewModel mViewModel;

  /**
   * The four views come from the subclass's resolved slots, and _localFieldCount is the number of
   * observed slots.
   */
  public FragmentAalborgSelectDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bConfirm, ProgressBar progress, RecyclerView rvDeviceContracts,
      TextView tvAalborgDeviceInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bConfirm = bConfirm;
    this.progress = progress;
    this.rvDeviceContracts = rvDeviceContracts;
    this.tvAalborgDeviceInfo = tvAalborgDeviceInfo;
  }

  /**
   * The shown implementation stores the model and requests a rebind. Until then getViewModel
   * returns null.
   */
  public abstract void setViewModel(@Nullable AalborgSelectDeviceViewModel viewModel);

  @Nullable
  public AalborgSelectDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAalborgSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAalborgSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAalborgSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false uses root only for layout params and does not add the view to it.
    return ViewDataBinding.<FragmentAalborgSelectDeviceBinding>inflateInternal(inflater, R.layout.fragment_aalborg_select_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAalborgSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root has no parent layout params.
    return ViewDataBinding.<FragmentAalborgSelectDeviceBinding>inflateInternal(inflater, R.layout.fragment_aalborg_select_device, null, false, component);
  }

  public static FragmentAalborgSelectDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAalborgSelectDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only when view is this layout's root; otherwise the cast fails.
    return (FragmentAalborgSelectDeviceBinding)bind(component, view, R.layout.fragment_aalborg_select_device);
  }
}
