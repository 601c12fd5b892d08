/*
 * Declares handles for a device list item, namely an icon, meter id, start date, type and
 * not-available texts and a data container, together with bindable device type, selection flag,
 * meter id and start date. A subclass implements the setters, and the getters return the stored
 * fields. The static factories inflate a new view or attach to an existing one using one shared
 * layout id, falling back to DataBindingUtil's default component when none is given.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.core.type.device.UtilityType;

public abstract class ViewItemAalborgDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvMeterId;

  @NonNull
  public final TextView tvMeterStartDate;

  @NonNull
  public final TextView tvMeterType;

  @NonNull
  public final TextView tvNotAvailableMessage;

  @NonNull
  public final ConstraintLayout wData;

  @Bindable
  protected UtilityType mDeviceType;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mMeterId;

  @Bindable
  protected String mMeterStartDate;

  /**
   * Receives the six views from the subclass's mapped bindings array; _localFieldCount is passed
   * on to the base class.
   */
  public ViewItemAalborgDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, TextView tvMeterId, TextView tvMeterStartDate,
      TextView tvMeterType, TextView tvNotAvailableMessage, ConstraintLayout wData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvMeterId = tvMeterId;
    this.tvMeterStartDate = tvMeterStartDate;
    this.tvMeterType = tvMeterType;
    this.tvNotAvailableMessage = tvNotAvailableMessage;
    this.wData = wData;
  }

  public abstract void setDeviceType(@Nullable UtilityType deviceType);

  @Nullable
  public UtilityType getDeviceType() {
    return mDeviceType;
  }

  /**
   * Takes a nullable Boolean, so callers may leave the selection state unset.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setMeterId(@Nullable String meterId);

  @Nullable
  public String getMeterId() {
    return mMeterId;
  }

  public abstract void setMeterStartDate(@Nullable String meterStartDate);

  @Nullable
  public String getMeterStartDate() {
    return mMeterStartDate;
  }

  @NonNull
  public static ViewItemAalborgDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemAalborgDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemAalborgDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match the one in the other inflate path and in bind.
    return ViewDataBinding.<ViewItemAalborgDeviceBinding>inflateInternal(inflater, 2131558672, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemAalborgDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached.
    return ViewDataBinding.<ViewItemAalborgDeviceBinding>inflateInternal(inflater, 2131558672, null, false, component);
  }

  public static ViewItemAalborgDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAalborgDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an already inflated view of the same layout.
    return (ViewItemAalborgDeviceBinding)bind(component, view, 2131558672);
  }
}
