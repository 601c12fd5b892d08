/*
 * Declares the abstract binding for the inactive meter item, with references to seventeen of its
 * views and one bindable icon value whose setter a subclass supplies. The subclass looks the views
 * up once and hands them to the constructor, so callers reach them directly as fields instead of
 * searching the view tree. Every static bind and inflate overload passes the default binding
 * component along and ends in one of the deprecated ones, which name the layout and cast the base
 * class result to this type.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;

public abstract class ItemManualMetersMeterInactiveBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierFirstLineLabels;

  @NonNull
  public final Barrier barrierSecondLineValues;

  @NonNull
  public final Space chin;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSettingsIcon;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvMeterName;

  @NonNull
  public final TextView tvMeterType;

  @NonNull
  public final TextView tvMeterTypeLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeLabel;

  @NonNull
  public final TextView tvUnits;

  @NonNull
  public final TextView tvUnitsLabel;

  @NonNull
  public final View vNameSeparator;

  @NonNull
  public final View vSettingsClickBox;

  /**
   * The icon may be null, and the implementation passes it unchanged to the image adapter when
   * binding.
   */
  @Bindable
  protected Integer mIcon;

  /**
   * The argument order must match the casts in the subclass constructor. Two views of the same
   * type swapped there would still compile and land in the wrong fields.
   */
  public ItemManualMetersMeterInactiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierFirstLineLabels, Barrier barrierSecondLineValues,
      Space chin, ImageView ivIcon, ImageView ivSettingsIcon, Space space, TextView tvMeterName,
      TextView tvMeterType, TextView tvMeterTypeLabel, TextView tvStatus, TextView tvStatusLabel,
      TextView tvType, TextView tvTypeLabel, TextView tvUnits, TextView tvUnitsLabel,
      View vNameSeparator, View vSettingsClickBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierFirstLineLabels = barrierFirstLineLabels;
    this.barrierSecondLineValues = barrierSecondLineValues;
    this.chin = chin;
    this.ivIcon = ivIcon;
    this.ivSettingsIcon = ivSettingsIcon;
    this.space = space;
    this.tvMeterName = tvMeterName;
    this.tvMeterType = tvMeterType;
    this.tvMeterTypeLabel = tvMeterTypeLabel;
    this.tvStatus = tvStatus;
    this.tvStatusLabel = tvStatusLabel;
    this.tvType = tvType;
    this.tvTypeLabel = tvTypeLabel;
    this.tvUnits = tvUnits;
    this.tvUnitsLabel = tvUnitsLabel;
    this.vNameSeparator = vNameSeparator;
    this.vSettingsClickBox = vSettingsClickBox;
  }

  @NonNull
  public static ItemManualMetersMeterInactiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemManualMetersMeterInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the last value given to setIcon, or null before any call.
   */
  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  /**
   * Setting the icon through this method is the only way to mark it dirty; assigning the field
   * alone leaves the image unchanged until something else triggers a rebind.
   */
  public abstract void setIcon(@Nullable Integer icon);

  @Deprecated
  @NonNull
  public static ItemManualMetersMeterInactiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemManualMetersMeterInactiveBinding)bind(component, view, R.layout.item_manual_meters_meter_inactive);
  }

  @Deprecated
  @NonNull
  public static ItemManualMetersMeterInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemManualMetersMeterInactiveBinding)inflateInternal(inflater, R.layout.item_manual_meters_meter_inactive, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, as in the overload below, so the caller adds the returned
   * root to a view tree.
   */
  @NonNull
  public static ItemManualMetersMeterInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemManualMetersMeterInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false to the base class inflater together with this
    // item's layout id.
    return (ItemManualMetersMeterInactiveBinding)inflateInternal(inflater, R.layout.item_manual_meters_meter_inactive, null, false, component);
  }
}
