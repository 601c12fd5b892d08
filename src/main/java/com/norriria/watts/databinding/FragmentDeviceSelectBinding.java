/*
 * Declares the typed binding for fragment_device_select. It exposes the confirm button, a progress
 * bar, the device list and an info text view as final fields, plus a bindable
 * SelectDeviceViewModel that the concrete subclass stores through setViewModel. The short inflate
 * forms fill in DataBindingUtil's default component. The deprecated forms pass the layout id to
 * ViewDataBinding.inflateInternal, and bind casts the binding created for an existing view.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.norriria.watts.R;
import com.norriria.watts.feature.meter.presentation.addmeter.SelectDeviceBindingBuilder;

public abstract class FragmentDeviceSelectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bConfirm;

  @NonNull
  public final ProgressBar pbAddressAutofillProgress;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvHelsingorDeviceInfo;

  /**
   * Null until setViewModel is called, and getViewModel returns it unchanged.
   */
  @Bindable
  protected SelectDeviceBindingBuilder.SelectDeviceViewModel mViewModel;

  /**
   * The subclass passes 2 as _localFieldCount, one slot each for the devices LiveData and the
   * loading LiveData.
   */
  public FragmentDeviceSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bConfirm, ProgressBar pbAddressAutofillProgress,
      RecyclerView rvDevices, TextView tvHelsingorDeviceInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bConfirm = bConfirm;
    this.pbAddressAutofillProgress = pbAddressAutofillProgress;
    this.rvDevices = rvDevices;
    this.tvHelsingorDeviceInfo = tvHelsingorDeviceInfo;
  }

  public abstract void setViewModel(@Nullable SelectDeviceBindingBuilder.SelectDeviceViewModel viewModel);

  @Nullable
  public SelectDeviceBindingBuilder.SelectDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. A null root with attachToRoot false leaves the view
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceSelectBinding>inflateInternal(inflater, R.layout.fragment_device_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for attaching the returned view.
    return ViewDataBinding.<FragmentDeviceSelectBinding>inflateInternal(inflater, R.layout.fragment_device_select, null, false, component);
  }

  public static FragmentDeviceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a binding created for fragment_device_select.
    return (FragmentDeviceSelectBinding)bind(component, view, R.layout.fragment_device_select);
  }
}
