/*
 * Declares the typed access for the electricity row of a device picker. It holds a user device, a
 * callback that answers whether a device is selected, and a listener told when one is chosen. The
 * setters are abstract so the subclass can track dirty state. inflate and bind resolve through
 * R.layout.view_item_device_select_electricity, and the overloads without a component argument use
 * DataBindingUtil's default component.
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

/**
 * An Android data binding generated abstract class. This class can be used for statically typed
 * access to variable values and view IDs in R.layout.view_item_device_select_electricity.
 */
public abstract class ViewItemDeviceSelectElectricityBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The device shown in the row. The implementation reads its name and passes it to the selection
   * callback.
   */
  @Bindable
  protected Device mDevice;

  /**
   * Asked for the selection state each time the device or the callback itself changes.
   */
  @Bindable
  protected DeviceSelect.DevicesAdapter.IsSelectCallback mIsSelectedCallback;

  /**
   * Consulted only when the row is clicked, never while binding views.
   */
  @Bindable
  protected DeviceSelect.DevicesAdapter.OnSelectListener mOnSelectListener;

  /**
   * The implementation passes 0, since it tracks no observable fields.
   */
  public ViewItemDeviceSelectElectricityBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can mark the device dirty and request a rebind.
   */
  public abstract void setDevice(@Nullable final Device Device);

  @Nullable
  public Device getDevice() {
    return this.mDevice;
  }

  public abstract void setIsSelectedCallback(
      @Nullable final DeviceSelect.DevicesAdapter.IsSelectCallback IsSelectedCallback);

  @Nullable
  public DeviceSelect.DevicesAdapter.IsSelectCallback getIsSelectedCallback(
      ) {
    return this.mIsSelectedCallback;
  }

  public abstract void setOnSelectListener(
      @Nullable final DeviceSelect.DevicesAdapter.OnSelectListener OnSelectListener);

  @Nullable
  public DeviceSelect.DevicesAdapter.OnSelectListener getOnSelectListener(
      ) {
    return this.mOnSelectListener;
  }

  @NonNull
  public static ViewItemDeviceSelectElectricityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemDeviceSelectElectricityBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent and attachToRoot false; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceSelectElectricityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.<ViewItemDeviceSelectElectricityBinding>inflateInternal(inflater, R.layout.view_item_device_select_electricity, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewItemDeviceSelectElectricityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // Inflates this layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ViewItemDeviceSelectElectricityBinding>inflateInternal(inflater, R.layout.view_item_device_select_electricity, root, attachToRoot, bindingComponent);
  }

  public static ViewItemDeviceSelectElectricityBinding bind(@NonNull final View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemDeviceSelectElectricityBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (ViewItemDeviceSelectElectricityBinding)bind(bindingComponent, view, R.layout.view_item_device_select_electricity);
  }
}
