/*
 * Declares the binding for the heating device-select row layout. The static inflate and bind entry
 * points all reach ViewDataBinding with the same layout id. The three bindable fields hold the
 * row's device, a test for whether it is selected, and the listener to call on selection. Getters
 * read these fields directly. Setters are abstract, so a concrete subclass can record each change
 * and turn it into view updates.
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

import com.norriria.watts.R;
import com.norriria.watts.feature.notification.presentation.components.DeviceSelect;
import com.norriria.watts.feature.user.domain.model.Device;

public abstract class ViewItemDeviceSelectHeatingBinding extends ViewDataBinding {
  /**
   * Device shown by the row. It may be null, and the getter returns whatever was last stored.
   */
  @Bindable
  protected Device mDevice;

  /**
   * Asked whether the current device is selected. The answer drives the row's selected state.
   */
  @Bindable
  protected DeviceSelect.DevicesAdapter.IsSelectCallback mIsSelectedCallback;

  /**
   * Told which device was picked when the row is clicked.
   */
  @Bindable
  protected DeviceSelect.DevicesAdapter.OnSelectListener mOnSelectListener;

  public ViewItemDeviceSelectHeatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewItemDeviceSelectHeatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default binding component and defers to the overload that takes one. Every
    // inflate path therefore ends in inflateInternal with this layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemDeviceSelectHeatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceSelectHeatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the bind methods, so inflate and bind agree on which binding
    // class comes back.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_device_select_heating, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceSelectHeatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no parent layout params are applied and the
    // caller must add the root view itself.
    return ViewDataBinding.<ViewItemDeviceSelectHeatingBinding>inflateInternal(inflater, R.layout.view_item_device_select_heating, null, false, component);
  }

  public static ViewItemDeviceSelectHeatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDeviceSelectHeatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id, so the view must have been inflated from this
    // same layout.
    return (ViewItemDeviceSelectHeatingBinding)bind(component, view, R.layout.view_item_device_select_heating);
  }

  @Nullable
  public Device getDevice() {
    return mDevice;
  }

  /**
   * Abstract so that an implementation can mark the device as changed and schedule a rebind, which
   * a plain field write would not do.
   */
  public abstract void setDevice(@Nullable Device device);

  @Nullable
  public DeviceSelect.DevicesAdapter.IsSelectCallback getIsSelectedCallback() {
    return mIsSelectedCallback;
  }

  public abstract void setIsSelectedCallback(
      @Nullable DeviceSelect.DevicesAdapter.IsSelectCallback isSelectedCallback);

  @Nullable
  public DeviceSelect.DevicesAdapter.OnSelectListener getOnSelectListener() {
    return mOnSelectListener;
  }

  public abstract void setOnSelectListener(
      @Nullable DeviceSelect.DevicesAdapter.OnSelectListener onSelectListener);
}
