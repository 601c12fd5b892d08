/*
 * Gives typed access to the views of the view_item_automatic_device layout: three images, three
 * text views and seven nested bindings of the view_consumption_target_indicator layout, one per
 * weekday. The fields are final and set once by the constructor, which
 * ViewItemAutomaticDeviceBindingImpl calls after locating each view. Callers get an instance in
 * one of two ways. They can inflate the layout through an inflate overload, or they can wrap an
 * already inflated view with bind. Every overload ends in one of two ViewDataBinding helpers keyed
 * by R.layout.view_item_automatic_device.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;

public abstract class ViewItemAutomaticDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeviceTypeBackground;

  @NonNull
  public final ImageView ivDeviceTypeForeground;

  @NonNull
  public final ImageView ivDeviceTypeShadow;

  @NonNull
  public final TextView tvConsumptionExplanation;

  @NonNull
  public final TextView tvConsumptionTarget;

  @NonNull
  public final TextView tvDeviceType;

  /**
   * Each weekday field is a whole child binding rather than a view, so the day's indicator views
   * are reached through it. The parent forwards invalidation, lifecycle and rebinds to it.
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
   * _localFieldCount is the number of observable slots the base class reserves; the subclass
   * passes 7, one per weekday binding. Parameters arrive in alphabetical order, not weekday order,
   * so a subclass must cast each array slot into the matching position.
   */
  public ViewItemAutomaticDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeviceTypeBackground, ImageView ivDeviceTypeForeground,
      ImageView ivDeviceTypeShadow, TextView tvConsumptionExplanation,
      TextView tvConsumptionTarget, TextView tvDeviceType,
      ViewConsumptionTargetIndicatorBinding viewTargetFriday,
      ViewConsumptionTargetIndicatorBinding viewTargetMonday,
      ViewConsumptionTargetIndicatorBinding viewTargetSaturday,
      ViewConsumptionTargetIndicatorBinding viewTargetSunday,
      ViewConsumptionTargetIndicatorBinding viewTargetThursday,
      ViewConsumptionTargetIndicatorBinding viewTargetTuesday,
      ViewConsumptionTargetIndicatorBinding viewTargetWednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceTypeBackground = ivDeviceTypeBackground;
    this.ivDeviceTypeForeground = ivDeviceTypeForeground;
    this.ivDeviceTypeShadow = ivDeviceTypeShadow;
    this.tvConsumptionExplanation = tvConsumptionExplanation;
    this.tvConsumptionTarget = tvConsumptionTarget;
    this.tvDeviceType = tvDeviceType;
    this.viewTargetFriday = viewTargetFriday;
    this.viewTargetMonday = viewTargetMonday;
    this.viewTargetSaturday = viewTargetSaturday;
    this.viewTargetSunday = viewTargetSunday;
    this.viewTargetThursday = viewTargetThursday;
    this.viewTargetTuesday = viewTargetTuesday;
    this.viewTargetWednesday = viewTargetWednesday;
  }

  @NonNull
  public static ViewItemAutomaticDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAutomaticDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the layout's root is returned detached
    // and gets no LayoutParams from a parent.
    return ViewDataBinding.<ViewItemAutomaticDeviceBinding>inflateInternal(inflater, R.layout.view_item_automatic_device, null, false, component);
  }

  @NonNull
  public static ViewItemAutomaticDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAutomaticDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root without attaching still lets the layout's root take LayoutParams generated by
    // that root.
    return ViewDataBinding.<ViewItemAutomaticDeviceBinding>inflateInternal(inflater, R.layout.view_item_automatic_device, root, attachToRoot, component);
  }

  public static ViewItemAutomaticDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAutomaticDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from this layout; the layout id tells the library which binding
    // class to build, and the cast relies on that class extending this one.
    return (ViewItemAutomaticDeviceBinding)bind(component, view, R.layout.view_item_automatic_device);
  }
}
