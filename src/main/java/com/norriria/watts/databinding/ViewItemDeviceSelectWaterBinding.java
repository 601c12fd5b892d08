/*
 * Declares the binding for the water device-select row layout. Its inflate and bind helpers all
 * end in ViewDataBinding calls that carry this layout's id. It keeps the device, the selection
 * test and the select listener in bindable fields that the getters return directly. The setters
 * are left abstract, so a concrete subclass decides how a new value marks work and reaches the
 * views.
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

public abstract class ViewItemDeviceSelectWaterBinding extends ViewDataBinding {
  /**
   * Device displayed in the row. It is nullable and returned unchanged by getDevice.
   */
  @Bindable
  protected Device mDevice;

  /**
   * Consulted to decide whether the row's device counts as selected.
   */
  @Bindable
  protected DeviceSelect.DevicesAdapter.IsSelectCallback mIsSelectedCallback;

  /**
   * Receives the row's device when the row is chosen.
   */
  @Bindable
  protected DeviceSelect.DevicesAdapter.OnSelectListener mOnSelectListener;

  public ViewItemDeviceSelectWaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewItemDeviceSelectWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and hands off to the overload that accepts one, so all
    // inflation ends in inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemDeviceSelectWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceSelectWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the same layout id that bind checks, keeping the two paths on one binding
    // type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_device_select_water, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceSelectWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the root view and no parent layout
    // params are applied.
    return ViewDataBinding.<ViewItemDeviceSelectWaterBinding>inflateInternal(inflater, R.layout.view_item_device_select_water, null, false, component);
  }

  public static ViewItemDeviceSelectWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDeviceSelectWaterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from this layout; a view from another layout maps to
    // another binding type.
    return (ViewItemDeviceSelectWaterBinding)bind(component, view, R.layout.view_item_device_select_water);
  }

  @Nullable
  public Device getDevice() {
    return mDevice;
  }

  /**
   * Left abstract so the implementation can flag the device as changed and request a rebind
   * alongside storing it.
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
