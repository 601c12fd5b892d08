/*
 * Declares the binding for the horizontally packed weekday layout. It holds seven included
 * consumption target indicator layouts, and each one is exposed as its own nested
 * ViewConsumptionTargetIndicatorBinding rather than as a plain view. The constructor stores the
 * seven child bindings. The static factories inflate or bind
 * R.layout.view_weekdays_status_for_automatic_device_layouthorizontallypacked, and the overloads
 * without a component use DataBindingUtil's default one.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;

public abstract class ViewWeekdaysStatusForAutomaticDeviceLayouthorizontallypackedBinding extends ViewDataBinding {
  /**
   * Each weekday field is a child binding, so callers reach a day's views and variables through it
   * instead of looking them up by id.
   */
  @NonNull
  public final ViewConsumptionTargetIndicatorBinding viewTargetFriday;

  @NonNull
  public final ViewConsumptionTargetIndicatorBinding viewTargetMonday;

  @NonNull
  public final ViewConsumptionTargetIndicatorBinding viewTargetSaturday;

  @NonNull
  public final ViewConsumptionTargetIndicatorBinding viewTargetSunday;

  @NonNull
  public final ViewConsumptionTargetIndicatorBinding viewTargetThursday;

  @NonNull
  public final ViewConsumptionTargetIndicatorBinding viewTargetTuesday;

  @NonNull
  public final ViewConsumptionTargetIndicatorBinding viewTargetWednesday;

  /**
   * The children arrive already created from the inflated includes; _localFieldCount gives
   * ViewDataBinding the number of observed fields, one per child in the implementation.
   */
  public ViewWeekdaysStatusForAutomaticDeviceLayouthorizontallypackedBinding(
      Object _bindingComponent, View _root, int _localFieldCount,
      ViewConsumptionTargetIndicatorBinding viewTargetFriday,
      ViewConsumptionTargetIndicatorBinding viewTargetMonday,
      ViewConsumptionTargetIndicatorBinding viewTargetSaturday,
      ViewConsumptionTargetIndicatorBinding viewTargetSunday,
      ViewConsumptionTargetIndicatorBinding viewTargetThursday,
      ViewConsumptionTargetIndicatorBinding viewTargetTuesday,
      ViewConsumptionTargetIndicatorBinding viewTargetWednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTargetFriday = viewTargetFriday;
    this.viewTargetMonday = viewTargetMonday;
    this.viewTargetSaturday = viewTargetSaturday;
    this.viewTargetSunday = viewTargetSunday;
    this.viewTargetThursday = viewTargetThursday;
    this.viewTargetTuesday = viewTargetTuesday;
    this.viewTargetWednesday = viewTargetWednesday;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewWeekdaysStatusForAutomaticDeviceLayouthorizontallypackedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view must be added to a hierarchy by the caller.
   */
  @NonNull
  public static ViewWeekdaysStatusForAutomaticDeviceLayouthorizontallypackedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWeekdaysStatusForAutomaticDeviceLayouthorizontallypackedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding created for it,
    // including its seven child bindings.
    return ViewDataBinding.<ViewWeekdaysStatusForAutomaticDeviceLayouthorizontallypackedBinding>inflateInternal(inflater, R.layout.view_weekdays_status_for_automatic_device_layouthorizontallypacked, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewWeekdaysStatusForAutomaticDeviceLayouthorizontallypackedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewWeekdaysStatusForAutomaticDeviceLayouthorizontallypackedBinding>inflateInternal(inflater, R.layout.view_weekdays_status_for_automatic_device_layouthorizontallypacked, null, false, component);
  }

  /**
   * Use this for a view that is already the root of this layout; the result is cast to this
   * binding type.
   */
  public static ViewWeekdaysStatusForAutomaticDeviceLayouthorizontallypackedBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWeekdaysStatusForAutomaticDeviceLayouthorizontallypackedBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (ViewWeekdaysStatusForAutomaticDeviceLayouthorizontallypackedBinding)ViewDataBinding.bind(component, view, R.layout.view_weekdays_status_for_automatic_device_layouthorizontallypacked);
  }
}
